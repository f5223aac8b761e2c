/*
 * Full-screen picture viewer fed by intent extras. onCreate reads the gif flag and shows either
 * the zoomable scale view for static images or a plain ImageView frame for GIFs. Static images
 * load through Glide as a Bitmap. If that fails, loadAsFile fetches the same source as a file and
 * hands its path to the scale view, or shows the error image. An existing local file path skips
 * Glide entirely, and tapping the image closes the activity.
 */
package com.qm.ludo.pic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qm.core.activity.BaseActivity
import com.qm.core.ext.viewById
import com.qm.core.utils.ScreenUtils
import com.qm.ludo.glidesdk.GlideApp
import app.device.ImageSizeReader
import app.pic.viewer.Drawables
import app.info.ViewIds
import app.res.binding.ImageViewerBinding
import java.io.File

/**
 * 图片查看
 */
class PicActivity : BaseActivity() {

    companion object {

        fun start(context: Context, pictureUrl: String?, gifFlag: Boolean? = false) {
            val i = Intent(context, PicActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("pictureUrl", pictureUrl)
            // The nullable Boolean is stored as an object extra; a null value reads back as false
            // in onCreate.
            i.putExtra("gifFlag", gifFlag)
            context.startActivity(i)
        }

    }

    private lateinit var mViewBinding: ImageViewerBinding

    private val mScaleImageView: SubsamplingScaleImageView by viewById(ViewIds.viewerScaleImage)
    private val pgbLoader by viewById<View>(ViewIds.viewerProgress)
    private val mGifIV by viewById<ImageView>(ViewIds.viewerImage)
    private val mGifLyt by viewById<View>(ViewIds.viewerFrame)

    /**
     * Both fields are kept so loadAsFile can retry the same source after the bitmap load fails.
     */
    private var pictureUri: Uri? = null
    private var pictureUrl: String? = null
    private var gifFlag: Boolean = false

    override fun isFullscreen() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ImageViewerBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        gifFlag = intent?.getBooleanExtra("gifFlag", false) ?: false
        // Exactly one of the two views is visible, matching the loader chosen below.
        mScaleImageView.visibility = if (gifFlag) View.GONE else View.VISIBLE
        mGifLyt.visibility = if (gifFlag) View.VISIBLE else View.GONE
        if (gifFlag) loadGif()
        else loadStaticImage()
    }

    /**
     * 加载静态图片
     */
    private fun loadStaticImage() {
        pictureUrl = intent.getStringExtra("pictureUrl")
        pictureUri = intent.getParcelableExtra("pictureUri")
        // With neither a URL nor a URI there is nothing to show, so the activity closes
        // immediately.
        if (pictureUrl.isNullOrEmpty() && pictureUri == null) {
            finish()
            return
        }
        val imageLoadTarget = object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                loadAsFile()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                pgbLoader.visibility = View.GONE
                // The image starts out fitting the screen width: a 1080px screen and a 540px
                // bitmap give scale 2.0, and maxScale 4.0 allows two more steps of zoom. The
                // viewport is anchored at the top-left with no rotation.
                val scale = ScreenUtils.getScreenWidth() * 1f / resource.width
                mScaleImageView.maxScale = 2f + scale
                mScaleImageView.setImage(
                    ImageSource.bitmap(resource),
                    ImageViewState(scale, PointF(0f, 0f), 0)
                )
            }
        }

        // A non-empty URL takes precedence over a URI when both are present.
        if (!pictureUrl.isNullOrEmpty()) {
            GlideApp.with(applicationContext)
                .asBitmap()
                .load(pictureUrl)
                .error(Drawables.ERROR_IMAGE)
                .into(imageLoadTarget)
        } else if (pictureUri != null) {
            // A null URI path makes File throw, and the catch turns that into false, so such URIs
            // go through Glide.
            val fileExist = try {
                File(pictureUri?.path).exists()
            } catch (e: Exception) {
                false
            }
            if (fileExist) {
                // An existing file is handed straight to the scale view, bypassing Glide.
                displayLocalImage(pictureUri?.path!!)
            } else {
                GlideApp.with(applicationContext)
                    .asBitmap()
                    .load(pictureUri)
                    .error(Drawables.ERROR_IMAGE)
                    .into(imageLoadTarget)
            }
        }

        // Set for every source that reaches this point, including loads still in progress.
        mScaleImageView.setOnClickListener { this@PicActivity.finish() }
    }

    /**
     * 显示本地图片
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun displayLocalImage(picPath: String) {
        pgbLoader.visibility = View.GONE
        val imageSize = ImageSizeReader.readImageSize(picPath)
        // Falls back to scale 1 when no size is read or its first entry is not positive, which
        // avoids dividing by zero.
        val scale = if (imageSize != null && imageSize[0] > 0)
            ScreenUtils.getScreenWidth() * 1f / imageSize[0]
        else 1f
        mScaleImageView.maxScale = 2f + scale
        val file = File(picPath)
        mScaleImageView.setImage(
            ImageSource.uri(Uri.fromFile(file)),
            ImageViewState(scale, PointF(0f, 0f), 0)
        )
    }

    /**
     * 加载GIF
     */
    private fun loadGif() {
        // The GIF ImageView shows Glide's result directly, so the progress view is hidden at once.
        pgbLoader.visibility = View.GONE
        val pictureUrl = intent.getStringExtra("pictureUrl")
        this.pictureUrl = pictureUrl
        // A blank URL leaves the frame empty with no click listener attached.
        if (pictureUrl == null || pictureUrl.isBlank()) return
        GlideApp.with(applicationContext)
            .asDrawable()
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT)
            .load(pictureUrl)
            .into(mGifIV)
        mGifIV.setOnClickListener { this@PicActivity.finish() }
    }

    /**
     * 以文件形式加载
     */
    private fun loadAsFile() {
        val imageLoadTarget = object : SimpleTarget<File>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                pgbLoader.visibility = View.GONE
                // When the file download also fails, the scale view shows the error resource
                // instead of staying empty.
                mScaleImageView.setImage(ImageSource.resource(Drawables.ERROR_IMAGE))
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                pgbLoader.visibility = View.GONE
                val imageSize = ImageSizeReader.readImageSize(resource.absolutePath)
                // Uses the same width-fitting scale and fallback of 1 as displayLocalImage.
                val scale = if (imageSize != null && imageSize[0] > 0)
                    ScreenUtils.getScreenWidth() * 1f / imageSize[0]
                else 1f
                mScaleImageView.maxScale = 2f + scale
                mScaleImageView
                    .setImage(
                        ImageSource.uri(resource.absolutePath),
                        ImageViewState(scale, PointF(0f, 0f), 0)
                    )
            }
        }

        // Uses the same URL-before-URI order as loadStaticImage, so it retries the source that
        // just failed.
        if (!pictureUrl.isNullOrEmpty()) {
            GlideApp.with(applicationContext)
                .asFile()
                .load(pictureUrl)
                .error(Drawables.ERROR_IMAGE)
                .into(imageLoadTarget)
        } else if (pictureUri != null) {
            GlideApp.with(applicationContext)
                .asFile()
                .load(pictureUri)
                .error(Drawables.ERROR_IMAGE)
                .into(imageLoadTarget)
        }
    }
}
