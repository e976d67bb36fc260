/*
 * Gson model with the same shape as Approver: nullable strings mapped from the JSON keys Email,
 * LookupId and LookupValue.
 */
package com.syberex.ui.task.model.managematrix.mm

import com.google.gson.annotations.SerializedName

data class CommonApprover(
    @SerializedName("Email")
    var email: String?,
    @SerializedName("LookupId")
    var lookupId: String?,
    @SerializedName("LookupValue")
    var lookupValue: String?
)
