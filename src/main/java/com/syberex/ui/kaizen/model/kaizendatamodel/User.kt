/*
 * Holds a user's displayName, email and id as Gson reads them from JSON; missing keys leave null.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?
)
