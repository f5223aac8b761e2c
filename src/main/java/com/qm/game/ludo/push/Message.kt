/*
 * Holds push payload fields. @SerializedName binds Gson to the JSON keys, and @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.qm.game.ludo.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Message(@SerializedName("push_id") var pushId: String? = "",
              @SerializedName("type") var messageType: String? = "",
              @SerializedName("jump") var jumpUrl: String? = "",
              @SerializedName("text") var content: String? = "")
