/*
 * Joins action and long-click callbacks into one listener type that both text cell components
 * accept.
 */
package com.qm.im.chat.component.text

import com.qm.im.chat.component.base.ChatLongClickListener
import com.qm.im.chat.interaction.ChatActionListener

interface TextCellCallback : ChatActionListener, ChatLongClickListener
