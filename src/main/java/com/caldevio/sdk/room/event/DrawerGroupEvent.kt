/*
 * Carries a drawer group response that is set once in the constructor and can only be read
 * afterwards.
 */
package com.caldevio.sdk.room.event

import com.caldevio.sdk.bean.DrawerGroupResponse

/**
 * Drawer group list event
 */
class DrawerGroupEvent {
  var drawerGroup: DrawerGroupResponse? = null
    private set

  constructor(drawerGroup: DrawerGroupResponse) {
    this.drawerGroup = drawerGroup
  }
}
