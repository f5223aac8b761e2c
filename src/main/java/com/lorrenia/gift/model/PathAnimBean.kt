/*
 * Holds optional start and end point lists for a path animation, and resetStartAndEndAnim sets
 * both to null.
 */
package com.lorrenia.gift.model

import android.graphics.Point

/**
 * 路径动画相关数据
 */
data class PathAnimBean(var fromPosition: ArrayList<Point>? = null, var toPosition: ArrayList<Point>? = null) {

    fun resetStartAndEndAnim(){
        fromPosition = null
        toPosition = null
    }
}
