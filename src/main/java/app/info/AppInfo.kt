package app.info

/**
 * Values exposed by the host app, read through AppInfoHolder.getInfo().
 */
interface AppInfo {
    val versionCode:Int
    val versionName:String
    val deviceId:String
    val gaid:String
    val baseUrl:String
}
