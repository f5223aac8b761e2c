/*
 * A FrameLayout that shows a circular avatar, an optional decoration drawn over it, and a verified
 * badge. The constructor reads the avatar size, border width, decoration and placeholder from XML
 * attributes, then inflates the three child ImageViews. onMeasure sizes the view from the parent's
 * measure modes and the avatar size, and measures every child with EXACTLY specs. onLayout then
 * centres the avatar and decoration and puts the badge on the avatar's lower-right edge. Images
 * load through Glide with a CircleCropBorderTransformer built from the current borderColor and
 * borderWidth, so border changes only affect later loads.
 */
package com.caldevio.sdk.view.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.caldevio.sdk.ColorRes
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.LayoutRes
import com.caldevio.sdk.StyleableAttrs
import com.caldevio.sdk.log.Logger
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.util.ext.ContextExt
import com.caldevio.sdk.view.avatar.decoration.DecorationBoundsProvider
import com.lorrenia.common.view.avatar.CircleCropBorderTransformer
import kotlin.math.pow

class AvatarView :
    FrameLayout {

    /**
     * Read each time a Glide request is built, so changing it does not redraw an image that is
     * already loaded.
     */
    private var borderColor: Int = ResourceUtils.getColor2(ColorRes.avatar_border)

    /**
     * Pixel size of the avatar child, not of this view. The constructor's fallback is the first
     * avatarSizes entry, 26dp.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * In pixels: getDimension returns px, and setBorder converts its dp argument to px before
     * storing it.
     */
    private var borderWidth: Float = 0f

    private var decorationDrawable: Drawable? = null
    private var placeholder: Drawable? = null

    /**
     * Assigned in initViews, which the constructor calls. Touching these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var decorationView: ImageView
    private lateinit var avatarView: ImageView
    private lateinit var verifiedView: ImageView
    /**
     * Supplies the extra margins a decoration needs around the avatar. While null, computeWidth
     * and computeHeight add nothing to width and height.
     */
    private var decoration: DecorationBoundsProvider? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // apply returns the TypedArray itself, so recycle() runs after all attributes have been
        // read.
        context.obtainStyledAttributes(attrs, StyleableAttrs.AvatarView).apply {
            width = getDimension(
                StyleableAttrs.AvatarView_avatarWidth,
                avatarSizes.first().toFloat()
            ).toInt()
            height = getDimension(
                StyleableAttrs.AvatarView_avatarHeight,
                avatarSizes.first().toFloat()
            ).toInt()
            borderWidth = getDimension(StyleableAttrs.AvatarView_borderWidth, 0f)

            decorationDrawable = getDrawable(StyleableAttrs.AvatarView_decoration)
            placeholder = getDrawable(StyleableAttrs.AvatarView_placeholder)
        }.recycle()
        // Must come after the attributes are read, because initViews uses width, height,
        // decorationDrawable, placeholder and borderWidth.
        initViews()
    }

    /**
     * The given bounds are ignored. Positions come only from measured sizes, so this relies on
     * onMeasure having measured every child.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutAvatar()
        layoutDecoration()
        // Runs last and reads avatarView's measured size, which measureAvatar has already set.
        layoutVerifiedBadge()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val givenWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val givenHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // lw and lh are 2 when the parent fixes that dimension, and 1 otherwise.
        val (lw, lh) = measureModes(widthMode, heightMode)

        val calculatedWidth = computeWidth(lw, givenWidth)
        val calculatedHeight = computeHeight(lh, givenHeight)

        // Under AT_MOST the size is capped by the parent, e.g. given 40, calculated 48 gives 40.
        // EXACTLY always takes the parent's size, and UNSPECIFIED takes the calculated one.
        val measuredWidth = when (widthMode) {
            View.MeasureSpec.AT_MOST -> if (calculatedWidth > givenWidth) {
                onOverflow()
                givenWidth
            } else {
                calculatedWidth
            }
            View.MeasureSpec.UNSPECIFIED -> calculatedWidth
            View.MeasureSpec.EXACTLY -> {
                if (calculatedWidth > givenWidth) {
                    onOverflow()
                }
                givenWidth
            }
            else -> 0
        }
        val measuredHeight = when (heightMode) {
            View.MeasureSpec.AT_MOST -> if (calculatedHeight > givenHeight) {
                onOverflow()
                givenHeight
            } else {
                calculatedHeight
            }
            View.MeasureSpec.UNSPECIFIED -> calculatedHeight
            View.MeasureSpec.EXACTLY -> {
                if (calculatedHeight > givenHeight) {
                    onOverflow()
                }
                givenHeight
            }
            else -> 0
        }
        // The avatar keeps its own width and height whatever the view's size. The decoration gets
        // the calculated size, which under EXACTLY equals the parent's size. The badge is sized
        // from the avatar.
        measureAvatar(width, height)
        measureDecoration(calculatedWidth, calculatedHeight)
        measureVerifiedBadge(width, height)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    private fun onOverflow() {
        // do nothing
    }

    // 2: the parent fixes the size, 1: the size comes from the avatar and its decoration
    private fun measureModes(widthMode: Int, heightMode: Int): IntArray {
        val widthMeasureMode =
            when (widthMode) {
                View.MeasureSpec.AT_MOST -> 1
                View.MeasureSpec.EXACTLY -> 2
                else -> 1
            }

        val heightMeasureMode =
            when (heightMode) {
                View.MeasureSpec.AT_MOST -> 1
                View.MeasureSpec.EXACTLY -> 2
                else -> 1
            }
        return intArrayOf(widthMeasureMode, heightMeasureMode)
    }

    /**
     * In mode 2 the parent's size wins. Otherwise, e.g. width 120 with bounds left 10 and right 10
     * gives 140.
     */
    private fun computeWidth(mode: Int, givenWidth: Int): Int {
        if (mode == 2) {
            return givenWidth
        }
        val bounds = decoration?.getBounds(width, height)
        return width + (bounds?.left ?: 0) + (bounds?.right ?: 0)
    }

    private fun computeHeight(mode: Int, givenHeight: Int): Int {
        if (mode == 2) {
            return givenHeight
        }
        val bounds = decoration?.getBounds(width, height)
        return height + (bounds?.top ?: 0) + (bounds?.bottom ?: 0)
    }


    private fun initViews() {
        // Attaching to this makes the three ImageViews direct children that are measured and laid
        // out by this class.
        LayoutInflater.from(context).inflate(LayoutRes.view_avatar, this, true)
        avatarView = findViewById(IdRes.civ_head_view)
        decorationView = findViewById(IdRes.iv_decoration)
        verifiedView = findViewById(IdRes.iv_verified)

        // Runs before any Glide request, so the avatar child's layout params already carry the
        // avatar size.
        applyLayoutParams()


        decorationDrawable?.also {
            decorationView.setImageDrawable(it)
            decorationView.visibility = View.VISIBLE
        }

        placeholder?.also {
            Glide.with(context)
                .load(it)
                .transform(CircleCropBorderTransformer(borderColor, borderWidth))
                .into(avatarView)
        }
    }

    private fun layoutAvatar() {
        layoutCentered(avatarView)
    }

    /**
     * Centres the child inside the measured size and then shifts it by the top and left padding.
     * E.g. view 100, child 80, padding 0 gives startX 10.
     */
    private fun layoutCentered(view: View) {
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight

        val startX = paddingLeft + (this.measuredWidth - viewWidth) / 2
        val startY = paddingTop + (this.measuredHeight - viewHeight) / 2

        view.layout(
            startX,
            startY,
            startX + viewWidth,
            startY + viewHeight
        )
    }

    private fun layoutDecoration() {
        layoutCentered(decorationView)
    }

    /* f(x) = 45deg center at (w/ 2, h / 2) | avatar w, h
     * ((w / 2) + 2^(1/2) / 4 * w, h / 2 + 2^(1/2) / 4 * h)
     */
    private fun layoutVerifiedBadge() {
        // A GONE badge was not measured by measureVerifiedBadge, so it is not placed either.
        if (verifiedView.visibility != View.VISIBLE) {
            return
        }

        val w = avatarView.measuredWidth
        val h = avatarView.measuredHeight

        val xOrigin = paddingLeft + this.measuredWidth / 2
        val yOrigin = paddingTop + this.measuredHeight / 2

        // sqrt(2)/4·w equals cos45°·w/2, the offset of the point at 45° on a circle of radius w/2;
        // y grows downward, so the point is lower-right. E.g. w 100 and origin 50 give 85.36, and
        // a 20px badge gives x = 75 after truncation.
        val xOffset = xOrigin + 2.0.pow(0.5) / 4 * w
        val x = (xOffset - verifiedView.measuredWidth / 2).toInt()

        val yOffset = yOrigin + 2.0.pow(0.5) / 4 * h
        val y = (yOffset - verifiedView.measuredHeight / 2).toInt()

        var translatedX = x
        // Pulls the badge back inside the view's right edge. E.g. view 100, x 85, badge 20: 105
        // exceeds 100, so x becomes 80.
        if (x + verifiedView.measuredWidth > this.measuredWidth) {
            translatedX -= (x + verifiedView.measuredWidth - this.measuredWidth)
        }

        var translatedY = y
        if (y + verifiedView.measuredHeight > this.measuredHeight) {
            translatedY -= (y + verifiedView.measuredHeight - this.measuredHeight)
        }

        verifiedView.layout(
            translatedX,
            translatedY,
            translatedX + verifiedView.measuredWidth,
            translatedY + verifiedView.measuredHeight
        )
    }

    private fun measureAvatar(width: Int, height: Int) {
        avatarView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    private fun measureDecoration(width: Int, height: Int) {
        decorationView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    private fun measureVerifiedBadge(width: Int, height: Int) {
        if (verifiedView.visibility != View.VISIBLE) {
            return
        }

        // The badge's width and height are looked up separately, so a non-square avatar can get a
        // non-square badge.
        val verifiedViewWidth = SizeLookup.findSizeFor(width)
        val verifiedViewHeight = SizeLookup.findSizeFor(height)
        verifiedView.measure(
            View.MeasureSpec.makeMeasureSpec(verifiedViewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(verifiedViewHeight, View.MeasureSpec.EXACTLY)
        )

        Logger.log("verifiedView (${verifiedView.measuredWidth}, ${verifiedView.measuredHeight})")
    }

    private fun applyLayoutParams() {
        // When the child has no layout params yet, nothing is set.
        avatarView.layoutParams?.also {
            it.width = width
            it.height = height
        }
    }

    fun hideVerifiedBadge() {
        verifiedView.visibility = View.GONE
    }

    /**
     * Triggers a new measure and layout, but does not reload the image. An earlier Glide override
     * keeps the size it was given.
     */
    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        requestLayout()
    }

    /**
     * Takes a colour resource id and a width in dp. It only affects images loaded after this call.
     */
    fun setBorder(color: Int, width: Float) {
        this.borderWidth = ResourceUtils.dipToPx(width).toFloat()
        this.borderColor = ResourceUtils.getColor2(color)
    }

    fun setAvatarResource(@DrawableRes resId: Int?) {
    }

    fun setAvatarDrawable(drawable: Drawable?) {
        drawable?.apply {
            this@AvatarView.setImageBitmap(this)
            borderColor = ResourceUtils.getColor2(ColorRes.avatar_border)
        }
    }

    fun loadAvatarResource(resId: Int?) {
        // When ContextExt.isAlive reports false, no request is started.
        if (ContextExt.isAlive(context)) {
            Glide.with(context)
                .load(resId)
                .placeholder(com.caldevio.sdk.DrawableRes.avatar_resource_placeholder)
                .error(com.caldevio.sdk.DrawableRes.avatar_resource_placeholder)
                .transform(CircleCropBorderTransformer(borderColor, borderWidth))
                .override(width, height)
                .into(avatarView)
        }
    }

    fun setDecoration(drawable: Drawable?) {
        drawable?.also {
            decorationView.setImageDrawable(it)
            decorationView.visibility = View.VISIBLE
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        Glide.with(context)
            .load(bitmap)
            .transform(CircleCropBorderTransformer(borderColor, borderWidth))
            .into(avatarView)
    }

    /**
     * Showing the same drawable as the placeholder keeps it visible until the cropped, bordered
     * version arrives. dontAnimate swaps them without a transition.
     */
    fun setImageBitmap(drawable: Drawable?) {
        Glide.with(context)
            .load(drawable)
            .dontAnimate()
            .placeholder(drawable)
            .skipMemoryCache(false)
            .transform(CircleCropBorderTransformer(borderColor, borderWidth))
            .into(avatarView)
    }

    fun setImageBitmapWithoutTransform(bitmap: Bitmap?) {
        // Bypasses Glide, so no circle crop or border is drawn.
        avatarView.setImageBitmap(bitmap)
    }

    fun loadAvatarUrl(url: String?) {
        loadUrl(url, animate = true)
    }

    fun loadUrlWithOptions(url: String?, @DrawableRes placeholderId: Int, animate: Boolean) {
        context?.takeIf { ContextExt.isAlive(it) }?.apply {
            if (animate) {
                Glide.with(context)
                    .load(url)
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .transform(CenterInside(), CircleCropBorderTransformer(borderColor, borderWidth))
                    .transition(
                        withCrossFade(
                            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                        )
                    )
                    .override(width, height)
                    .into(avatarView)
            } else {
                Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .transform(CenterInside(), CircleCropBorderTransformer(borderColor, borderWidth))
                    .transition(withCrossFade())
                    .override(width, height)
                    .into(avatarView)
            }
        }
    }

    fun loadUrl(url: String?, animate: Boolean) {
        // Uses the default placeholder for both the loading and the error state.
        loadUrlWithOptions(url, com.caldevio.sdk.DrawableRes.avatar_default_placeholder, animate)
    }

    companion object SizeLookup {
        /**
         * Avatar sizes in ascending order. Each index matches the badge size at the same index in
         * verifiedSizes, and both lists hold 13 entries.
         */
        private val avatarSizes: ArrayList<Int> = arrayListOf(
            ResourceUtils.dipToPx(26f),
            ResourceUtils.dipToPx(30f),
            ResourceUtils.dipToPx(32f),
            ResourceUtils.dipToPx(36f),
            ResourceUtils.dipToPx(38f),
            ResourceUtils.dipToPx(40f),
            ResourceUtils.dipToPx(48f),
            ResourceUtils.dipToPx(52f),
            ResourceUtils.dipToPx(54f),
            ResourceUtils.dipToPx(64f),
            ResourceUtils.dipToPx(72f),
            ResourceUtils.dipToPx(76f),
            ResourceUtils.dipToPx(90f)
        )

        private val verifiedSizes: ArrayList<Int> = arrayListOf(
            ResourceUtils.dipToPx(10f),
            ResourceUtils.dipToPx(10f),
            ResourceUtils.dipToPx(11f),
            ResourceUtils.dipToPx(12f),
            ResourceUtils.dipToPx(13f),
            ResourceUtils.dipToPx(14f),
            ResourceUtils.dipToPx(15f),
            ResourceUtils.dipToPx(16f),
            ResourceUtils.dipToPx(17f),
            ResourceUtils.dipToPx(18f),
            ResourceUtils.dipToPx(19f),
            ResourceUtils.dipToPx(20f),
            ResourceUtils.dipToPx(20f)
        )

        /**
         * Maps an avatar size to the badge size at the first avatarSizes entry that is at least as
         * large. E.g. a size between 40dp and 48dp matches 48dp at index 6 and gives 15dp. Sizes
         * up to 26dp give 10dp, and sizes of 90dp or more give 20dp.
         */
        fun findSizeFor(size: Int): Int {
            return if (size <= avatarSizes.first()) {
                verifiedSizes.first()
            } else if (size < avatarSizes.last()) {
                verifiedSizes[avatarSizes.indexOfFirst { it >= size }]
            } else {
                verifiedSizes.last()
            }
        }
    }
}
