/*
 * Lets the user pick one image from the device, crop it square and upload it as their head image,
 * with the result reported through one stored callback. pickImage stores the callback, asks for
 * storage and camera permissions, then opens the image selector with request code 17. The hosting
 * activity forwards its results to onActivityResult, which passes the first selected path to
 * uploadFile. uploadFile posts the file as multipart and calls the callback. The singleton holds
 * one activity, set through setActivity, and one callback, so a newer pickImage replaces the
 * earlier callback.
 */
package com.teldevel.libcocoscreator2dx.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ludo.imageselector.utils.ImageSelector
import com.teldevel.libcocoscreator2dx.util.PreferenceHelper
import com.milelin.login.bean.UserInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.R
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class AlbumManager {
    private var activity: Activity? = null
    /**
     * Called with a non-empty URL and an empty message on success, or with an empty URL and a
     * message on failure.
     */
    private var callback: ((imgUrl: String, errMsg : String) -> Unit)? = null
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same instance, created
         * on the first getInstance.
         */
        private val instance:Lazy<AlbumManager> = lazy { AlbumManager() }
        /**
         * Lets Java code call AlbumManager.getInstance() without going through the companion.
         */
        @JvmStatic
        fun getInstance() = instance.value
    }

    fun setActivity(activity: Activity){
        this.activity = activity
    }

    /**
     * Uses the language saved under the storage key. If that value is empty, it falls back to the
     * Cocos2dx current language.
     */
    private fun readLanguage():String{
        val language = PreferenceHelper.get("Storage_Key_DefaultLanguage", "") as String
        if (language.isEmpty()){
            return Cocos2dxHelper.getCurrentLanguage()
        }
        return language
    }

    /**
     * resultCode is not checked. A null Intent returns early, so the callback is never called in
     * that case.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null){
            return
        }
        // 17 is the request code used when starting the image selector
        if(requestCode == 17){
            // Only the first path is used, because the selector is started in single-selection
            // mode.
            val list = data.getStringArrayListExtra("select_result")
            if (list != null){
                uploadFile(list[0])
            }else{
                // Falls back to an empty message when no activity is set.
                val errMsg = activity?.getString(R.string.selector_upload_failed) ?: ""
                callback?.let {
                    it("", errMsg)
                }
            }
        }
    }
    fun pickImage(callback : (imgUrl: String, errMsg: String) -> Unit){
        this.callback = callback

        // Storage and camera permissions are requested together. The selector only opens when
        // onGranted runs.
        XXPermissions.with(activity)
            .permission(Permission.Group.STORAGE)
            .permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    activity?.let {
                        // Configures preview, square cropping (ratio 1), single selection and no
                        // camera tile inside the selector.
                        ImageSelector.builder().apply {
                            canPreview(true)
                            setLanguage(readLanguage())
                            setCrop(true)
                            setCropRatio(1f)
                            setSingle(true)
                            useCamera(false)
                            // This request code must match the check in onActivityResult, or the
                            // selection is never uploaded.
                            start(it, 17)
                        }
                    }
                }
                // If the denial is not permanent, nothing happens and the stored callback is never
                // called.
                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    if (never) {// 权限被永久拒绝，就打开此应用的权限设置页
                        activity?.let {
                            XXPermissions.startPermissionActivity(it, permissions)
                        }
                    }
                }
            })
    }

    private fun uploadFile(url: String) {
        val errMsg = activity?.getString(R.string.selector_upload_failed) ?: ""
        val file = File(url)

        // The part is sent under the form field "file", with the file's own name as its filename.
        val part = file.let {
            val reqBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), it)
            MultipartBody.Part.createFormData("file",
                it.name,
                reqBody)
        }

        val call = HeadImageApi.service.uploadHeadImage(part)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback?.let {
                    // Uses the network error's message, or the localized upload-failed text when
                    // that message is null.
                    it("", t.message ?: errMsg)
                }
            }
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if(response.isSuccessful){
                    val body = response.body()?.string() ?: ""
                    if(body.isNotEmpty()){
                        // A body that is not JSON reports the generic error, and return leaves
                        // onResponse.
                        val json = try { JSONObject(body) } catch (e: JSONException) {
                            callback?.let { it("", errMsg) }
                            return
                        }
                        // optInt gives 0 when "code" is absent, so a body with no code is handled
                        // as success.
                        if(json.optInt("code") == 0){
                            val data = json.optJSONObject("data")
                            val headUrl = data?.optString("head_url") ?: ""
                            // The cached user info is updated before the callback runs, so the
                            // callback already sees the new head_url.
                            UserInfo.updateField("head_url",headUrl)
                            callback?.let {
                                it(headUrl, "")
                            }
                        }else{
                            // optString gives "" when "msg" is absent, so the callback can then
                            // receive two empty strings.
                            val msg = json.optString("msg")
                            callback?.let {
                                it("", msg)
                            }
                        }
                    }else{
                        callback?.let {
                            it("", errMsg)
                        }
                    }
                }else{
                    callback?.let {
                        it("", errMsg)
                    }
                }
            }
        })
    }
}
