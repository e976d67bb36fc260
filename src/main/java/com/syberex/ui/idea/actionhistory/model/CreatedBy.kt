/*
 * Gson wrapper mapping a nested user object to a User.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("user")
    var user: User?
)
