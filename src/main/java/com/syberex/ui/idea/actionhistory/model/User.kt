/*
 * Display name, email and id strings mapped by Gson; missing keys stay null.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?
)
