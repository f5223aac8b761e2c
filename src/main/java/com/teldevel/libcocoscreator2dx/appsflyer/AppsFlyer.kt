/*
 * Wraps the AppsFlyer SDK. init2 starts tracking with a listener that only logs attribution and
 * conversion results. logEvent forwards named events and their optional values, and logs and
 * swallows SDK errors. ProductBean is a parcelable record of product id, quantity and price.
 */
package com.teldevel.libcocoscreator2dx.appsflyer

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.gson.GsonBuilder
import com.qm.core.AppContext
import com.qm.core.Logger

object AppsFlyer {

    private val gson = GsonBuilder().create()

    /**
     * Fields are written and read in the same order (id, quantity, price), and both sides must
     * keep that order.
     */
    data class ProductBean(var id: String, var quantity: Long, val price: Double = 0.0) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readDouble()
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeLong(quantity)
            parcel.writeDouble(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Android looks up the Parcelable creator through a static field named CREATOR, which is
        // why the companion has that name.
        companion object CREATOR : Parcelable.Creator<ProductBean> {
            override fun createFromParcel(parcel: Parcel): ProductBean {
                return ProductBean(parcel)
            }

            override fun newArray(size: Int): Array<ProductBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ConversionListener : AppsFlyerConversionListener {
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
            Logger.debug("onAppOpenAttribution $data")
        }

        override fun onAttributionFailure(error: String?) {
            Logger.debug("onAttributionFailure $error")
        }

        override fun onConversionDataFail(error: String?) {
            Logger.debug("onConversionDataFail $error")
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            Logger.debug("onConversionDataSuccess $data")
        }
    }

    /**
     * IMEI and Android ID collection are turned off after init but before startTracking.
     */
    fun init2(application: Application) {
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", ConversionListener(), application.applicationContext)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(false)

        AppsFlyerLib.getInstance().startTracking(application)
    }

    fun logEvent(eventName: String, eventValue: Map<String, Any>?) {
        Logger.debugTag("AppsFlyer", "log eventName:$eventName,eventValue:$eventValue")
        // The call is logged first, so empty event names still show up in the log even though they
        // are dropped here.
        if (TextUtils.isEmpty(eventName)) {
            return
        }
        try {
            // Any exception from the SDK is logged and not rethrown to the caller.
            AppsFlyerLib.getInstance().trackEvent(AppContext.getApplication2(), eventName, eventValue)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

}
