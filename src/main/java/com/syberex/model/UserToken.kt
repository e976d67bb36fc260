/*
 * Holds a token response parsed by Gson, mapping snake_case JSON keys to properties. Every field
 * is nullable, so a missing key leaves that property null.
 */
package com.syberex.model

import com.google.gson.annotations.SerializedName

data class UserToken(

    @SerializedName("access_token")
    var accessToken: String?,
    @SerializedName("expires_in")
    var expiresIn: Int?,

    @SerializedName("ext_expires_in")
    var extExpiresIn: Int?,
    @SerializedName("scope")
    var scope: String?,
    @SerializedName("token_type")
    var tokenType: String?
)
