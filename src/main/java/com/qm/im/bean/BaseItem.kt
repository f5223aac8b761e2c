/*
 * Declares comparable, cloneable items that expose a nullable timestamp and a pinned flag.
 */
package com.qm.im.bean

abstract class BaseItem : Comparable<BaseItem>, Cloneable {
    public override fun clone() = super.clone()
    abstract fun getTimestamp(): Long?
    abstract fun isPinned(): Boolean

}
