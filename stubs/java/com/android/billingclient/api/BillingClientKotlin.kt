// Stand-in for billing-ktx's coroutine extension over querySkuDetailsAsync.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    suspendCoroutine { continuation ->
        querySkuDetailsAsync(params) { result, list -> continuation.resume(SkuDetailsResult(result, list)) }
    }
