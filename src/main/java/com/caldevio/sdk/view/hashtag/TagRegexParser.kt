/*
 * Turns markup strings into styled, clickable text. parseTags first replaces each anchor tag, then
 * each hashtag tag. Each pass goes through replaceWithTransform, which keeps the text between
 * matches and swaps each match for a span-carrying builder. parseAttributes turns a tag's
 * name="value" pairs into a map. The type attribute chooses a builder: mention, topic, text or
 * link for anchors, and hashtag for ht tags. Unrecognised types are removed from the output.
 */
package com.caldevio.sdk.view.hashtag

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.collection.ArrayMap
import com.jalbetec.util.DisplayUtils
import com.caldevio.sdk.DrawableRes
import com.caldevio.sdk.util.ResourceUtils
import com.caldevio.sdk.view.hashtag.model.HashtagData
import com.caldevio.sdk.view.hashtag.model.LinkData
import com.caldevio.sdk.view.hashtag.model.MentionData
import com.caldevio.sdk.view.hashtag.model.TextData
import com.caldevio.sdk.view.hashtag.model.TopicData

fun parseTags(inputString: CharSequence?, tagConfig: TagConfig?): SpannableStringBuilder? {
    // Null input returns null, not an empty builder.
    inputString ?: return null
    var result: SpannableStringBuilder? = SpannableStringBuilder(inputString)
    // Both checks test the original input, so a pass is skipped when its tag kind never appears.
    if (anchorTagRegex.containsMatchIn(inputString)) {
        result = result.parseAtTag(tagConfig)
    }
    if (hashtagTagRegex.containsMatchIn(inputString)) {
        result = result.parseTopicRegex(tagConfig)
    }
    return result
}

/**
 * Matches "<a", the shortest run of non-'>' characters, and then either a lazily matched body up
 * to the first "</a>" or a self-closing "/>". For example, the whole of <a type="at" id="7"
 * stage_name="Ann">Ann</a> is one match.
 */
private val anchorTagRegex = Regex("""<a[^>]*?((>[\s\S]*?</a>)|(/>))""")

// <a href="..." type="link">text</a>
// <a id="..." type="at" stage_name="...">text</a>
// <a deeplink="..." type="topic" color="#AAAAAA" id="...">text</a>
// <a deeplink="..." type="text" color="#AAAAAA" font-weight="bold">text</a>
fun SpannableStringBuilder?.parseAtTag(tagConfig: TagConfig?): SpannableStringBuilder? {
    // A null builder passes through as null so calls can be chained on nullable results.
    if (this == null) return null
    return anchorTagRegex.replaceWithTransform(this) { result ->
        val tag = result.value
        val attributes = parseAttributes(tag)
        if (attributes != null) {
            // A missing or unknown type replaces the whole tag with an empty string.
            when (attributes["type"]) {
                "at" -> {
                    val modelId = attributes["id"]
                    var modelName = attributes["stage_name"]
                    // Decodes the five XML entities in the display name. For example, "Tom &amp;
                    // Jerry" becomes "Tom & Jerry".
                    if (!modelName.isNullOrEmpty()) {
                        modelName =
                            modelName?.replace("&amp;", "&")?.replace("&quot;", "\"")
                                ?.replace("&apos;", "'")
                                ?.replace("&gt;", ">")
                                ?.replace("&lt;", "<")
                    }
                    // For mentions the displayed text comes from stage_name; the tag's inner text
                    // is not used.
                    buildAtSpan(modelName, modelId, tagConfig)
                }
                "topic" -> {
                    val topicId = attributes["id"]
                    val deeplink = attributes["deeplink"]
                    buildTopicSpan(getInnerText(tag), topicId, deeplink, tagConfig)
                }
                "text" -> {
                    val deeplink = attributes["deeplink"]
                    // A text tag with no readable inner text is dropped entirely.
                    val text = getInnerText(tag) ?: return@replaceWithTransform ""
                    val color = attributes["color"]
                    val fontWeight = attributes["font-weight"]
                    buildTextSpan(deeplink, text, color, fontWeight)
                }
                "link" -> {
                    buildLinkSpan(attributes["href"], getInnerText(tag), tagConfig)
                }
                else -> ""
            }
        } else ""

    }
}

