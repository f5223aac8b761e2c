/*
 * Holds one popup row: the index reported on click and its label.
 */
package com.qm.ludo.view.popup

class MenuItem(@JvmField var index: Int, @JvmField var label: String?);
