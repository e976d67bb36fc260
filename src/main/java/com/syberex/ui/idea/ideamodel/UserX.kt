/*
 * Reads displayName, email and id from JSON into nullable fields with no defaults.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class UserX(
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: String?
)
