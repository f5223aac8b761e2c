/*
 * Function object that loads the out_to_left animation resource from the held context anew on
 * every invoke.
 */
package com.caldevio.sdk.room.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.caldevio.sdk.AnimRes

internal class OutToLeftAnim(private val context: Context) : () -> Animation {
  override fun invoke(): Animation = AnimationUtils.loadAnimation(context, AnimRes.out_to_left)
}
