/*
 * Parses an HTML string into styled text delivered by an RxJava Observable. HtmlEmitter runs
 * Html.fromHtml on subscription, with ResourceImageGetter supplying an 18 dp square drawable for
 * each image and ClickableTagHandler asking the factory for a span over each clickable tag whose
 * text it matches to a user. Remote images are fetched with a blocking Glide call, so subscribe
 * off the main thread.
 */
package com.caldevio.sdk.room.utils

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import com.bumptech.glide.Glide
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.util.App
import com.caldevio.sdk.util.DrawableUtils
import com.caldevio.sdk.util.ResourceUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.xml.sax.XMLReader

object ClickableHtmlParser {
    /**
     * Each subscription parses anew and emits one value, then completes; an exception thrown while
     * parsing reaches the subscriber as onError, because Observable.create routes it there.
     */
    fun createRichText(html: String?, fromUser: UserInfo?, toUser: UserInfo?, factory: ClickableSpanFactory?): Observable<CharSequence?> {
        return Observable.create(HtmlEmitter(html, factory, fromUser, toUser))
    }

    interface ClickableSpanFactory {
        fun createSpan(user: UserInfo?): ClickableSpan?
    }

    private class HtmlEmitter(private val str: String?, private val factory: ClickableSpanFactory?, private val fromUser: UserInfo?, private val toUser: UserInfo?) : ObservableOnSubscribe<CharSequence?> {
        override fun subscribe(e: ObservableEmitter<CharSequence?>) {
            val text: CharSequence
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Trimming keeps the spans with the text they cover; on this branch a null string
                // is parsed as empty.
                text = Html.fromHtml(str ?: "", Html.FROM_HTML_MODE_LEGACY, ResourceImageGetter(),
                        ClickableTagHandler(factory, fromUser, toUser)).trim()
            } else {
                text = Html.fromHtml(str, ResourceImageGetter(), ClickableTagHandler(factory, fromUser, toUser)).trim()
            }
            e.onNext(text)
            e.onComplete()
        }
    }

    // Text inside <clickable> tags that matches one of the users' nicknames gets a span from the factory.
    private class ClickableTagHandler(private val factory: ClickableSpanFactory?, private val fromUser: UserInfo?, private val toUser: UserInfo?) : Html.TagHandler {
        private var start = 0
        private var end = 0
        /**
         * Html calls this only for tags it does not handle itself; start and end are output
         * lengths at the opening and closing tag, so in "Alice sent <clickable>Bob</clickable>"
         * they are 11 and 14.
         */
        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
            if (TextUtils.equals(tag, "clickable")) {
                if (opening) {
                    start = output!!.length
                } else {
                    end = output!!.length
                    var user: UserInfo? = null
                    val name = output.subSequence(start, end)
                    // fromUser is matched first and must be non-null here; toUser is read only
                    // when that match fails, and with no match the factory gets null and may
                    // return no span.
                    if (TextUtils.equals(name, fromUser!!.nickName)) {
                        user = fromUser
                    } else if (TextUtils.equals(name, toUser!!.nickName)) {
                        user = toUser
                    }
                    if (factory != null) {
                        factory.createSpan(user)?.let { output.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                    }
                }
            }
        }

    }

    private class ResourceImageGetter : Html.ImageGetter {
        /**
         * Empty sources and failures, such as a non-numeric id after "res/" or an exception or
         * OutOfMemoryError while loading, give the fallback drawable; for "res/42" the id parsed
         * is 42.
         */
        override fun getDrawable(source: String?): Drawable? {
            var drawable: Drawable? = null
            val size = ResourceUtils.dipToPx(18f)
            try {
                if (TextUtils.isEmpty(source)) {
                    drawable = loadFallbackDrawable()
                } else if (source!!.startsWith("res/")) {
                    // "res/<id>" refers to a local drawable resource id
                    drawable = ResourceUtils.getDrawable2(source.substring(source.indexOf("/") + 1).toInt())
                } else {
                    // submit(size, size).get() blocks until Glide has decoded the bitmap at 18 dp
                    // square.
                    val bitmap = Glide.with(App.INSTANCE.applicationContext).asBitmap().load(source).submit(size, size).get()
                    drawable = DrawableUtils.bitmapToDrawable(bitmap)
                }
            } catch (e: Exception) {
                drawable = loadFallbackDrawable()
            } catch (e: OutOfMemoryError) {
                drawable = loadFallbackDrawable()
            }
            // Without bounds the drawable would lay out at zero size; a null from getDrawable2
            // passes through unchanged.
            drawable?.setBounds(0, 0, size, size)
            return drawable
        }

        private fun loadFallbackDrawable(): Drawable {
            return ResourceUtils.getDrawable2(DrawableRes.multi_voice_sdk_icon_gift)
        }


    }
}
