/*
 * Static helpers over user and room data. They read verification and pendant fields with a
 * fallback of 0 or an empty string, and choose a clickable name span by the fragment's type.
 * findUserInfoWithHint looks a user up in UserInfoCache first. When the id is not cached, it
 * builds a UserInfo for the current room's creator from RoomManager.currentRoom, and it returns
 * null for any other id.
 */
package com.caldevio.sdk.room.utils

import android.content.Context
import android.text.style.ClickableSpan
import com.caldevio.sdk.bean.KTVMemberRole
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.bean.UserInfoExtraBean
import com.caldevio.sdk.room.fragment.CaldeVioBottomFragment
import com.caldevio.sdk.room.fragment.PartyBaseFragment
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.command.RoomMessageCommand
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.opensource.svgaplayer.SVGAImageView
import io.reactivex.functions.Consumer

object UserInfoHelper {

    @JvmStatic
    fun getVerifiedType(user: UserInfo?): Int {
        if (user == null) return 0
        // A null user or a missing verifiedInfo both give 0.
        return user.extraBean.verifiedInfo?.verifiedType ?: 0
    }

    @JvmStatic
    fun getPendantUrl(userInfo: UserInfoExtraBean?): String {
        return userInfo?.portraitPendantInfo?.url ?: ""
    }

    @JvmStatic
    fun getWebpSmallRes(userInfo: UserInfoExtraBean?): String? {
        return userInfo?.portraitPendantInfo?.webpRes?.smallRes
    }

    @JvmStatic
    fun getPendantType(userInfo: UserInfoExtraBean?): Int {
        // Missing pendant info or a missing type gives 0.
        return userInfo?.portraitPendantInfo?.type?.toInt() ?: 0
    }

    @JvmStatic
    fun showRoomMessage(view: SVGAImageView?, roomMessageCommand: RoomMessageCommand) {
    }

    fun canShow(context: Context?): Boolean {
        return canShowWithCallback(context)
    }

    fun canShowWithCallback(context: Context?, callback: Consumer<Boolean>? = null): Boolean {
        return false
    }

    fun createNameSpan(fragment: PartyBaseFragment, user: UserInfo): ClickableSpan {
        // CaldeVioBottomFragment gets UserClickSpan. Any other fragment gets UserInfoSpan built
        // on its child fragment manager.
        return if (fragment is CaldeVioBottomFragment) {
            UserClickSpan(fragment, user)
        } else {
            UserInfoSpan(fragment.childFragmentManager, user)
        }
    }

    @JvmStatic
    fun getCurrentRoom(): RoomBean? {
        return RoomManager.currentRoom
    }

    @JvmStatic
    fun findUserInfo(userId: Long): UserInfo? {
        // Passes an empty nickname hint to the cache lookup.
        return findUserInfoWithHint(userId, "")
    }

    @JvmStatic
    fun findUserInfoWithHint(userId: Long, nickName: String? = ""): UserInfo? {
        // contains is checked first, so getOrCreateUserInfo is reached only for ids the cache
        // already holds.
        var user: UserInfo? = if (UserInfoCache.getInstance().contains(userId))
            UserInfoCache.getInstance().getOrCreateUserInfo(userId, nickName)
        else
            null
        if (user == null) {
            val currentRoom = getCurrentRoom()
            // Only the current room's creator gets this fallback. With creatorId 42 and id 42 not
            // cached, the result is a UserInfo with uid 42, the room's creator name and image, and
            // only the Founder role id. An uncached id 43 gives null.
            if (currentRoom != null && userId == currentRoom.creatorId) {
                user = UserInfo().apply {
                    // getCurrentRoom is read again inside apply, and the ?: 0L covers the room
                    // being null by this point.
                    this.uid = getCurrentRoom()?.creatorId ?: 0L
                    this.nickName = getCurrentRoom()?.creatorName
                    this.profile_image = getCurrentRoom()?.creatorProfileImage
                    this.roles = arrayListOf(KTVMemberRole.Founder.id)
                }
            }
        }
        return user
    }
}
