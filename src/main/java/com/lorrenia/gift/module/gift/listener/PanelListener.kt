/*
 * Callbacks fired when a panel is shown or hidden.
 */
package com.lorrenia.gift.module.gift.listener

interface PanelListener {
    fun onShow()
    fun onHide()
}
