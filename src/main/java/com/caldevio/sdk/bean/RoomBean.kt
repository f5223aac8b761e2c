/*
 * Describes a room as Gson reads it from JSON and as Android passes it between components in a
 * Parcel, with a nested RoomUserModel for room members. The owner, co-owner, admin and lead-singer
 * lists and the guardian's angels are reconciled lazily. The first read of any role getter runs
 * fixRole, which stamps role flags on the listed users and then sets the transient fixed flag so
 * later reads skip the work. Assigning a different guardian clears that flag, and fixRoleManual
 * recomputes on demand. The Parcel constructor and writeToParcel must keep one field order, with
 * parent fields first. The companion builds a RoomUserModel from a gateway UserInfo.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.model.AnchorLevelModel
import com.caldevio.sdk.model.UserModel
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.store.CommonStore
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.ext.ParcelUtils

open class RoomBean : BaseRoomBean, Parcelable, Cloneable {

    /**
     * Server room id; fixRole and fixRoleManual copy it into roomId of the owner, co-owners,
     * admins and lead singers, but not of guardian angels.
     */
    @SerializedName("room_id")
    @JvmField var id: Long = 0
    @SerializedName("index")
    @JvmField var index: Int = 0
    @SerializedName("group")
    @JvmField var group: Int = 0
    @SerializedName("level")
    @JvmField var level: Int = 0
    @SerializedName("cover_image_url")
    @JvmField var coverImage: String? = null
    @SerializedName("border_image_url")
    @JvmField var borderImage: String? = null
    @SerializedName("level_image_url")
    @JvmField var levelImage: String? = null
    @SerializedName("online_people_count")
    @JvmField var onlineCount: Int = 0
    @SerializedName("queue_count")
    @JvmField var singerCount: Int = 0
    @SerializedName("current_song_name")
    var currentSongName: String? = null
    /**
     * The getter never returns null: a missing or null password reads as an empty string.
     */
    @SerializedName("password")
    var password: String? = null
        get() = if (field == null) "" else field

    @SerializedName("creator_id")
    @JvmField var creatorId: Long = 0
    @SerializedName("owner_name")
    @JvmField var creatorName: String? = null
    @SerializedName("profile_image")
    @JvmField var creatorProfileImage: String? = null
    @SerializedName("exp")
    @JvmField var exp: RoomExpBean? = null
    @SerializedName("guardian")
    var guardian: GuardianBean? = null
        get() {
            // Reading guardian settles role flags first, so its angels carry flags that match the
            // current role lists.
            fixRole()
            return field
        }
        set(value) {
            // roles have to be fixed again when another guardian is set
            fixed = fixed and (field == value)
            field = value
        }
    @SerializedName("stream_info")
    @JvmField var streams: List<StreamInfoBean?>? = null
    @SerializedName("owner")
    var owner: RoomUserModel? = null
        get() {
            // Every role getter runs fixRole before returning. Reassigning owner or a role list
            // does not clear fixed, while fixRoleManual recomputes regardless of it.
            fixRole()
            return field
        }
    @SerializedName("co_owner")
    var coOwners: List<RoomUserModel>? = null
        get() {
            fixRole()
            return field
        }
    @SerializedName("admin")
    var admins: List<RoomUserModel>? = null
        get() {
            fixRole()
            return field
        }
    @SerializedName("lead_singer")
    var broads: List<RoomUserModel>? = null
        get() {
            fixRole()
            return field
        }
    @SerializedName("block_list")
    var blockers: List<RoomUserModel>? = null
        get() {
            // Calls fixRole too, though fixRole leaves block-list members' flags untouched.
            fixRole()
            return field
        }

    @SerializedName("album")
    @JvmField var albums: List<UserAlbum.UserAlbumPhoto>? = null

    @Transient
    private  var fixed = false

    @SerializedName("pingInterval")
    @JvmField var pingInterval: Int = 0
    @SerializedName("roomUserPingInterval")
    @JvmField var roomUserPingInterval: Int = 0
    @SerializedName("roomQueuePingInterval")
    @JvmField var roomQueuePingInterval: Int = 0
    @SerializedName("gateway")
    @JvmField var gateway: GatewayBean? = null
    @SerializedName("starlight")
    @JvmField var starlight: Int = 0
    @SerializedName("task")
    @JvmField var task: RoomTaskBean? = null
    @SerializedName("task_redirect_url")
    @JvmField var taskRedirectUrl: String? = null

    @SerializedName("audio_codec")
    @JvmField var audioCodec: Int = 0

    @SerializedName("host_audio_codec")
    @JvmField var hostAudioCodec: Int = 0

    @SerializedName("bgimg")
    var bgImg: String? = null

    @SerializedName("bgm_limit")
    @JvmField var bgmLimit: Boolean = false

    /**
     * Has no SerializedName and is not parcelled, so copies made through a Parcel come back false.
     */
    @JvmField var isShowed: Boolean  = false

    @SerializedName("r_info")
    @JvmField var rInfo: String?  = null

    @JvmField var sourceType = 0
    @SerializedName("max_level")
    @JvmField var maxLevel: Int = 0

    @SerializedName("is_official_room")
    @JvmField var isOfficialRoom: Int = 0

    @SerializedName("chat_stream_type")
    @JvmField var chatStreamType: Int = 0

    @SerializedName("room_lock")
    @JvmField var roomLock: Boolean = false

    @SerializedName("is_playing_turntable")
    @JvmField var isPlayingTurntable: Boolean = false
    @SerializedName("turntable_icon")
    @JvmField var turntableIconUrl: String? =null

    fun onlineCountFormat(): String {
        return StringUtils.formatNum(onlineCount)
    }

    /**
     * Sets fixed before doing any work because the getters used below call fixRole again; with the
     * flag already true those nested calls return at once instead of recursing.
     */
    private fun fixRole() {
        if (fixed) {
            return
        }
        fixed = true
        // The owner, co-owners and admins each get one exclusive role flag. isBroad comes from
        // membership in the lead-singer list, matched by contains and so by the models' equals.
        owner?.let {
            it.roomId = id
            it.isOwner = true
            it.isCoOwner = false
            it.isAdmin = false
            it.isBroad = broads?.contains(it) ?: false
        }
        coOwners?.forEach {
            it.roomId = id
            it.isOwner = false
            it.isCoOwner = true
            it.isAdmin = false
            it.isBroad = broads?.contains(it) ?: false
        }
        admins?.forEach {
            it.roomId = id
            it.isOwner = false
            it.isCoOwner = false
            it.isAdmin = true
            it.isBroad = broads?.contains(it) ?: false
        }
        // Lead singers run after the other roles, so a singer listed elsewhere ends with every
        // matching flag. Example: a singer with the owner's userID who is also in admins gets
        // isOwner, isAdmin and isBroad true.
        broads?.forEach {
            it.roomId = id
            it.isOwner = it.userID == owner?.userID
            it.isCoOwner = coOwners?.contains(it) ?: false
            it.isAdmin = admins?.contains(it) ?: false
            it.isBroad = true
        }
        // Angels get role flags only. Here owner is matched by equals, not by userID as in the
        // singer loop.
        guardian?.angels?.let {
            val size = it.size
            for (i in 0 until  size) {
                val model: RoomUserModel = it[i]
                model.isOwner = model == owner
                model.isCoOwner = coOwners != null && coOwners!!.contains(model)
                model.isAdmin = admins != null && admins!!.contains(model)
                model.isBroad = broads != null && broads!!.contains(model)
            }
        }
    }

    /**
     * Same steps as fixRole, but it neither checks nor sets fixed, so it can recompute flags after
     * the lists change; its own getter reads still trigger fixRole once if that has not run yet.
     */
    fun fixRoleManual() {
        owner?.let {
            it.roomId = id
            it.isOwner = true
            it.isCoOwner = false
            it.isAdmin = false
            it.isBroad = broads?.contains(it) ?: false
        }
        coOwners?.forEach {
            it.roomId = id
            it.isOwner = false
            it.isCoOwner = true
            it.isAdmin = false
            it.isBroad = broads?.contains(it) ?: false
        }
        admins?.forEach {
            it.roomId = id
            it.isOwner = false
            it.isCoOwner = false
            it.isAdmin = true
            it.isBroad = broads?.contains(it) ?: false
        }
        broads?.forEach {
            it.roomId = id
            it.isOwner = it.userID == owner?.userID
            it.isCoOwner = coOwners?.contains(it) ?: false
            it.isAdmin = admins?.contains(it) ?: false
            it.isBroad = true
        }
        guardian?.angels?.let {
            val size = it.size
            for (i in 0 until  size) {
                val model: RoomUserModel = it[i]
                model.isOwner = model == owner
                model.isCoOwner = coOwners != null && coOwners!!.contains(model)
                model.isAdmin = admins != null && admins!!.contains(model)
                model.isBroad = broads != null && broads!!.contains(model)
            }
        }
    }

    /**
     * Levels 1 through 9 map to drawable resource ids; any other level, such as 0 or 10, yields 0,
     * so 0 means no icon matched.
     */
    fun getRoomLevelImg(): Int {
        var renId = 0
        renId = when (level) {
            1 -> {
                DrawableRes.roomLevel1
            }

            2 -> {
                DrawableRes.roomLevel2
            }

            3 -> {
                DrawableRes.roomLevel3
            }

            4 -> {
                DrawableRes.roomLevel4
            }

            5 -> {
                DrawableRes.roomLevel5
            }

            6 -> {
                DrawableRes.roomLevel6
            }

            7 -> {
                DrawableRes.roomLevel7
            }

            8 -> {
                DrawableRes.roomLevel8
            }

            9 -> {
                DrawableRes.roomLevel9
            }

            else -> {
                0
            }
        }
        return renId
    }

    /**
     * True only when isOfficialRoom equals OFFICIAL_ROOM (1); values such as 0 or 2 count as not
     * official.
     */
    fun isOfficial(): Boolean {
        return isOfficialRoom == OFFICIAL_ROOM
    }

    /**
     * Reads fixed directly and touches no role getter, so printing never triggers fixRole;
     * password and the role lists are left out.
     */
    override fun toString(): String {
        return "RoomBean(fixed=$fixed, id=$id, index=$index, group=$group, level=$level, coverImage=$coverImage, borderImage=$borderImage,levelImage=$levelImage, onlineCount=$onlineCount, singerCount=$singerCount, currentSongName=${currentSongName}creatorId=$creatorId, creatorName=$creatorName, creatorProfileImage=$creatorProfileImage, streams=$streams, pingInterval=$pingInterval, roomUserPingInterval=$roomUserPingInterval, roomQueuePingInterval=$roomQueuePingInterval, cutsing_limit=$cutsingLimit, cutsing_time=${cutsingTime}gateway=$gateway, isShowed=$isShowed, maxLevel=$maxLevel, isOfficialRoom=$isOfficialRoom, roomLock=$roomLock)isPlayingTurntable=$isPlayingTurntable, turntableIconUrl=$turntableIconUrl"
    }

    /**
     * Object.clone makes a shallow copy. The clone shares lists, guardian and RoomUserModel
     * instances with the source and copies its current fixed value, so fixing roles on either one
     * changes the users both see.
     */
    public override fun clone(): RoomBean {
        return super.clone() as RoomBean
    }

    /**
     * Room-scoped user: a UserModel plus the room id and the role flags that fixRole or
     * buildUserBeanByUserInfo fill in.
     */
    open class RoomUserModel : UserModel {

        @JvmField var roomId: Long = 0
        @JvmField var isOwner: Boolean = false
        @JvmField var isCoOwner: Boolean = false
        @JvmField var isAdmin: Boolean = false
        @JvmField var isBroad: Boolean = false


        /**
         * 获取用户头像地址
         */
        fun getUserProfileImageLocal(isPlayMode: Boolean): String {
            // Play mode takes CommonStore's template. If that is empty and userID is set, the URL
            // comes from UserInfo by numeric uid, so userID must parse as a Long. Otherwise the
            // xxxxxx token is replaced by userID and the profile time parameter is appended.
            // Outside play mode it returns avatar, or "" when null.
            var profileImageLocal = ""

            if (isPlayMode) {
                profileImageLocal = CommonStore.liveKtvCommentConfigProfile
                if (TextUtils.isEmpty(profileImageLocal) && !TextUtils.isEmpty(userID)) {
                    profileImageLocal =
                        UserInfo.getUserProfileByUID(
                            userID!!
                                .toLong()
                        )
                } else {
                    profileImageLocal =
                        profileImageLocal.replace("xxxxxx", userID.toString()) + UserInfo.getProfileParamTime()
                }
            } else {
                profileImageLocal = avatar ?: ""
            }

            return profileImageLocal
        }

        constructor() {}
        /**
         * Reads UserModel's fields through super first, then these five in the order writeToParcel
         * writes them.
         */
        constructor(src: Parcel) : super(src) {
            roomId = src.readLong()
            isOwner = ParcelUtils.readBoolean(src)
            isCoOwner = ParcelUtils.readBoolean(src)
            isAdmin = ParcelUtils.readBoolean(src)
            isBroad = ParcelUtils.readBoolean(src)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeLong(roomId)
            ParcelUtils.writeBoolean(dest, isOwner)
            ParcelUtils.writeBoolean(dest, isCoOwner)
            ParcelUtils.writeBoolean(dest, isAdmin)
            ParcelUtils.writeBoolean(dest, isBroad)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RoomUserModel> =
                object : Parcelable.Creator<RoomUserModel> {
                    override fun createFromParcel(source: Parcel): RoomUserModel {
                        return RoomUserModel(source)
                    }

                    override fun newArray(size: Int): Array<RoomUserModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    constructor() {}
    /**
     * Field order here is the contract with writeToParcel, so a new field goes at the same
     * position in both. blockers, albums, isShowed and rInfo are not read and keep their defaults.
     */
    constructor(src: Parcel) : super(src) {
        id = src.readLong()
        index = src.readInt()
        group = src.readInt()
        level = src.readInt()
        coverImage = src.readString()
        borderImage = src.readString()
        levelImage = src.readString()
        onlineCount = src.readInt()
        singerCount = src.readInt()
        currentSongName = src.readString()
        password = src.readString()
        creatorId = src.readLong()
        creatorName = src.readString()
        creatorProfileImage = src.readString()
        exp = src.readParcelable(RoomExpBean::class.java.classLoader)
        guardian = src.readParcelable(GuardianBean::class.java.classLoader)
        // createTypedArrayList returns null when a null list was written, so absent lists stay
        // null.
        streams = src.createTypedArrayList(StreamInfoBean.CREATOR)
        // owner uses readParcelable with a class loader because writeParcelable stored its class
        // name. Typed lists carry no class names and come back as plain RoomUserModel.
        owner = src.readParcelable(RoomUserModel::class.java.classLoader)
        coOwners = src.createTypedArrayList(RoomUserModel.CREATOR)
        admins = src.createTypedArrayList(RoomUserModel.CREATOR)
        broads = src.createTypedArrayList(RoomUserModel.CREATOR)
        pingInterval = src.readInt()
        roomUserPingInterval = src.readInt()
        roomQueuePingInterval = src.readInt()
        gateway = src.readParcelable(GatewayBean::class.java.classLoader)
        starlight = src.readInt()
        task = src.readParcelable(RoomTaskBean::class.java.classLoader)
        taskRedirectUrl = src.readString()
        audioCodec = src.readInt()
        hostAudioCodec = src.readInt()
        bgImg = src.readString()
        bgmLimit = ParcelUtils.readBoolean(src)
        sourceType = src.readInt()
        this.maxLevel = src.readInt()
        isOfficialRoom = src.readInt()
        this.chatStreamType = src.readInt()
        this.roomLock = ParcelUtils.readBoolean(src)
        this.isPlayingTurntable = ParcelUtils.readBoolean(src)
        this.turntableIconUrl = src.readString()
    }


    /**
     * Reading guardian, owner and the role lists goes through their getters, so fixRole runs
     * before anything is written and parcelled users carry settled flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(id)
        dest.writeInt(index)
        dest.writeInt(group)
        dest.writeInt(level)
        dest.writeString(coverImage)
        dest.writeString(borderImage)
        dest.writeString(levelImage)
        dest.writeInt(onlineCount)
        dest.writeInt(singerCount)
        dest.writeString(currentSongName)
        // Goes through the getter, so a null password is written as "" and the reading side gets
        // "" back.
        dest.writeString(password)
        dest.writeLong(creatorId)
        dest.writeString(creatorName)
        dest.writeString(creatorProfileImage)
        dest.writeParcelable(exp, flags)
        dest.writeParcelable(guardian, flags)
        dest.writeTypedList(streams)
        dest.writeParcelable(owner, flags)
        dest.writeTypedList(coOwners)
        dest.writeTypedList(admins)
        dest.writeTypedList(broads)
        dest.writeInt(pingInterval)
        dest.writeInt(roomUserPingInterval)
        dest.writeInt(roomQueuePingInterval)
        dest.writeParcelable(gateway, flags)
        dest.writeInt(starlight)
        dest.writeParcelable(task, flags)
        dest.writeString(taskRedirectUrl)
        dest.writeInt(audioCodec)
        dest.writeInt(hostAudioCodec)
        dest.writeString(bgImg)
        ParcelUtils.writeBoolean(dest, bgmLimit)
        dest.writeInt(sourceType)
        dest.writeInt(maxLevel)
        dest.writeInt(isOfficialRoom)
        dest.writeInt(chatStreamType)
        ParcelUtils.writeBoolean(dest, roomLock)
        ParcelUtils.writeBoolean(dest, isPlayingTurntable)
        dest.writeString(turntableIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val OFFICIAL_ROOM = 1

        @JvmField
        val CREATOR: Parcelable.Creator<RoomBean> =
            object : Parcelable.Creator<RoomBean> {
                override fun createFromParcel(source: Parcel): RoomBean {
                    return RoomBean(source)
                }

                override fun newArray(size: Int): Array<RoomBean?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Null input gives null. roomId stays 0, and role flags come only from info.roles.
         */
        fun buildUserBeanByUserInfo(info: UserInfo?): RoomUserModel? {
            if (info == null) {
                return null
            }
            return RoomUserModel().also { userModel ->
                userModel.userID = info.uid.toString()
                // Each role id maps through KTVMemberRole. Several ids can set several flags, and
                // unknown ids are ignored; for example, Founder plus ContractSinger gives isOwner
                // and isBroad true.
                info.roles?.forEach {
                    when (KTVMemberRole.getRoleByID(it)) {
                        KTVMemberRole.Founder -> {
                            userModel.isOwner = true
                        }

                        KTVMemberRole.CoFounder -> {
                            userModel.isCoOwner = true
                        }

                        KTVMemberRole.Admin -> {
                            userModel.isAdmin = true
                        }

                        KTVMemberRole.ContractSinger -> {
                            userModel.isBroad = true
                        }

                        else -> {

                        }
                    }
                }

                info.extraBean?.apply {
                    userModel.portraitPendantInfo = portraitPendantInfo
                }
                userModel.stageName = info.nickName
                userModel.avatar = info.profile_image
                val extraBean = info.extraBean
                userModel.verifiedInfo =extraBean?.verifiedInfo
                userModel.cardInfo?.privilegeId = extraBean?.cardInfoId
                userModel.userNameColorModel?.privilegeId = extraBean?.nameHighId

                userModel.nobleUserModel?.nobleId = extraBean?.nobelPrivilegeInfoId

                // isNoble and isNobleVisiable both follow whether a noble privilege id is present;
                // an empty or null id clears both.
                if (!TextUtils.isEmpty(extraBean?.nobelPrivilegeInfoId)) {
                    userModel.isNoble = true
                    userModel.isNobleVisiable = true
                } else {
                    userModel.isNoble = false
                    userModel.isNobleVisiable = false
                }

                // Only followState 1 counts as followed.
                userModel.isFollowed = info.followState == 1
                userModel.isVip = info.isVip
                userModel.vipLevel = info.vipLevel
                userModel.userLevel = info.level

                userModel.tailLightEntry = extraBean?.tailLightEntry
                // anchorLevelModel is created and marked open only when an icon is present;
                // otherwise it is left untouched.
                if (extraBean?.anchorLevelIcon != null) {
                    userModel.anchorLevelModel = AnchorLevelModel()
                    userModel.anchorLevelModel?.levelIconUrl = extraBean.anchorLevelIcon
                    userModel.anchorLevelModel?.isOpenAnchorLevel = true
                }
                info.extraBean?.let {
                    userModel.superSid = it.superSid
                }
            }

        }
    }
}
