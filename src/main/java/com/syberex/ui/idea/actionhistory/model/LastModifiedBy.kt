/*
 * Gson wrapper mapping a nested user object to a UserX.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class LastModifiedBy(
    @SerializedName("user")
    var user: UserX?
)
