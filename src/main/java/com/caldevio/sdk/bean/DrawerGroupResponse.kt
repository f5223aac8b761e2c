/*
 * Wraps a list of drawer group entities, but its red-dot check reads the groups held in
 * DrawerGroupHolder rather than this response's own data.
 */
package com.caldevio.sdk.bean

import com.caldevio.sdk.drawer.DrawerGroupHolder
import com.caldevio.sdk.room.bean.DrawerGroupEntity
import com.caldevio.sdk.room.bean.DrawerInfoEntity

class DrawerGroupResponse : BaseResponse() {
    var data: MutableList<DrawerGroupEntity>? = null

    /**
     * Returns true if any held group has an item whose show equals the argument or 0, with
     * isShowRedDot set and location 0. A null group list or null items count as false.
     */
    fun hasRedDotEntityInNormalStatus(show: Int): Boolean {
        return DrawerGroupHolder.drawerGroups?.any { e ->
            e.items?.any {
                (it.show == show || it.show == 0)
                        && it.isShowRedDot
                        && it.location == 0
            } ?: false
        } ?: false
    }
}
