package app.info

/**
 * Values exposed by the host app, read through AppInfoHolder.getInfo().
 */
interface AppInfo {
    val versionCode:Int
    val versionName:String
    /** Not a deviceId property: an Application's getDeviceId() is the framework's (API 34). */
    fun getDeviceId_2():String
    val gaid:String
    val baseUrl:String
}