/**
 * Captures a name made of non-space characters and a quoted value of at least one non-quote
 * character. An empty value such as x="" does not match, so that key is absent from the map.
 */
private val attributeRegex = Regex("""(\S+)="([^"]+)"""")
private fun parseAttributes(text: CharSequence): ArrayMap<String, String>? {
    val result = attributeRegex.findAll(text)
    val attributes = ArrayMap<String, String>()
    result.forEach {
        val groups = it.destructured.toList()
        // Each match has two groups, so 2 / 2 gives one pass: i = 0 stores groups[0] as the key
        // and groups[1] as the value. A repeated name overwrites the earlier value.
        for (i in 0 until groups.size / 2) {
            attributes.put(groups[i], groups[i + 1])
        }
    }
    return attributes
}
/**
 * Captures the shortest text of at least one character between a '>' and the next "</". Because
 * '.' does not cross line breaks, a multi-line body or an empty or self-closing tag yields no
 * match.
 */
private val innerTextRegex = Regex(""">(.+?)</""")

/**
 * For example, <a type="topic">Music</a> gives "Music". With no match the result is null.
 */
private fun getInnerText(text: CharSequence): String? {
    val result = innerTextRegex.find(text)
    return result?.let {
        val groups = it.destructured.toList()
        groups[0]
    }
}

/**
 * Replaces every ht tag: tags typed hashtag become spans, and any other ht tag is removed.
 */
fun SpannableStringBuilder?.parseTopicRegex(tagConfig: TagConfig?): SpannableStringBuilder? {
    if (this == null) return null
    return hashtagTagRegex.replaceWithTransform(this) { result ->
        val tag = result.value
        val attributes = parseAttributes(tag)
        if (attributes != null) {
            if ("hashtag" == attributes["type"]) {
                val url = attributes["url"]
                val tagName = attributes["tagname"]
                // Shows tagname exactly as given; no '#' is added here.
                buildHashtagSpan(url, tagName, tagConfig)
            } else ""
        } else ""
    }
}

// <ht tagname="..." type="hashtag" url="..."/>
private val hashtagTagRegex = Regex("""<ht[^>]*?((>[\s\S]*?</ht>)|(/>))""")





/**
 * Returns "L " with an ImageSpan over the first character, so the letter is drawn as a 12dp square
 * link icon aligned to the baseline. The space separates the icon from the link text.
 */
private fun createPrefixIcon(): SpannableString {
    val spannableString = SpannableString("L ")
    val drawable: Drawable = ResourceUtils.getDrawable2(DrawableRes.linkIcon)
    val sizePx: Int = DisplayUtils.dpToPx(12f)
    drawable.setBounds(0, 0, sizePx, sizePx)
    spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * The span covers "@", the name and the trailing space, so tapping the space also counts as a tap
 * on the mention.
 */
private fun buildAtSpan(modelName: String?, modelId: String?, tagConfig: TagConfig?)
        : SpannableStringBuilder {
    val tagData = MentionData(modelName, modelId)
    val atSpan = SpannableStringBuilder("@$modelName ")
    // Null config colors become 0, which makes BaseTagSpan keep the paint's own color.
    atSpan.setSpan(
        MentionSpan(
            tagData, tagConfig?.atListener, tagConfig?.normalColor ?: 0, tagConfig?.selectedColor
                ?: 0), 0, atSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return atSpan
}

private fun buildHashtagSpan(url: String?, tagName: String?, tagConfig: TagConfig?): SpannableStringBuilder {
    val tagData = HashtagData(tagName, url)
    // A null tagName produces an empty builder, so the tag disappears from the output.
    val hashtagSpan = SpannableStringBuilder(tagName ?: "")
    hashtagSpan.setSpan(
        TagSpan(
            tagData, tagConfig?.topicListener, tagConfig?.normalColor ?: 0, tagConfig?.selectedColor
                ?: 0), 0, hashtagSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return hashtagSpan
}

private fun buildLinkSpan(href: String?, linkText: String?, tagConfig: TagConfig?): SpannableStringBuilder {
    val tagData = LinkData(href)
    val linkSpan = SpannableStringBuilder()
    // The icon prefix comes before the text, and the span below covers both, so tapping the icon
    // also triggers the link.
    linkSpan.append(createPrefixIcon()).append(linkText ?: "")
    linkSpan.setSpan(LinkTagSpan(tagData,
                                 object : LinkTagSpan.OnLinkClickListener {
                                     override fun onLinkClick(view: View, tag: LinkData) {

                                     }

                                 }, tagConfig?.normalColor ?: 0, tagConfig?.selectedColor
                                         ?: 0),
                     0,
                     linkSpan.length,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return linkSpan
}

private fun buildTextSpan(deeplink: String?, text: String,
                          color: String?, fontWeight: String?)
        : SpannableStringBuilder {
    // Stays 0 when the color is missing or Color.parseColor throws, for example on "" or "#GGG".
    // Both span colors are then 0, so the text keeps its default color.
    var textColor = 0
    try {
        textColor = Color.parseColor(color ?: "")
    } catch (e: Exception) {

    }
    val data = TextData(text, deeplink)
    val textSpan = SpannableStringBuilder(data.text)
    // The same color is used for the normal and selected states, and bold applies only when
    // font-weight is exactly "bold".
    textSpan.setSpan(TextTagSpan(data.deeplink,
                                 object : TextTagSpan.OnTextTagClickListener {
                                     override fun onTagClick(view: View, tag: String?) {

                                     }

                                 }, textColor, textColor, "bold" == fontWeight),
                     0,
                     textSpan.length,
                     Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return textSpan
}

private fun buildTopicSpan(text: String?, topicId: String?, deeplink: String?,
                           tagConfig: TagConfig?)
        : SpannableStringBuilder {
    val tagData = TopicData(deeplink, topicId)
    // A null inner text gives an empty builder carrying a zero-length span.
    val topicSpan = SpannableStringBuilder(text ?: "")
    topicSpan.setSpan(TopicTagSpan(tagData,
                                   object : TopicTagSpan.OnTopicClickListener {
                                       override fun onTopicClick(view: View, tag: TopicData) {
                                           if (tag.deeplink?.isEmpty() == false) {

                                           }

                                       }

                                   }, tagConfig?.normalColor ?: 0, tagConfig?.selectedColor
                                           ?: 0),
                      0, topicSpan.length,
                      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return topicSpan
}


/**
 * Rebuilds the input with each regex match replaced by transform's output. Trace: for "hi <ht
 * .../> x" with a match covering indices 3 to 14, it appends "hi ", then the transform result,
 * sets index to 15, finds no further match, and appends " x". With no match at all it returns a
 * plain copy of the input. Appending from a Spanned source keeps that source's spans.
 */
fun Regex.replaceWithTransform(input: CharSequence,
                               transform: (MatchResult) -> CharSequence): SpannableStringBuilder {
    val firstResult = find(input)
    if (null != firstResult) {
        val inputLength = input.length
        var index = 0
        var result: MatchResult = firstResult
        return SpannableStringBuilder().apply {
            do {
                append(input, index, result.range.first)
                append(transform(result))
                // range.last is inclusive, so copying resumes one character after it.
                index = result.range.last + 1
                val nextResult = result.next()
                // Stops once the last match reaches the end of the input or no further match
                // exists.
                if (index < inputLength && nextResult != null) {
                    result = nextResult
                } else {
                    break
                }

            } while (true)
            // Copies any text that follows the final match.
            if (index < inputLength) {
                append(input, index, inputLength)
            }
        }
    }
    return SpannableStringBuilder(input)
}
