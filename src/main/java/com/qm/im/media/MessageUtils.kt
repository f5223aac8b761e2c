/*
 * Helpers that turn chat data into display values. They size square thumbnails, build the
 * conversation preview line, read image dimensions with orientation applied, and resolve a Uri to
 * a file path. Thumbnail limits come from dimension resources, read once when the object is first
 * used. The bracketed labels are rebuilt from string resources on every access.
 */
package com.qm.im.media

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Size
import androidx.core.math.MathUtils
import androidx.core.net.toFile
import com.qm.core.Core
import com.qm.core.utils.ResourceUtils
import com.qm.im.DimenIds
import com.qm.im.StringIds
import com.qm.im.entity.SharePostEntity
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.content.AudioContentEntity
import com.lorrenia.imsdk.entity.content.CreateGroupContentEntity
import com.lorrenia.imsdk.entity.content.ImageContentEntity
import com.lorrenia.imsdk.entity.content.JoinGroupContentEntity
import com.lorrenia.imsdk.entity.content.KickUserContentEntity
import com.lorrenia.imsdk.entity.content.LeaveGroupContentEntity
import com.lorrenia.imsdk.entity.content.NotifyContentEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity
import com.lorrenia.imsdk.entity.content.UpdateGroupContentEntity
import kotlin.math.min

object MessageUtils {
    private val minSize: Int =
        Core.getApplication().resources.getDimensionPixelOffset(DimenIds.thumbMinSize)

    private val maxSize: Int =
        Core.getApplication().resources.getDimensionPixelOffset(DimenIds.thumbMaxSize)

    private val audioLabel: String
        get() = SpannableStringBuilder("[").append(ResourceUtils.getString4(StringIds.audioTag)).append("]").toString()

    private val shareLabel: String
        get() = SpannableStringBuilder("[").append(ResourceUtils.getString4(StringIds.sharePostTag)).append("]").toString()

    private val imageLabel: String
        get() = SpannableStringBuilder("[").append(ResourceUtils.getString4(StringIds.imageTag)).append("]").toString()

    /**
     * The shorter side is clamped into [minSize, maxSize], and a square of that side is returned.
     * For a 1200×800 image, 800 is clamped, so an 800-wide square results only if 800 lies within
     * the limits.
     */
    fun getThumbnailSize(width: Int, height: Int): Size {
        val thumbSize = MathUtils.clamp(min(width, height), minSize, maxSize)
        return Size(thumbSize, thumbSize)
    }

    /**
     * When messageStat is 1, the line is the highlight prefix, a space and receiverText, with the
     * prefix colored white. Any other value, including null, keeps previewText, or falls back to
     * receiverText (or "") when previewText is null or empty. Either result then passes through
     * wrapForBidi.
     */
    fun getDisplayText(messageStat: Int?, receiverText: String?, previewText: CharSequence?): CharSequence {

        var text: CharSequence? = previewText
        when (messageStat) {
            1 -> {
                text = ResourceUtils.getString4(StringIds.highlightPrefix).let { desc ->
                    SpannableStringBuilder(desc)
                        .append(" ")
                        .append(receiverText ?: "")
                        .also { sb ->
                            sb.setSpan(ForegroundColorSpan(Color.WHITE), 0, desc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
            else -> {
                if (text.isNullOrEmpty()) {
                    text = receiverText ?: ""
                }
            }
        }

        text = ResourceUtils.wrapForBidi(text)

        return text
    }

    /**
     * Returns "" for a null entity or null content. Text content gives its text, media and shared
     * posts give a bracketed label, group and notify content give their text or "", and any other
     * type gives the unsupported-message string.
     */
    fun getPreviewText(entity: MissiveEntity?): String {
        return when (val content = entity?.content) {
            null -> ""
            is TextContentEntity -> {
                content.text
            }
            is ImageContentEntity -> {
                imageLabel
            }
            is AudioContentEntity -> {
                audioLabel
            }
            is CreateGroupContentEntity -> content.text ?: ""
            is JoinGroupContentEntity -> content.text ?: ""
            is LeaveGroupContentEntity -> content.text ?: ""
            is KickUserContentEntity -> content.text ?: ""
            is UpdateGroupContentEntity -> content.text ?: ""
            is NotifyContentEntity -> content.text ?: ""
            is SharePostEntity -> {
                shareLabel
            }
            else -> ResourceUtils.getString4(StringIds.im_chatbox_unsupported)
        }
    }

    /**
     * Returns a Rect at origin 0,0 whose right edge is the width and whose bottom edge is the
     * height, already swapped for 90° and 270° rotations. A null path gives an empty Rect.
     */
    fun getImageSize(path: String?): Rect {
        var rotation = 0
        var height = 0
        var width = 0
        path?.let {
            try {
                // EXIF read failures are only logged, which leaves rotation and size at 0 so the
                // bitmap fallback below can still run.
                ExifInterface(it).run {
                    val orientRotation = getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
                    rotation = if (orientRotation != -1) {
                        when (orientRotation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90 // 右旋
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270 // 左旋
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180 // 倒置
                            else -> 0
                        }
                    } else {
                        0
                    }

                    height = getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
                    width = getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The fallback runs only when both EXIF sizes are 0, and it keeps any rotation already
            // read. If decoding also fails, BitmapFactory reports -1 for both sizes.
            if (height == 0 && width == 0) {
                BitmapFactory.Options().run {
                    // Reads the bounds only, without allocating pixel memory.
                    inJustDecodeBounds = true
                    BitmapFactory.decodeFile(it, this)
                    height = outHeight
                    width = outWidth
                }
            }
        }

        return Rect().apply {
            // For example, a 4000×3000 EXIF size with ROTATE_90 gives right = 3000 and bottom =
            // 4000.
            if (90 == rotation || 270 == rotation) {
                // 上面解析时忽略了旋转信息，这里使信息修复正确
                bottom = width
                right = height
            } else {
                bottom = height
                right = width
            }
        }
    }

    fun getFilePath(uri: Uri?): String? {
        uri?.let {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // 如果是contentprovider类型的
            val cursor = Core.getApplication().contentResolver.query(uri, filePathColumn, null, null, null)
            if (cursor != null) {
                try {
                    // If the cursor has no row or lacks the column, getString throws. The
                    // exception is logged and the method falls through to return null.
                    cursor.moveToFirst()
                    return cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    // Runs on the return path as well, so the cursor is closed in every branch.
                    cursor.close()
                }
            } else {
                try {
                    // toFile accepts only the file scheme, so the check keeps other schemes out of
                    // it.
                    if ("file".equals(uri.scheme, true)) {
                        // 如果是文件类型，直接返回
                        uri.toFile().apply {
                            if (exists()) {
                                return absolutePath
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
            }
        }
        return null
    }


}
