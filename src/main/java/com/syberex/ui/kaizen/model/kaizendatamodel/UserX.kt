/*
 * Has the same three nullable fields as User, which Gson fills from the same JSON keys.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class UserX(
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?
)
