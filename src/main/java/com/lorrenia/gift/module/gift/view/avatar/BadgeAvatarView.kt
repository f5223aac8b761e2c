/*
 * A FrameLayout that shows an avatar in one of two modes. With a badge, the avatar shrinks to half
 * the view's layout-param size and loses its border, and Glide draws a frame image and a verified
 * icon over it. Without a badge, the avatar keeps avatarSize and the border read from XML. Each
 * bind method picks the mode, calls updateAvatarSize, loads any overlay images, and then sets the
 * avatar URL. avatarWidth and avatarHeight cache the last size applied, so repeated binds skip
 * resizing. Both bind paths read this.layoutParams, so the view needs layout params before any
 * bind.
 */
package com.lorrenia.gift.module.gift.view.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.lorrenia.gift.ColorRes2
import com.lorrenia.gift.DrawableRes2
import com.lorrenia.gift.GiftAttrIds
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.utils.App
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.setHeight
import com.lorrenia.gift.utils.setLeftMargin
import com.lorrenia.gift.utils.setRightMargin
import com.lorrenia.gift.utils.setTopMargin
import com.lorrenia.gift.utils.setWidth

class BadgeAvatarView : FrameLayout {

    /**
     * These lazy lookups work only after the layout is inflated with this view as root. The
     * constructor inflates first, which resolves mUserAvatar straight away.
     */
    val mUserAvatar: AvatarView by lazy { findViewById<AvatarView>(GiftIds.img_user_portrait) }
    private val avatarBadgeImg by lazy { findViewById<ImageView>(GiftIds.img_avatar_badge) }
    private val verifiedImg by lazy { findViewById<ImageView>(GiftIds.img_verified) }

    /**
     * Set by layoutVerifiedBadge on its first run. The verified icon is therefore placed once,
     * from the layout params at that moment.
     */
    private var badgeLayoutApplied = false
    /**
     * Holds the size last passed to mUserAvatar.setAvatarSize by updateAvatarSize. It starts at 0,
     * so the first call never short-circuits unless avatarSize is also 0.
     */
    private var avatarWidth: Int = 0
    private var avatarHeight: Int = 0
    /**
     * Holds the pending frame-bitmap request, so the next loadBadgeBitmap can clear it.
     */
    private var badgeTarget: SimpleTarget<Bitmap>? = null

    /**
     * Fractions of the view's layout height and width used to place the verified icon. For a
     * 100×100 view in left-to-right layout, the icon sits 60 px down and 65 px from the start.
     */
    private val topMarginRatio = 0.6f
    private val startMarginRatio = 0.65f

    //avatar的大小，边框颜色，边框宽度
    private var borderColor: Int = ColorRes2.avatar_border_color
    private var borderWidth: Float = 0.0f
    private var avatarSize: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before the attributes are read, because the code below touches
        // mUserAvatar.
        LayoutInflater.from(context).inflate(GiftLayouts.view_avatar_with_badge, this, true)
        val a = context.obtainStyledAttributes(attrs, GiftAttrIds.giftLayoutAttrs)
        borderColor = a.getResourceId(GiftAttrIds.orientationNone, ColorRes2.avatar_border_color)
        borderWidth = a.getDimension(GiftAttrIds.orientationLeft, 0.0f)
        // The avatar size falls back to 90 dp in pixels when the attribute is absent, and it is
        // applied to the avatar at once.
        avatarSize = a.getDimensionPixelSize(GiftAttrIds.orientationRight, DisplayUtils.intDpToPx(90))
        mUserAvatar.setAvatarSize(avatarSize, avatarSize)

