/*
 * Chooses the app's country and language and applies them to resource configurations. Each value
 * comes first from the common preference stored under its Storage_Key_Default key, then from the
 * context's configuration locale, and finally falls back to IN or en. applyLocale, wrapContext and
 * changeLanguage build a Locale from a language plus getCountry, set it on the given context's
 * configuration, and also push it to the application resources through updateLocale. Only
 * wrapContext returns the resulting configuration context. A single shared instance is reached
 * through getInstance.
 */
package com.qm.core.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.qm.core.Logger
import com.qm.core.activity.CurrentActivityHolder
import com.qm.core.router2.AppService
import java.util.Locale

class LanguageUtils {

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still create only
         * one instance.
         */
        private val lazyInstance = lazy { LanguageUtils() }


        @JvmStatic
        fun getInstance(): LanguageUtils {
            return lazyInstance.value;
        }
    }

    fun getCountry(context: Context): String{
        // The nullable cast accepts null; a missing or empty value falls through to the
        // configuration locale, so a device locale of fr_FR with nothing stored gives FR.
        var country = AppService.getCommonPreference("Storage_Key_DefaultCountry","") as String?
        if (country == null || country.isEmpty()){
            country =  context.resources.configuration.locale.country
        }
        Logger.debug("getCountry:::"+country)
        // A locale without a region, such as plain en, has an empty country and ends up as IN
        // here.
        if (country == null || country.isEmpty()){
            country = "IN"
        }
        return country
    }
    fun getLanguage(context: Context): String{
        var language = AppService.getCommonPreference("Storage_Key_DefaultLanguage","") as String?
        if (language == null || language.isEmpty()){
            language =   context.resources.configuration.locale.language
        }
        Logger.debug("getLanguage:::"+language)
        if (language == null || language.isEmpty()){
            language = "en"
        }
        return language
    }

    public fun setDefaultLocale(context: Context){

        // Only the JVM default Locale changes here; no resource configuration is touched.
        val setting = AppService.getCommonPreference("Storage_Key_DefaultLanguage", "") as String?
        if (setting != null){

            Locale.setDefault(Locale(setting));

        }
    }

    public fun applyLocale(context: Context){
        val kLanguageKey = "Storage_Key_DefaultLanguage";

        // The default passed here is en, unlike the empty default that getLanguage uses.
        val setting = AppService.getCommonPreference(kLanguageKey, "en") as String?
        if (setting != null && !setting.isEmpty()){

            val country = getCountry(context)

            val locale = Locale(setting,country);


            val resources = context.resources
            val dm: DisplayMetrics = resources.displayMetrics
            val conf: Configuration = resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(locale)
                conf.setLocales(LocaleList(locale))
                context.createConfigurationContext(conf)
            } else {
                conf.setLocale(locale)
            }
            // Writes the changed configuration into this context's resources; updateLocale then
            // does the same for the application resources, which are a separate Resources object
            // when the context is an activity.
            resources.updateConfiguration(conf, dm)

            updateLocale(context, locale)

        }

    }

    /**
     * Keeps the application-wide resources on the chosen locale, so strings loaded through the
     * application context match.
     */
    private fun updateLocale(context: Context, locale: Locale) {
        val applicationResource = context.applicationContext.resources
        val config = applicationResource.configuration

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        } else {
            config.setLocale(locale)
        }
        applicationResource.updateConfiguration(
            config,
            applicationResource.displayMetrics
        )
    }

    /**
     * Does nothing when there is no current activity. Any value other than ar selects English, and
     * the country still comes from getCountry, so ar with stored country EG gives ar_EG. Nothing
     * here writes to preferences.
     */
    fun changeLanguage(key: String, value: String) {
        val context = CurrentActivityHolder.getCurrentActivity()
        if (context != null){
            val locale: Locale;
            if (value == "ar") {
            locale =  Locale("ar",getCountry(context.applicationContext));

        } else {

            locale =  Locale("en",getCountry(context.applicationContext));
        }

            val res = context.resources
            val conf: Configuration = res.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocales(LocaleList(locale))
            } else {
                conf.setLocale(locale);
            }
            updateLocale(context, locale)

            context.createConfigurationContext(conf)



        }

    }

    /**
     * Returns the context unchanged when the stored language is null or empty. Otherwise it
     * returns a configuration context for the stored language with getCountry; for example, stored
     * ar with country SA gives ar_SA.
     */
    public fun wrapContext(context: Context): Context {
        val kLanguageKey = "Storage_Key_DefaultLanguage";
        val setting = AppService.getCommonPreference(kLanguageKey, "en") as String?
        if (setting == null || setting.isEmpty()) {
                return context;
        }
            val country = getCountry(context)
            val locale = Locale(setting,country);
            val res = context.resources
            val conf: Configuration = res.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocales(LocaleList(locale))
            } else {
                conf.setLocale(locale);
            }
        // This also switches the application resources before the new context is created.
        updateLocale(context, locale)


        Logger.debug("language:::attachBaseContext2:::"+locale.language)
        return context.createConfigurationContext(conf);
    }

}
