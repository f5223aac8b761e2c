package com.teldevel.libcocoscreator2dx.tsinterface

import java.lang.reflect.Method

/**
 * 存储call方法的map工厂方法
 */
object TsFunctionMethodMapFactory : () -> MutableMap<String, Method> {
    override fun invoke(): MutableMap<String, Method> {
        val map = mutableMapOf<String, Method>()
        TsFunction::class.java.declaredMethods.forEach { method ->
            method.isAccessible = true
            map[method.name] = method
        }
        return map
    }
}
