package com.qm.core.utils.view

import android.net.Uri
import com.qm.core.Logger

/**
 * @param uri Uri to find query param.
 * @param param Parameter to find.
 *
 * @return value of a query param if it exists otherwise null.
 */
fun getQueryParamOrNull(uri: Uri?, param: String?): String? {
    // Any exception from the lookup, such as getQueryParameter on an opaque uri, becomes null.
    return try {
        // A null uri, or a null or empty param, returns null without a lookup.
        if (uri != null && !param.isNullOrEmpty()) {
            uri.getQueryParameter(param)
        } else {
            null
        }
    } catch (ex: Exception) {
        null
    }
}

/**
 * Parses url to an Uri if a given url is valid.
 *
 * @param url an url to parse.
 *
 * @return Uri value if an url is valid.
 */
fun parseUri(url: String?): Uri? {
    // Blank input returns null without logging; only a thrown parse is logged.
    if (url.isNullOrBlank()) {
        return null
    }

    return try {
        Uri.parse(url)
    } catch (ex: Exception) {
        Logger.errorTag("", ex)
        null
    }
}
