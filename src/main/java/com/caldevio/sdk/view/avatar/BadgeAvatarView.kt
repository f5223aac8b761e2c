/*
 * Shows a user avatar that can carry a badge or frame image, loaded with Glide, and a separately
 * positioned verified icon. Each public setter (the setBadge family and investigateImage) decides
 * whether a badge is present. It then calls setVerifiedGone to show or hide the badge view and
 * resize the inner AvatarView, adjusts the avatar border, and loads the avatar URL last. Badge
 * images go either through showVerifiedImageWebp, which keeps one Glide bitmap target, or through
 * loadAnimationMedia, which loads straight into the badge view. Sizes are read from the view's
 * declared layout params, so the view needs layout params before any setter runs.
 */
package com.caldevio.sdk.view.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.StyleableAttrs
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.setHeight
import com.caldevio.sdk.util.ext.setLeftMargin
import com.caldevio.sdk.util.ext.setRightMargin
import com.caldevio.sdk.util.ext.setTopMargin
import com.caldevio.sdk.util.ext.setWidth

class BadgeAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Makes setVerifiedLayout run only once, so later changes to avatarSizePx or to the layout
     * params do not move the verified icon again.
     */
    private var sizeApplied = false
    /**
     * Together with lastIconWidth, this caches the avatar size last applied by setVerifiedGone so
     * a repeat call with the same size returns early. Both start at 0, so the first non-zero size
     * is always applied.
     */
    private var lastIconHeight = 0
    private var lastIconWidth = 0
    /**
     * Fractions of the view's height and width used to place the verified icon's top and start
     * margins.
     */
    private val iconTopRatio = 0.60f
    private val iconStartRatio = 0.65f
    /**
     * Holds the borderColor resource id passed to every setBorder call. Only the border width
     * changes between the badge and no-badge cases.
     */
    private var verifiedSrc = ColorRes.defaultAvatarBorder
    /**
     * Lazy lookups resolve on first access, which must come after the layout is inflated in init.
     */
    val mUserAvatar: AvatarView by lazy { findViewById<AvatarView>(IdRes.userAvatar) }
    private val mAvatarBadgeImg: ImageView by lazy { findViewById<ImageView>(IdRes.avatarBadgeImg) }
    private val mVerifiedImg: ImageView by lazy { findViewById<ImageView>(IdRes.verifiedImg) }
    private var strokeSizePx = 0f
    private var avatarSizePx = 0
    /**
     * The latest bitmap target from showVerifiedImageWebp, kept so the next load can clear it
     * first.
     */
    private var badgeTarget: com.bumptech.glide.request.target.SimpleTarget<Bitmap>? = null

    init {

        LayoutInflater.from(context).inflate(LayoutRes.badgeAvatarView, this, true)

        context.obtainStyledAttributes(attrs, StyleableAttrs.BadgeAvatarView)
            .also { ta ->
                verifiedSrc = ta.getResourceId(StyleableAttrs.BadgeAvatarView_borderColor,
                    ColorRes.defaultAvatarBorder)
                // A border width of 0 by default means no stroke unless the attribute is set. The
                // avatar size falls back to 90dp.
                strokeSizePx = ta.getDimension(StyleableAttrs.BadgeAvatarView_borderWidth, 0f)
                avatarSizePx = ta.getDimensionPixelSize(
                    StyleableAttrs.BadgeAvatarView_avatarSize, ResourceUtils.dipIntToPx(90))
                mUserAvatar.setSize(avatarSizePx, avatarSizePx)
            }
            .recycle()
    }

    /**
     * Only stores the size. Nothing resizes now; the value is used on the next hide in
     * setVerifiedGone or in the first setVerifiedLayout.
     */
    fun setAvatarSize(size: Int) {
        avatarSizePx = size
    }

    /**
     * When w exceeds the parent's measured width, sets an explicit size and negative margins that
     * center the oversized view over the parent. For example, with a parent width of 100 and w of
     * 140, the margin is -(70 - 50) = -20. Otherwise the view simply fills the parent.
     */
    private fun displayVerifiedImageSize(view: ImageView, h: Int, w: Int) {
        if (view.parent is FrameLayout && w > (view.parent as FrameLayout).width) {
            view.setHeight(h)
            view.setWidth(w)
            if (ResourceUtils.isRtlLayout()) {
                view.setRightMargin(-(w / 2 - (view.parent as FrameLayout).width / 2))
                view.setTopMargin(-(h / 2 - (view.parent as FrameLayout).height / 2))
            } else {
                view.setLeftMargin(-(w / 2 - (view.parent as FrameLayout).width / 2))
                view.setTopMargin(-(h / 2 - (view.parent as FrameLayout).height / 2))
            }
        } else {
            view.setHeight(LayoutParams.MATCH_PARENT)
            view.setWidth(LayoutParams.MATCH_PARENT)
        }
    }

    private fun setAvatar(frame: String?, imgSrc: String?) {
        // Both empty hides the badge. Frame is loaded when present, otherwise imgSrc is loaded.
        if (TextUtils.isEmpty(frame) && TextUtils.isEmpty(imgSrc)) {
            setVerifiedGone(false)
        } else if (!frame.isNullOrEmpty()) {
            showVerifiedImageWebp(frame)
        } else if (imgSrc != null) {
            showVerifiedImageWebp(imgSrc)
        }
    }

    /**
     * Only type 1 loads. Any other type, including null, hides the badge and restores the full
     * avatar size. The application context ties the request to the application lifecycle.
     */
    private fun loadAnimationMedia(url: String?, imgType: Int?) {
        if (imgType != 1) {
            setVerifiedGone(false)
            return
        }
        Glide.with(App.INSTANCE)
            .load(url)
            .placeholder(DrawableRes.badgePlaceholder)
            .error(DrawableRes.badgePlaceholder)
            .transition(
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(
                    DrawableCrossFadeFactory.Builder().apply { setCrossFadeEnabled(true) }.build()
                )
            ).into(mAvatarBadgeImg)
    }

    private fun showVerifiedImageWebp(url: String) {
        // Clearing the previous target first stops an earlier, slower load from replacing a newer
        // badge.
        badgeTarget?.let { Glide.with(App.INSTANCE).clear(it) }
        badgeTarget = Glide.with(App.INSTANCE)
            .asBitmap()
            .load(url)
            .placeholder(DrawableRes.badgePlaceholder)
            .error(DrawableRes.badgePlaceholder)
            .dontAnimate()
            .into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                // A failed load hides the badge view and returns the avatar to avatarSizePx.
                override fun onLoadFailed(placeholder: Drawable?) {
                    setVerifiedGone(false)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setAvatarBadgeBitmap(resource)
                }
            })
    }

    private fun resetVerifiedImage() {
        mVerifiedImg.visibility = GONE
    }

    private fun setVerifiedLayout() {
        if (sizeApplied) return
        sizeApplied = true

        // Uses declared layout-param sizes, not measured ones. With a width of 200 and an icon 40
        // wide, the start margin is 130 in LTR and 200 - 130 - 40 = 30 in RTL. A height of 200
        // gives a top margin of 120.
        val width = layoutParams.width
        val height = layoutParams.height
        val lp = mVerifiedImg.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = AvatarView.findSizeFor(avatarSizePx)
        lp.height = AvatarView.findSizeFor(avatarSizePx)

        val ml = if (ResourceUtils.isRtlLayout()) {
            width - (iconStartRatio * width).toInt() - lp.width
        } else {
            (iconStartRatio * width).toInt()
        }
        lp.marginStart = ml
        lp.topMargin = (iconTopRatio * height).toInt()
        mVerifiedImg.layoutParams = lp
    }

    // Shows or hides the badge image; the avatar shrinks to half the view size while it is shown.
    private fun setVerifiedGone(visible: Boolean) {
        // Despite its name, true shows the badge. A 200x200 view then sizes the avatar to 100x100,
        // and false restores avatarSizePx on both sides.
        val parentW = layoutParams.width
        val parentH = layoutParams.height

        if (visible) {
            mAvatarBadgeImg.visibility = VISIBLE
            val baseW = (parentW * 0.5f).toInt()
            val baseH = (parentH * 0.5f).toInt()

            // Compares against the same fields that are assigned below, so the early return stays
            // consistent even though the names are crossed.
            if (baseW == lastIconHeight && baseH == lastIconWidth) return
            lastIconHeight = baseW
            lastIconWidth = baseH

            mUserAvatar.setSize(baseW, baseH)
        } else {
            mAvatarBadgeImg.visibility = GONE
            if (lastIconWidth == avatarSizePx && lastIconHeight == avatarSizePx) return
            lastIconHeight = avatarSizePx
            lastIconWidth = avatarSizePx

            mUserAvatar.setSize(avatarSizePx, avatarSizePx)
        }
    }

    private fun setVerifiedIcon(img: Int?) {
    }

    fun setBadge(
        avatarUrl: String?,
        defaultAvatarRes: Int? = -1,
        iconUrl: String? = "",
        iconRes: Int? = 1,
        verifiedImgWebp: String? = ""
    ) {
        // Either URL being non-empty counts as a badge. With the defaults, calling setBadge(url)
        // takes the no-badge branch with fallback resource -1.
        val hasIcon = (!TextUtils.isEmpty(iconUrl) || !TextUtils.isEmpty(verifiedImgWebp))
        // Resizing happens before the border and badge load, so a failed badge load can still undo
        // it through setVerifiedGone(false).
        setVerifiedGone(hasIcon)

        if (hasIcon) {
            // Draw avatar with NO border whenever an icon/badge is visible
            mUserAvatar.setBorder(verifiedSrc, 0f)
            setVerifiedLayout()
            mUserAvatar.hideVerifiedBadge()
            setVerifiedIcon(defaultAvatarRes)

            // iconUrl wins over verifiedImgWebp when both are set.
            setAvatar(iconUrl, verifiedImgWebp)
        } else {
            // No badge: restore the border from attributes
            mUserAvatar.setBorder(verifiedSrc, strokeSizePx)
            resetVerifiedImage()
            mUserAvatar.setAvatarResource(defaultAvatarRes)
        }

        // Runs in both branches, after the border and fallback resource are set.
        mUserAvatar.loadAvatarUrl(avatarUrl)
    }

    fun setBadgeV1(
        avatarUrl: String?,
        fallbackImgId: Int? = -1,
        verifiedImgPath: String? = "",
        verifiedImgType: Int? = 1,
        verifiedImgWebp: String? = ""
    ) {
        setBadge(avatarUrl, fallbackImgId, verifiedImgPath, verifiedImgType, verifiedImgWebp)
        // Passes layoutParams.width as h and layoutParams.height as w, after setBadge has set the
        // badge state.
        displayVerifiedImageSize(mAvatarBadgeImg, layoutParams.width, layoutParams.height)
    }

    fun setBadgeData(
        avatarUrl: String?,
        fallbackImgId: Int?,
        verifiedImgUrl: String?,
        verifiedImgType: Int?
    ) {
        // verifiedImgType lands in setBadge's iconRes slot, and verifiedImgWebp keeps its empty
        // default.
        setBadge(avatarUrl, fallbackImgId, verifiedImgUrl, verifiedImgType)
    }

    fun investigateImage(
        avatarUrl: String?,
        fallbackImgId: Int? = -1,
        verifiedImgPath: String? = "",
        verifiedImgType: Int? = 1
    ) {
        // Both conditions are needed, so a path with type 2 follows the no-frame branch and keeps
        // the border.
        val hasFrame = !TextUtils.isEmpty(verifiedImgPath) && verifiedImgType == 1
        setVerifiedGone(hasFrame)

        if (hasFrame) {
            // Always draw avatar WITHOUT border when a frame is present
            mUserAvatar.setBorder(verifiedSrc, 0f)

            // Prepare frame layout and hide the verified badge on the avatar
            setVerifiedLayout()
            mUserAvatar.hideVerifiedBadge()
            setVerifiedIcon(fallbackImgId)
            // Load frame/badge image
            loadAnimationMedia(verifiedImgPath, verifiedImgType)
        } else {
            // No frame: restore normal stroke from attrs
            mUserAvatar.setBorder(verifiedSrc, strokeSizePx)
            resetVerifiedImage()
            mUserAvatar.setAvatarResource(fallbackImgId)
        }

        // Always update the avatar URL
        mUserAvatar.loadAvatarUrl(avatarUrl)
    }

    fun setBadgeData(drawable: Drawable?) {
        setVerifiedGone(false)
        mUserAvatar.setBorder(verifiedSrc, strokeSizePx)
        resetVerifiedImage()
        // Clears the resource before setting the drawable.
        mUserAvatar.setAvatarResource(0)
        mUserAvatar.setAvatarDrawable(drawable)
    }

    fun setBadgeData(avatarUrl: String?) {
        setBadge(avatarUrl)
    }

    fun setBadgeDataResetWH(avatarUrl: String?) {
        // With the defaults there is no badge, so only the avatar loads and the badge view is
        // re-sized against the view.
        setBadgeV1(avatarUrl)
    }

    fun setBadgeDataV2(avatarUrl: String?) {
        // The default empty path means no frame, so the avatar keeps its stroke and fallback -1.
        investigateImage(avatarUrl)
    }

    /**
     * Called from the Glide target in showVerifiedImageWebp once the bitmap is ready.
     */
    private fun setAvatarBadgeBitmap(bitmap: Bitmap?) {
        mAvatarBadgeImg.setImageBitmap(bitmap)
    }
}
