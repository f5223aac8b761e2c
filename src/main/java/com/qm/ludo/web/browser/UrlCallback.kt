package com.qm.ludo.web.browser

/**
 * The browser that a handled uri came from (WebViewEngine).
 */
interface UrlCallback
