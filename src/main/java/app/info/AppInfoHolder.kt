/*
 * Holds the app-wide AppInfo set through setInfo and returns a placeholder until one is set.
 */
package app.info

object AppInfoHolder {

    private var info:AppInfo? = null

    fun getInfo():AppInfo{
        return info ?: EmptyAppInfo()
    }

    fun setInfo(other:AppInfo){
        info = other
    }


   /**
    * A new instance is built on each getInfo call made while no info is set.
    */
   class EmptyAppInfo:AppInfo {
       override val versionCode: Int
           get() = 0
       override val versionName: String
           get() = ""
       override fun getDeviceId_2(): String = ""
       override val gaid: String
           get() = ""

       override val baseUrl: String
           get() = ""
   }
}
