/*
 * An activity counts as active while it is neither finishing nor destroyed.
 */
package com.qm.core.ext

import android.app.Activity

fun Activity.isActive(): Boolean = !isFinishing && !isDestroyed
