/*
 * Draws a circular avatar with an optional decoration image over it and an optional verified badge
 * at its lower right, inside a FrameLayout that measures and places the three children itself.
 * Sizes come from XML attributes or setAvatarSize, and every image load goes through Glide with a
 * circle-crop-and-border transform built from the current borderColor and borderWidth. onMeasure
 * sizes the avatar exactly to avatarWidth by avatarHeight, the decoration to the computed
 * container size and the badge from a size table. onLayout then centers the avatar and decoration
 * and places the badge. Border settings must be changed before a load call, because each request
 * reads them when it is built.
 */
package com.lorrenia.gift.module.gift.view.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.lorrenia.gift.ColorRes2
import com.lorrenia.gift.DrawableRes2
import com.lorrenia.gift.GiftAttrIds
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.GiftLayouts
import com.lorrenia.gift.module.gift.view.avatar.decoration.DecorationBoundsProvider
import com.lorrenia.gift.utils.ActivityUtils
import com.lorrenia.gift.utils.DisplayUtils
import com.lorrenia.gift.utils.Logger
import kotlin.math.pow

class AvatarView : FrameLayout {

    companion object {

        /**
         * Parallel to verifiedSizes: both lists hold 13 entries, and index i of one pairs with
         * index i of the other, so they must keep the same length and order.
         */
        private val avatarSizes = arrayListOf(
            DisplayUtils.dpToPx(26f),
            DisplayUtils.dpToPx(30f),
            DisplayUtils.dpToPx(32f),
            DisplayUtils.dpToPx(36f),
            DisplayUtils.dpToPx(38f),
            DisplayUtils.dpToPx(40f),
            DisplayUtils.dpToPx(48f),
            DisplayUtils.dpToPx(52f),
            DisplayUtils.dpToPx(54f),
            DisplayUtils.dpToPx(64f),
            DisplayUtils.dpToPx(72f),
            DisplayUtils.dpToPx(76f),
            DisplayUtils.dpToPx(90f)
        )

        /**
         * Badge sizes in pixels; neighbouring entries may repeat, so two avatar sizes can share a
         * badge size.
         */
        private val verifiedSizes = arrayListOf(
            DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(11f),
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(14f),
            DisplayUtils.dpToPx(15f),
            DisplayUtils.dpToPx(16f),
            DisplayUtils.dpToPx(17f),
            DisplayUtils.dpToPx(18f),
            DisplayUtils.dpToPx(19f),
            DisplayUtils.dpToPx(20f),
            DisplayUtils.dpToPx(20f)
        )

        /**
         * Returns the list itself rather than a copy, so a caller that edits it changes the lookup
         * in mapToVerifiedSize for every instance.
         */
        fun getAvatarSizes(): ArrayList<Int> {
            return avatarSizes
        }

        fun getVerifiedSizes(): ArrayList<Int> {
            return verifiedSizes
        }

        /**
         * With 1dp equal to 1px, an avatar of 35 finds 36 at index 3 and gets 12; 20 or less gets
         * 10, and 90 or more gets 20.
         */
        fun mapToVerifiedSize(avatarSize: Int): Int {
            return when {
                avatarSize <= avatarSizes.first() -> verifiedSizes.first()
                // This branch runs only when avatarSize is below the last entry, so some entry is
                // always >= avatarSize and indexOfFirst never returns -1.
                avatarSize < avatarSizes.last()   -> verifiedSizes[getAvatarSizes().indexOfFirst {
                    it >= avatarSize
                }]
                else                              -> verifiedSizes.last()
            }
        }
    }

    private lateinit var ivAvatar: ImageView
    private lateinit var ivDecoration: ImageView
    private lateinit var verifiedView: ImageView

