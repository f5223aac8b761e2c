/*
 * Turns text holding mention and hashtag markup into clickable, colored spans and writes the
 * result into a TextView. parseAsyncWithColors tags the view with the content's hash and parses on
 * the computation scheduler through createSpannable, parseSpannable and
 * TagRegexParserKt.parseTags. On the main thread it sets the text only if the view's tag still
 * holds that hash, so a slow parse cannot replace newer text. Mention clicks record an "at" click
 * event for the top page, and buildAtMarkup produces the mention markup with the name escaped.
 */
package com.caldevio.sdk.view.hashtag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.log.EventRecorder;
import com.caldevio.sdk.log.Logger;
import com.qm.core.activity2.ActivityTracker;
import com.caldevio.sdk.util.ResourceUtils;
import com.caldevio.sdk.util.rx.EmptyObserver;
import com.caldevio.sdk.view.hashtag.model.HashtagData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class HashtagParser {
    private static final String logTag = "f";
    /**
     * Both default colors are read once, when the class is loaded.
     */
    public static final int atColor = ResourceUtils.getColor2(ColorRes.hashtag_at_color);
    public static final int tagColor = ResourceUtils.getColor2(ColorRes.hashtag_tag_color);
    /**
     * Matches either an "<a id=" tag or an "<ht" tag, each lazily up to the first "/>".
     */
    public static final Pattern tagPattern = Pattern.compile("<a id=(.+?)/>|<ht(.+?)/>");

    static {
        Pattern.compile("\\n\\s+\\n", Pattern.MULTILINE);
        Pattern.compile("<a.*?stage_name=\"([^\"]+?)\".*?/>");
        Pattern.compile("<ht.*?tagname=\"([^\"]+?)\".*?/>");
        Pattern.compile("(#[^#]*[^#\\s]+[^#]*#)");
    }


    /**
     * Results are applied in doOnNext inside parseAsync, so subscribing with EmptyObserver is
     * enough to run the whole chain.
     */
    @SuppressLint("CheckResult")
    public static void setTextWithTags(CharSequence content, final TextView textView) {
        parseAsync(content, textView)
                .subscribe(new EmptyObserver<>());
    }

    /**
     * Uses the class-wide default colors.
     */
    public static Observable<CharSequence> parseAsync(CharSequence content, final TextView textView) {
        return parseAsyncWithColors(content, textView, atColor, tagColor);
    }

    @SuppressLint("CheckResult")
    public static Observable<CharSequence> parseAsyncWithColors(final CharSequence content,
                                                          final TextView textView,
                                                          @ColorInt int atColor,
                                                          @ColorInt int tagColor) {
        //这里只是给TextView打了一个标签，在异步解析后的内容append到TextView前，判断内容是否有更新，否则显示滞后的旧内容
        final int contentHash = content == null ? 0 : content.hashCode();
        // This hash lets the callback below see that newer content was set while parsing.
        // Empty or null content also sets the tag, so the view is cleared.
        textView.setTag(contentHash);
        // Runs on a computation thread; the parse reads only the view's context there, not its
        // text.
        return Observable.create((ObservableEmitter<CharSequence> emitter) -> {
            CharSequence result = createSpannable(content, textView.getContext(), atColor, tagColor);
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // Only the hash is compared, so content with an equal hashCode also passes.
                    Object tag = textView.getTag();
                    //保证对应解析出来的span，是传入的参数
                    if (tag instanceof Integer && (int) tag == contentHash) {
                        // The result passes through ResourceUtils.unicodeWrapFirstStrong before it
                        // is shown.
                        CharSequence wrappedResult = ResourceUtils.unicodeWrapFirstStrong(result);
                        textView.setText(wrappedResult);
                    }
                });
    }

    /**
     * Bundles the click listeners and colors into a TagConfig and delegates to parseSpannable.
     */
    public static SpannableStringBuilder createSpannable(CharSequence content,
                                                         Context context,
                                                         @ColorInt int atColor,
                                                         @ColorInt int tagColor) {

        //标签点击事件
        TagSpan.TagClickListener tagClickListener = new TagSpan.TagClickListener() {
            @Override
            public void onTagClick(View view, HashtagData tag) {
                if(tag == null){
                    return;
                }
                String atId = tag.id;
                if(TextUtils.isEmpty(atId)){
                    return;
                }
            }
        };
        //@id点击事件
        MentionSpan.MentionClickListener atClickListener = new MentionSpan.MentionClickListener() {

            // Records the click with the top page's name and title from ActivityTracker and the
            // mentioned id under "target_id".
            @Override
            public void onMentionClick(View view, String mention_id) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("target_id", mention_id);
                    EventRecorder.getInstance().recordClick(ActivityTracker.getInstance().getTopPageName(),
                            "at",
                            ActivityTracker.getInstance().getTopPageTitle(),
                            map);
                }
        };


        return parseSpannable(content, new TagConfig(tagClickListener, atClickListener,
                atColor, tagColor));
    }

    /**
     * Always returns a non-null builder: null content, or an exception during parsing, gives an
     * empty one, and partial output is not kept.
     */
    public static SpannableStringBuilder parseSpannable(CharSequence content, TagConfig tagConfig) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (content != null) {
            try {
                final CharSequence spanned = TagRegexParserKt.parseTags(content, tagConfig);
                result.append(spanned);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(logTag, "replaceHashAtTagToSpanText error");
            }
        }
        return result;
    }


    /**
     * A null or empty name gives "", so no markup is produced; the id is inserted as given and the
     * type attribute is always "at".
     */
    public static String buildAtMarkup(String authorId, String authorName) {
        if (TextUtils.isEmpty(authorName)) {
            return "";
        }
        //编码用户名，防止有些用户名的字符影响到整个标签的xml解析
        authorName = authorName.replace("&", "&amp;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;")
                .replace(">", "&gt;")
                .replace("<", "&lt;");
        // The ampersand is escaped first, so the ampersands of later entities are not escaped
        // again. Example: "Tom & <Jo>" becomes "Tom &amp; &lt;Jo&gt;", giving stage_name="Tom
        // &amp; &lt;Jo&gt;".
        return String.format("<a id=\"%s\" stage_name=\"%s\" type=\"%s\"/>",
                authorId, authorName, "at");
    }
}