        // The TypedArray is released here, after every attribute has been read.
        a.recycle()
    }

    /***
     * 隐藏头像上的贵族或者认证徽标
     */
    private fun hideVerifiedBadge() {
        verifiedImg.visibility = View.GONE
    }

    private fun loadAvatarBadge(badge: String?, type: Int?) {
        // Only type 1 loads a frame, cross-faded straight into the ImageView. Any other type,
        // including null, reverts to no-badge sizing, which hides the frame.
        if (null != type && type == 1) {
            //设置头像框
            Glide.with(App.INSTANCE).load(badge)
                .placeholder(DrawableRes2.holder_pic_medium)
                .error(DrawableRes2.holder_pic_medium)
                .transition(
                    DrawableTransitionOptions.withCrossFade(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                    )
                )
                .into(avatarBadgeImg)
        } else {
            updateAvatarSize(false)
        }
    }

    private fun layoutBadgeImage(badgeImg: ImageView, parentHeight: Int, parentWidth: Int) {
        var width = parentWidth
        var height = parentHeight
        badgeImg.run {
            // The badge is enlarged only when the given width is larger than its parent
            // FrameLayout. Otherwise it just fills the parent.
            if (null != this.parent && this.parent is FrameLayout && width > (this.parent as FrameLayout).width) {
                this.setHeight(height)
                this.setWidth(width)
                if (DisplayUtils.isLayoutRtl()) {
                    // Negative margins centre the oversized badge on its parent. With a width of
                    // 200 and a parent width of 100, the margin is -(100 - 50) = -50, and the top
                    // margin follows the same rule with the heights.
                    this.setRightMargin(-(width / 2 - (this.parent as FrameLayout).width / 2))
                    this.setTopMargin(-(height / 2 - (this.parent as FrameLayout).height / 2))
                } else {
                    this.setLeftMargin(-(width / 2 - (this.parent as FrameLayout).width / 2))
                    this.setTopMargin(-(height / 2 - (this.parent as FrameLayout).height / 2))
                }
            } else {
                this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    private fun loadBadgeBitmap(url: String) {
        // Clearing the earlier target first stops a slow earlier load from writing its bitmap over
        // the new badge.
        badgeTarget?.let { Glide.with(App.INSTANCE).clear(it) }
        badgeTarget = Glide.with(App.INSTANCE).asBitmap().load(url)
            .placeholder(DrawableRes2.holder_pic_medium)
            .error(DrawableRes2.holder_pic_medium)
            .dontAnimate()
            .into(object : SimpleTarget<Bitmap>() {
                // On failure the view drops back to no-badge sizing, which hides the frame image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updateAvatarSize(false)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setAvatarBadgeBitmap(resource)
                }
            })
    }

    private fun showBadgeImage(badgeUrl: String?, verifiedUrl: String?) {
        when {
            // Falls back only when both are empty. A null badge with a verified URL loads no
            // frame here.
            TextUtils.isEmpty(badgeUrl) && TextUtils.isEmpty(verifiedUrl) -> {
                updateAvatarSize(false)
            }
            // A non-null but empty badge still reaches loadBadgeBitmap when the verified URL is
            // set.
            badgeUrl != null -> loadBadgeBitmap(badgeUrl)
        }
        if (!TextUtils.isEmpty(verifiedUrl)) {
            verifiedImg.visibility = View.VISIBLE
            Glide.with(App.INSTANCE).load(verifiedUrl).into(verifiedImg)
        } else {
            hideVerifiedBadge()
        }
    }

    private fun layoutVerifiedBadge() {
        // Later calls return at once, even if the view's size or avatarSize changes afterwards.
        if (badgeLayoutApplied) return
        badgeLayoutApplied = true

        // These are layout-param values. A view sized with MATCH_PARENT or WRAP_CONTENT passes
        // those negative constants into the margin maths below.
        val width = this.layoutParams.width
        val height = this.layoutParams.height

        val verifiedParams = verifiedImg.layoutParams as ViewGroup.MarginLayoutParams
        //根据头像尺寸计算认证图尺寸
        verifiedParams.width = AvatarView.mapToVerifiedSize(avatarSize)
        verifiedParams.height = AvatarView.mapToVerifiedSize(avatarSize)
        // The icon is mirrored for right-to-left layouts. With a width of 100 and an icon width of
        // 20, marginStart is 100 - 65 - 20 = 15, so the icon sits at the same spot as in
        // left-to-right.
        verifiedParams.marginStart = if (DisplayUtils.isLayoutRtl()) {
            width - (startMarginRatio * width).toInt() - verifiedParams.width
        } else {
            (startMarginRatio * width).toInt()
        }
        verifiedParams.topMargin = (topMarginRatio * height).toInt()
        verifiedImg.layoutParams = verifiedParams
    }

    private fun resetBadgeSize(size: Int?) {
    }

    private fun setAvatarBadgeBitmap(bitmap: Bitmap?) {
        avatarBadgeImg.setImageBitmap(bitmap)
    }

    /**
     * 根据是否有头像框或者认证尺寸，设置AvatatView的大小
     * 头像框需要设置为正中央对齐，然后对头像进行缩放
     */
    private fun updateAvatarSize(hasBadge: Boolean) {
        // Example: with layout params of 120×120, the badge branch sizes the avatar to 60×60.
        val width = this.layoutParams.width
        val height = this.layoutParams.height
        if (hasBadge) {
            avatarBadgeImg.visibility = View.VISIBLE
            //获取宽高，设置avataview的大小
            val avw = (width * 0.5f).toInt()
            val avh = (height * 0.5f).toInt()
            // An unchanged size returns early, so setAvatarSize is not called again.
            if (avw == avatarWidth && avh == avatarHeight) return
            avatarWidth = avw
            avatarHeight = avh
            //设置宽高，主要是把头像缩小
            mUserAvatar.setAvatarSize(avatarWidth, avatarHeight)
        } else {
            avatarBadgeImg.visibility = View.GONE
            // This restores avatarSize, including any value set since by setAvatarSize.
            if (avatarHeight == avatarSize && avatarWidth == avatarSize) return
            avatarWidth = avatarSize
            avatarHeight = avatarSize
            mUserAvatar.setAvatarSize(avatarSize, avatarSize)
        }
    }

    /**
     * 设置头像框和头像图片
     * 要动态决定是哪种方式
     * @param avatar 头像地址
     * @param size 头像尺寸
     * @param badge 头像框地址
     * @param type 头像框type
     * @param verified 认证地址
     */
    fun bindAvatar(
        avatar: String?,
        size: Int? = -1,
        badge: String? = "",
        type: Int? = 1,
        verified: String? = ""
    ) {
        // The badge layout is used when either the badge or the verified URL is non-empty. With
        // the defaults ("" and ""), as in setBadgeData(url), the plain bordered avatar is used.
        val hasBadge = !(TextUtils.isEmpty(badge) && TextUtils.isEmpty(verified))
        updateAvatarSize(hasBadge)

        if (hasBadge) {
            // In badge mode the avatar border is zeroed, and the avatar's own verified view is
            // hidden in favour of verifiedImg.
            mUserAvatar.setBorder(borderColor, 0.0f)
            layoutVerifiedBadge()
            mUserAvatar.hideVerifiedView()
            resetBadgeSize(size)

            showBadgeImage(badge, verified)
        } else {
            mUserAvatar.setBorder(borderColor, borderWidth)
            hideVerifiedBadge()
            mUserAvatar.onSizeSet(size)
        }

        mUserAvatar.setImageUrl(avatar)
    }

    /***
     * 设置头像框和头像图片
     * 要动态决定是哪种方式
     * @param avatar 头像地址
     * @param size 头像尺寸
     * @param badge 头像框地址
     * @param type 头像框type
     * @param verified 认证地址
     */
    fun bindAvatarResetWH(
        avatar: String?,
        size: Int? = -1,
        badge: String? = "",
        type: Int? = 1,
        verified: String? = ""
    ) {
        bindAvatar(avatar, size, badge, type, verified)
        // This runs after bindAvatar, passing this view's layout-param width and height to size
        // the frame image.
        layoutBadgeImage(avatarBadgeImg, this.layoutParams.width, this.layoutParams.height)
    }

    fun bindAvatarV2(
        avatar: String?,
        size: Int? = -1,
        badge: String? = "",
        type: Int? = 1
    ) {
        // Badge mode here needs a non-empty badge and type 1, and the verified URL is never
        // consulted. In the badge branch, verifiedImg keeps whatever visibility it had before.
        val hasBadge = !(TextUtils.isEmpty(badge)) && (type != null && type == 1)
        updateAvatarSize(hasBadge)

        if (hasBadge) {
            mUserAvatar.setBorder(borderColor, 0.0f)
            layoutVerifiedBadge()
            mUserAvatar.hideVerifiedView()
            resetBadgeSize(size)

            loadAvatarBadge(badge, type)
        } else {
            mUserAvatar.setBorder(borderColor, borderWidth)
            hideVerifiedBadge()
            mUserAvatar.onSizeSet(size)
        }

        mUserAvatar.setImageUrl(avatar)
    }


    fun setAvatarSize(size: Int) {
        // This only stores the value. It takes effect at the next no-badge updateAvatarSize, and
        // in layoutVerifiedBadge only if that has not run yet.
        avatarSize = size
    }


    fun setBadgeWithSize(imgUrl: String?, size: Int?) {
        bindAvatar(imgUrl, size)
    }

    fun setBadgeData(imgUrl: String?) {
        bindAvatar(imgUrl)
    }

    fun setBadgeDataResetWH(imgUrl: String?) {
        bindAvatarResetWH(imgUrl)
    }

    fun setBadgeDataV2(imgUrl: String?) {
        bindAvatarV2(imgUrl)
    }

    fun setBadgeData(drawable: Drawable?) {
        // This forces the no-badge layout and passes 0 to onSizeSet, where the URL paths pass
        // their size argument, -1 by default.
        updateAvatarSize(false)
        mUserAvatar.setBorder(borderColor, borderWidth)
        hideVerifiedBadge()
        mUserAvatar.onSizeSet(0)
        mUserAvatar.setAvatarDrawable(drawable)
    }

}
