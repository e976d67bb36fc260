/*
 * Mirrors User's fields as a separate type; converting between them requires field copying.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class UserX(
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?
)
