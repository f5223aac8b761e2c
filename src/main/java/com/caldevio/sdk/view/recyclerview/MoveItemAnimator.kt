package com.caldevio.sdk.view.recyclerview

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the room's message list; callers set its moveDuration.
 */
class MoveItemAnimator : DefaultItemAnimator()
