/*
 * Holds two mutable global strings that any code can reassign at runtime.
 */
package com.teldevel.libcocoscreator2dx.util

object StringConstants {
    var firstValue: String = "APP_ID_PLACEHOLDER_1"
    var secondValue: String = "APP_ID_PLACEHOLDER_2"
}
