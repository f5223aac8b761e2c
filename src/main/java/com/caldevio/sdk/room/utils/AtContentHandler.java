package com.caldevio.sdk.room.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ParagraphStyle;
import android.util.Log;

import com.caldevio.sdk.log.Logger;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class AtContentHandler implements ContentHandler {

    /**
     * XMLReader
     */
    protected XMLReader xmlReader;

    /**
     * Tag Handler to process custom tags (not handled by this parser)
     */
    protected AtTagHandler tagHandler;

    /**
     * Builder to accumulate the text content
     */
    protected SpannableStringBuilder spanBuilder;

    /**
     * Original HTML string to parse
     */
    protected String source;
    private PartyBaseFragment fragment;

    public interface AtTagHandler {
        /**
         * Notified when a tag is reached that is not understood
         *
         * @param opening     - True if starting tag, false if closing tag
         * @param tag         - Name of the tag
         * @param currentText - The text that has been found and processed just prior to this tag
         * @param xmlReader   - XMLReader being used to parse the content
         */
        public void handleTag(boolean opening, String tag, Editable currentText, XMLReader xmlReader);
    }

    /**
     * Creates a new handler to parse the given source
     */
    public AtContentHandler(String source, AtTagHandler tagHandler, XMLReader xmlReader, PartyBaseFragment fragment) {
        this.source = source;
        this.spanBuilder = new SpannableStringBuilder();
        this.tagHandler = tagHandler;
        this.xmlReader = xmlReader;
        this.fragment = fragment;
    }

    /**
     * HTML parse method that takes input XML source and converts to Android spanned markup
     *
     * @param source - XML source to parse
     * @return Spanned The spanned XML with Android markup
     */
    public static Spanned fromXml(final String source, PartyBaseFragment fragment) {
        return fromXmlWithHandler(source, null, fragment);
    }

    /**
     * HTML parse method that takes input XML source and converts to Android spanned markup
     *
     * @param source     - XML source to parse
     * @param tagHandler - Tag Handler to process non-standard tags. Will be notified of any tags not understood by the parser
     * @return Spanned The spanned XML with Android markup
     */
    public static Spanned fromXmlWithHandler(final String source, final AtTagHandler tagHandler, PartyBaseFragment fragment) {
        Logger.debug("AtContentHandler", "fromXml: source = " + source);
        // Set up xml reader
        XMLReader reader;
        // TagSoup tolerates malformed markup. If its parser class cannot be loaded, the platform
        // SAX parser is used instead.
        try {
            //尝试使用org.ccil.cowan.tagsoup.Parse解析
            reader = XMLReaderFactory.createXMLReader("org.ccil.cowan.tagsoup.Parser");
        } catch (SAXException e1) {
            Logger.error("AtContentHandler", "org.ccil.cowan.tagsoup.Parser : " + e1.getLocalizedMessage());
            reader = null;
        }
        if (reader == null) {
            try {
                // Fall back to the platform SAX parser
                reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AtContentHandler contentHandler = new AtContentHandler(source, tagHandler, reader, fragment);
        // Any exception during parsing is swallowed and the raw source is returned as plain text,
        // so callers always receive a Spanned.
        try {
            return contentHandler.parse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SpannableString(source);
    }

    /**
     * Parse the source XML and output Html.spanned
     *
     * @throws Exception if parsing fails
     */
    public Spanned parse() throws Exception {
        // Set ourself as handler for xmlreader (we heart callbacks)
        xmlReader.setContentHandler(this);
        xmlReader.parse(new InputSource(new StringReader(source)));

        // Post-process paragraph spans: drop a trailing blank line and remove empty spans
        Object spans[] = spanBuilder.getSpans(0, spanBuilder.length(), ParagraphStyle.class);
        for (int i = 0; i < spans.length; i++) {
            int start = spanBuilder.getSpanStart(spans[i]);
            int end = spanBuilder.getSpanEnd(spans[i]);


            // A paragraph span ending in two newlines is shortened by one, so it does not cover
            // the trailing blank line. For example, a span over "ab\n\n" at 0..4 becomes 0..3. The
            // character before the new end is still '\n', which SPAN_PARAGRAPH requires.
            if (end - 2 >= 0 && spanBuilder.charAt(end - 1) == '\n' && spanBuilder.charAt(end - 2) == '\n') {
                end--;
            }

            // A span that is empty after trimming is removed instead of being re-set.
            if (end == start) {
                spanBuilder.removeSpan(spans[i]);
            } else {
                spanBuilder.setSpan(spans[i], start, end, Spannable.SPAN_PARAGRAPH);
            }
        }

        return this.spanBuilder;
    }

    protected static class AtMention {
        public String stageName;
        public String userId;

        public AtMention(String stageName, String userId) {
            this.stageName = stageName;
            this.userId = userId;
        }
    }


    /**
     * Finds the last occurrence of the span of the given type that was attached to the spanned
     * string.
     */
    protected static <T> T findLastSpan(Spanned text, Class<T> kind) {
        // Returns null when no span of the kind exists, which makes appendAtMention ignore an end
        // tag with no recorded mark.
        final T[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length == 0) {
            return null;
        } else {
            return objs[objs.length - 1];
        }

    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        StringBuilder sb = new StringBuilder();

        /**
         * Collapse runs of spaces and newlines into a single space.
         */
        for (int i = 0; i < length; i++) {
            // The chunk's characters begin at ch[start], not ch[0].
            char c = ch[i + start];
            if (c == ' ' || c == '\n') {
                char pred;
                int len = sb.length();
                if (len == 0) {
                    len = spanBuilder.length();
                    if (len == 0) {
                        pred = '\n';
                    } else {
                        pred = spanBuilder.charAt(len - 1);
                    }
                } else {
                    pred = sb.charAt(len - 1);
                }
                if (pred != ' ' && pred != '\n') {
                    sb.append(' ');
                }
            } else {
                sb.append(c);
            }
        }
        spanBuilder.append(sb);
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        handleEndTag(localName);
    }

    protected void handleEndTag(String localName) {
        Logger.debug("AtContentHandler", "handleEndTag tag = " + localName);
        // Tag names are matched case-insensitively.
        if (localName.equalsIgnoreCase("a")) {
            appendAtMention(spanBuilder);
        } else if (localName.equalsIgnoreCase("ht")) {
            // ht tags are ignored
        } else if (null != tagHandler) {
            tagHandler.handleTag(false, localName, spanBuilder, xmlReader);
        }
    }

    protected void handleStartTag(String localName, Attributes attributes) {
        Logger.debug("AtContentHandler", "handleStartTag tag = " + localName);

        // Same dispatch as handleEndTag; the custom handler sees only tags other than `a` and
        // `ht`.
        if (localName.equalsIgnoreCase("a")) {
            handleAtTag(spanBuilder, attributes);
        } else if (localName.equalsIgnoreCase("ht")) {
            // ht tags are ignored
        } else if (null != tagHandler) {
            tagHandler.handleTag(true, localName, spanBuilder, xmlReader);
        }
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {

    }

    @Override
    public void processingInstruction(String target, String data)
            throws SAXException {

    }

    @Override
    public void setDocumentLocator(Locator locator) {

    }

    @Override
    public void skippedEntity(String name) throws SAXException {

    }

    @Override
    public void startDocument() throws SAXException {

    }

    /**
     * Adds span from the existing SpanMark one's position ahead until the end of the string
     *
     * @param text      to verify for spans
     * @param mark      to reference for span opening point, then subsequently removed
     * @param spanParts to append to spanBuilder from mark's position to now
     */
    protected static void setSpanFromMark(Spannable text, Object mark, Object... spanParts) {
        // The mark's position is where the mention began, and the new spans cover from there to
        // the current end. The mark is removed even when that range is empty and no span is set.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the span.
        int where = text.getSpanStart(mark);
        text.removeSpan(mark);
        int len = text.length();
        Log.d("AtContentHandler","setSpanFromMark: text = " + text + ", length = " + len +", where = " + where);
        if (where != len) {
            for (Object span : spanParts) {
                text.setSpan(span, where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri)
            throws SAXException {

    }

    protected void addSpanAtEnd(Editable text, Object span) {
        int len = text.length();
        // A zero-length SPAN_MARK_MARK span keeps its position while text is appended after it, so
        // getSpanStart still gives the mention's start when the end tag arrives.
        text.setSpan(span, len, len, Spannable.SPAN_MARK_MARK);
    }

    protected void appendAtMention(Editable spanBuilder) {
        // Nothing is appended unless userId is non-null and stage_name is non-empty.
        AtMention parsedSpan = findLastSpan(spanBuilder, AtMention.class);
        if (parsedSpan == null || parsedSpan.userId == null || TextUtils.isEmpty(parsedSpan.stageName)) {
            return;
        }
        // The text comes from the stage_name attribute. Any character data inside the element has
        // already been appended and ends up inside the span as well. U+200E is the left-to-right
        // mark, which keeps "@name" in left-to-right order inside right-to-left text.
        spanBuilder.append("\u200e").append("@").append(parsedSpan.stageName);
        // Without a fragment the "@name" text is still added, but it gets no clickable span and
        // the mark stays in place.
        if (null != fragment) {
            setSpanFromMark(spanBuilder, parsedSpan, new AtMentionSpan(fragment.getFragmentManager(),parsedSpan.userId,  parsedSpan.stageName));
        }
    }

    protected void handleAtTag(Editable spanBuilder, Attributes attributes) {
        // Only type="at" records a mark. Attributes are read with an empty namespace URI, and a
        // missing id or stage_name is stored as null.
        String parseType = attributes.getValue("", "type");
        if (!"at".equals(parseType)) {
            return;
        }
        String parseId = attributes.getValue("", "id");
        String parseName = attributes.getValue("", "stage_name");
        addSpanAtEnd(spanBuilder, new AtMention(parseName, parseId));
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        handleStartTag(localName, attributes);

    }
}
