/*
 * Text message model that adds no members to ChatComponentAdapter.ChatComponentModel.
 */
package com.qm.im.chat.model

import com.qm.im.chat.component.base.ChatComponentAdapter

open class ChatTextModel : ChatComponentAdapter.ChatComponentModel() {


}
