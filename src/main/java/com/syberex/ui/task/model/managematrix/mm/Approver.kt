/*
 * Gson model with three nullable strings read from the capitalised JSON keys Email, LookupId and
 * LookupValue.
 */
package com.syberex.ui.task.model.managematrix.mm

import com.google.gson.annotations.SerializedName

data class Approver(
    @SerializedName("Email")
    var email: String?,
    @SerializedName("LookupId")
    var lookupId: String?,
    @SerializedName("LookupValue")
    var lookupValue: String?
)
