/*
 * A clickable span for an @-mention that holds a user id and nickname, plus a helper that builds
 * styled text from a message. parseAtMentions scans the message with HashtagParser.tagPattern and
 * keeps unmatched text as it is. It hands each match to AtContentHandler.fromXml, which turns an a
 * tag of type at into a left-to-right mark, an @ and the stage name, covered by one of these
 * spans.
 */
package com.caldevio.sdk.room.utils;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.caldevio.sdk.CaldeVioSdk;
import com.caldevio.sdk.room.fragment.PartyBaseFragment;
import com.caldevio.sdk.smgateway.cache.UserInfoCache;
import com.caldevio.sdk.view.hashtag.HashtagParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtMentionSpan extends LongPressClickableSpan {

    private String userId;
    private String nickName;

    public AtMentionSpan(FragmentManager fragmentManager, String userId, String nickName) {
        this.userId = userId;
        this.nickName = nickName;
    }

    public static SpannableStringBuilder parseAtMentions(final CharSequence source, PartyBaseFragment fragment) {
        int previousEnd = 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        try {

            // parse hashtags
            final Pattern p = HashtagParser.tagPattern;
            final Matcher m = p.matcher(source);
            while (m.find()) {
                String matchedText = m.group();

                // append previous unmatched data between matches
                ssb.append(source.subSequence(previousEnd, m.start()));
                // Each match is parsed as markup; with a null fragment the mention text is still
                // produced but gets no span.
                ssb.append(AtContentHandler.fromXml(matchedText, fragment));
                previousEnd = m.end();
            }
            // append remaining unmatched data (if there is any)
            if (previousEnd <= source.length()) {
                ssb.append(source.subSequence(previousEnd, source.length()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Debug builds rethrow so the error surfaces; otherwise the raw source is appended as
            // a fallback.
            if (CaldeVioSdk.INSTANCE.getConfig().isDebug()) {
                throw e;
            }
            ssb.append(source);
        }
        return ssb;
    }

    @Override
    public void onClick(View widget) {
        try {
            // The click only ensures the user is in UserInfoCache; a non-numeric id is just
            // logged.
            UserInfoCache.getInstance().getOrCreateUserInfo(Long.parseLong(userId), nickName);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without super, the text keeps its own color and gets no link underline.
        ds.setFakeBoldText(true);
    }

    @Override
    public void onLongPress(View widget) {

    }
}
