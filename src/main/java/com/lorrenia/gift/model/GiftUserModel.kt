/*
 * Holds a user's ID, avatar and stage name, all nullable and mutable.
 */
package com.lorrenia.gift.model

data class GiftUserModel(
    var userID: String?,
    var avatar: String?,
    var stageName: String?
)
