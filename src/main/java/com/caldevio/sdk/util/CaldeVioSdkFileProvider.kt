/*
 * Subclasses the androidx FileProvider and adds no behavior of its own.
 */
package com.caldevio.sdk.util

import androidx.core.content.FileProvider

internal class CaldeVioSdkFileProvider : FileProvider()