    /**
     * Resolved once at construction; setBorder and setAvatarDrawable later replace it.
     */
    private var borderColor: Int = DisplayUtils.getColor4(ColorRes2.avatar_border)
    /**
     * Assigned only in the constructor from XML or in setAvatarSize, and read by measure, layout
     * and Glide's override size.
     */
    private var avatarHeight: Int
    private var avatarWidth: Int
    private var borderWidth = 0f
    /**
     * Supplies extra insets around the avatar; while null, the computed container size equals the
     * avatar size.
     */
    private var decoration: DecorationBoundsProvider? = null
    private var decorationDrawable: Drawable? = null
    private var placeholderDrawable: Drawable? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Each missing attribute falls back to the smallest avatar size, a zero border or no
        // drawable.
        val typedArray = context.obtainStyledAttributes(attrs, GiftAttrIds.giftStyleAttrs)
        avatarWidth = typedArray.getDimension(GiftAttrIds.levelHigh, avatarSizes.first().toFloat()).toInt()
        avatarHeight = typedArray.getDimension(GiftAttrIds.levelMid, avatarSizes.first().toFloat()).toInt()
        borderWidth = typedArray.getDimension(GiftAttrIds.levelMax, 0f)
        decorationDrawable = typedArray.getDrawable(GiftAttrIds.levelFull)
        placeholderDrawable = typedArray.getDrawable(GiftAttrIds.levelLow)
        typedArray.recycle()
        // Must run after the attributes are read, because it applies avatarWidth, avatarHeight and
        // the drawables to the inflated children.
        initViews()
    }

    private fun initViews() {
        // Attaches the layout to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(GiftLayouts.view_avatar, this, true)
        ivAvatar = findViewById(GiftIds.civ_head_view)
        ivDecoration = findViewById(GiftIds.iv_decoration)
        verifiedView = findViewById(GiftIds.iv_verified)
        updateAvatarLayoutParams()
        // The decoration is made visible only when the attribute supplied a drawable; otherwise it
        // keeps the visibility set in the layout.
        decorationDrawable?.let {
            ivDecoration.setImageDrawable(it)
            ivDecoration.visibility = View.VISIBLE
        }
        // Shows the XML placeholder with the same circular border that later loads use, built from
        // the border values known at construction.
        placeholderDrawable?.let {
            Glide.with(context)
                .load(it)
                .transform(CircleCropBorderTransformer(borderColor, borderWidth))
                .into(ivAvatar)
        }
    }

    private fun layoutAvatar() {
        layoutCentered(ivAvatar)
    }

    private fun layoutCentered(view: View) {
        val needWidth = view.measuredWidth
        val needHeight = view.measuredHeight
        // Centers inside the measured size; for example, a 100px view with a 60px child and no
        // padding gives l = 20.
        val l = paddingLeft + (measuredWidth - needWidth) / 2
        val t = paddingTop + (measuredHeight - needHeight) / 2
        view.layout(
            l,
            t,
            l + needWidth,
            t + needHeight
        )
    }

    private fun layoutDecoration() {
        layoutCentered(ivDecoration)
    }

    /**
     * Badge position example: a 100px view with a 60px avatar and a 20px badge gives 50 + 0.354 *
     * 60 - 10 = 61, so the badge spans 61 to 81.
     */
    private fun layoutVerifiedView() {
        if (verifiedView.visibility != View.VISIBLE) {
            return
        }
        // Uses the avatar's measured size, not the badge's, so the 45-degree point follows the
        // avatar's edge.
        val needWidth = ivAvatar.measuredWidth
        val needHeight = ivAvatar.measuredHeight

        // Center the badge on the avatar's lower right at 45 degrees, then keep it inside this view
        val l =
            (paddingLeft + measuredWidth / 2 + 2.0.pow(0.5) / 4 * needWidth).minus(verifiedView.measuredWidth / 2)
                .toInt()
        val t =
            (paddingTop + measuredHeight / 2 + 2.0.pow(0.5) / 4 * needHeight).minus(verifiedView.measuredHeight / 2)
                .toInt()
        // Only the right and bottom edges are pulled back inside the view; a badge running past
        // the left or top edge is not moved.
        val fitL =
            (if (l + verifiedView.measuredWidth > measuredWidth) l.minus((l + verifiedView.measuredWidth - measuredWidth)) else l)
        val fitT =
            (if (t + verifiedView.measuredHeight > measuredHeight) t.minus(
                (t + verifiedView.measuredHeight - measuredHeight)
            ) else t)
        verifiedView.layout(
            fitL,
            fitT,
            fitL + verifiedView.measuredWidth,
            fitT + verifiedView.measuredHeight
        )
    }

    /**
     * EXACTLY forces the child to the given size whatever its own layout params ask for.
     */
    private fun measureAvatar(width: Int, height: Int) {
        val presetWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val presetHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        ivAvatar.measure(presetWidth, presetHeight)
    }

    private fun measureDecoration(width: Int, height: Int) {
        val presetWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val presetHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        ivDecoration.measure(presetWidth, presetHeight)
    }

    /**
     * Width and height are each mapped through the table, so a non-square avatar can give a
     * non-square badge.
     */
    private fun measureVerifiedView(width: Int, height: Int) {
        if (verifiedView.visibility != View.VISIBLE) {
            return
        }
        val destWidth = mapToVerifiedSize(width)
        val destHeight = mapToVerifiedSize(height)
        val presetWidth = View.MeasureSpec.makeMeasureSpec(destWidth, View.MeasureSpec.EXACTLY)
        val presetHeight = View.MeasureSpec.makeMeasureSpec(destHeight, View.MeasureSpec.EXACTLY)
        verifiedView.measure(presetWidth, presetHeight)
        Logger.debug("verifiedView (${verifiedView.measuredWidth}, ${verifiedView.measuredHeight})")
    }

    /**
     * Only adjusts params already set by the inflated layout; if none exist, nothing changes and
     * onMeasure still forces the size.
     */
    private fun updateAvatarLayoutParams() {
        ivAvatar.layoutParams?.let {
            it.width = avatarWidth
            it.height = avatarHeight
        }
    }

    /**
     * GONE makes measureVerifiedView and layoutVerifiedView return early; no method here makes the
     * badge visible again.
     */
    fun hideVerifiedView() {
        verifiedView.visibility = View.GONE
    }

    /**
     * All children are placed from their measured sizes, so this depends on onMeasure having run
     * first.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutAvatar()
        layoutDecoration()
        layoutVerifiedView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        // An IntArray destructures into its first two elements, giving the width mode and then the
        // height mode.
        val (widthComputeMode, heightComputeMode) = computeMeasureModes(widthSpecMode, heightSpecMode)

        val computeWidth = computeWidth(widthComputeMode, widthSpecSize)
        val computeHeight = computeHeight(heightComputeMode, heightSpecSize)
        // AT_MOST takes the computed size capped at the spec size, and EXACTLY takes the spec
        // size.
        val safeWidth: Int
        when (widthSpecMode) {
            View.MeasureSpec.AT_MOST -> when {
                computeWidth > widthSpecSize -> {
                    safeWidth = widthSpecSize
                    handleOverflow()
                }
                else                         -> safeWidth = computeWidth
            }

            View.MeasureSpec.EXACTLY -> when {
                computeWidth > widthSpecSize -> {
                    safeWidth = widthSpecSize
                    handleOverflow()
                }
                else                         -> safeWidth = widthSpecSize
            }

            // UNSPECIFIED returns the computed size unbounded, and any unknown mode yields 0.
            View.MeasureSpec.UNSPECIFIED -> safeWidth = computeWidth
            else -> safeWidth = 0
        }
        val safeHeight: Int
        when (heightSpecMode) {
            View.MeasureSpec.AT_MOST -> when {
                computeHeight > heightSpecSize -> {
                    safeHeight = heightSpecSize
                    handleOverflow()
                }
                else                           -> safeHeight = computeHeight
            }
            View.MeasureSpec.EXACTLY -> when {
                computeHeight > heightSpecSize -> {
                    safeHeight = heightSpecSize
                    handleOverflow()
                }
                else                           -> safeHeight = heightSpecSize
            }
            View.MeasureSpec.UNSPECIFIED -> safeHeight = computeHeight
            else -> safeHeight = 0
        }
        // The decoration gets the computed size, not the clamped one, so it can be larger than
        // this view's measured size.
        measureAvatar(avatarWidth, avatarHeight)
        measureDecoration(computeWidth, computeHeight)
        measureVerifiedView(avatarWidth, avatarHeight)
        setMeasuredDimension(safeWidth, safeHeight)
    }

    private fun handleOverflow() {
        // Content larger than the available size is not handled
    }

    /**
     * Returns the spec size for an exact mode, else the avatar width plus the decoration's horizontal insets.
     */
    private fun computeWidth(widthComputeMode: Int, widthSpecSize: Int): Int {
        return if (widthComputeMode == 2) {
            widthSpecSize
        } else {
            val outBounds = decoration?.getBounds(avatarWidth, avatarHeight)
            avatarWidth + (outBounds?.left ?: 0) + (outBounds?.right ?: 0)
        }
    }

    // 2 marks an exact spec size, 1 a size computed from the content
    private fun computeMeasureModes(widthMode: Int, heightMode: Int): IntArray {
        val widthComputeMode = when (widthMode) {
            View.MeasureSpec.AT_MOST     -> 1
            View.MeasureSpec.UNSPECIFIED -> 1
            View.MeasureSpec.EXACTLY     -> 2
            else                         -> 1
        }
        val heightComputeMode = when (heightMode) {
            View.MeasureSpec.AT_MOST     -> 1
            View.MeasureSpec.UNSPECIFIED -> 1
            View.MeasureSpec.EXACTLY     -> 2
            else                         -> 1
        }
        return intArrayOf(widthComputeMode, heightComputeMode)
    }

    /**
     * Mirrors computeWidth: the spec size for an exact mode, else avatarHeight plus the
     * decoration's top and bottom insets.
     */
    private fun computeHeight(heightComputeMode: Int, heightSpecSize: Int): Int {
        return if (heightComputeMode == 2) {
            heightSpecSize
        } else {
            val outBounds = decoration?.getBounds(avatarWidth, avatarHeight)
            avatarHeight + (outBounds?.top ?: 0) + (outBounds?.bottom ?: 0)
        }
    }

    fun onSizeSet(size: Int?) {}

    /**
     * The load reads borderColor before the reset below, so the default colour applies only to
     * loads made after this call.
     */
    fun setAvatarDrawable(drawable: Drawable?) {
        if (drawable != null) {
            setImageBitmap(drawable)
            borderColor = DisplayUtils.getColor4(ColorRes2.avatar_border)
        }
    }

    /**
     * requestLayout re-runs measure and layout, but an image already loaded keeps the override
     * size it was requested with.
     */
    fun setAvatarSize(width: Int, height: Int) {
        avatarWidth = width
        avatarHeight = height
        requestLayout()
    }

    /**
     * The width is given in dp and converted to pixels, and the colour goes through the same
     * getColor4 call as the default; neither reloads the current image.
     */
    fun setBorder(borderColor: Int, borderWidth: Float) {
        this.borderWidth = DisplayUtils.dpToPx(borderWidth).toFloat()
        this.borderColor = DisplayUtils.getColor4(borderColor)
    }

    /**
     * Uses the same drawable as placeholder and turns animation off, so it shows at once without a
     * fade; the memory cache stays enabled.
     */
    fun setImageBitmap(avatarDrawable: Drawable?) {
        Glide.with(context)
            .load(avatarDrawable)
            .dontAnimate()
            .placeholder(avatarDrawable)
            .skipMemoryCache(false)
            .transform(CircleCropBorderTransformer(borderColor, borderWidth))
            .into(ivAvatar)
    }

    /**
     * Unlike the Drawable overload, this one sets no placeholder and keeps Glide's default
     * animation.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        Glide.with(context)
            .load(bitmap)
            .transform(CircleCropBorderTransformer(borderColor, borderWidth))
            .into(ivAvatar)
    }

    /**
     * Sets the bitmap directly on the ImageView, bypassing Glide, so no circle crop or border is
     * applied.
     */
    fun setImageBitmapWithoutTransform(bitmap: Bitmap?) {
        ivAvatar.setImageBitmap(bitmap)
    }

    fun setImageUrl(url: String?) {
        loadImageWithDefault(url, true)
    }

    /**
     * Returns without loading when the context is not alive, which avoids starting Glide on a
     * context that is shutting down.
     */
    fun loadImage(url: String?, resDefault: Int, requiredAnimation: Boolean) {
        if (context == null) {
            return
        }
        if (!ActivityUtils.isContextAlive(context)) {
            return
        }
        // The default image is loaded with the same crop and border and serves as both the
        // thumbnail while loading and the image on error.
        val thumbnailRequest = Glide.with(context)
            .load(resDefault)
            .transform(CenterCrop(), CircleCropBorderTransformer(borderColor, borderWidth))
        // The two branches differ in that this one cross-fades with fading enabled, while the
        // other also calls dontAnimate.
        if (requiredAnimation) {
            Glide.with(context)
                .load(url)
                .placeholder(resDefault)
                .thumbnail(thumbnailRequest)
                .error(thumbnailRequest)
                .transform(CenterCrop(), CircleCropBorderTransformer(borderColor, borderWidth))
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .override(avatarWidth, avatarHeight)
                .into(ivAvatar)
        } else {
            Glide.with(context)
                .load(url)
                .dontAnimate()
                .placeholder(resDefault)
                .thumbnail(thumbnailRequest)
                .error(thumbnailRequest)
                .transform(CenterCrop(), CircleCropBorderTransformer(borderColor, borderWidth))
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(avatarWidth, avatarHeight)
                .into(ivAvatar)
        }
    }

    /**
     * setImageUrl uses this with animation on and the built-in default avatar as fallback.
     */
    fun loadImageWithDefault(url: String?, animation: Boolean) {
        loadImage(url, DrawableRes2.avatar_default, animation)
    }

}
