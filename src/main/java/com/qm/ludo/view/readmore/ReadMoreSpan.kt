/*
 * Base for clickable text spans; subclasses supply the click action.
 */
package com.qm.ludo.view.readmore

import android.text.style.ClickableSpan

abstract class ReadMoreSpan(color: Int = 0, size: Int = 0, isBold: Boolean = false) : ClickableSpan()
