/*
 * Maps between the proto User and UserEntity in both directions.
 */
package com.lorrenia.imsdk.util

import com.lorrenia.imsdk.entity.UserEntity
import com.lorrenia.imsdk.proto.User

/**
 * proto User <-> UserEntity. An unset user (id 0) converts to null.
 */
object ProtoConverter {
    @JvmStatic
    fun toEntity(user: User?): UserEntity? =
        user?.takeIf { it.id != 0L }?.let { UserEntity(it.id, it.id, it.avatar, it.name) }

    /**
     * senderId takes priority over contactId for the id, and a null title or avatar becomes an
     * empty string, because the proto setters throw on null.
     */
    @JvmStatic
    fun toProto(user: UserEntity): User = User.newBuilder()
        .setId(user.senderId ?: user.contactId)
        .setName(user.title ?: "")
        .setAvatar(user.avatar ?: "")
        .build()
}
