/*
 * Declares the multipart endpoint for uploading a head image, and exposes one shared Retrofit
 * service for it, obtained from LudoApiFactory.
 */
package com.teldevel.libcocoscreator2dx.album

import com.qm.ludo.api.ApiServiceFactory
import com.qm.ludo.api.LudoApiFactory
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HeadImageApi {
    @Multipart
    @POST("/api/v1/user/head_img")
    fun uploadHeadImage(@Part file: MultipartBody.Part): Call<ResponseBody>


    companion object ServiceHolder {
        // Built once, when the companion is first accessed.
        val service =
            ApiServiceFactory.getOrCreate(LudoApiFactory::class.java).getApiService(HeadImageApi::class.java)
    }
}
