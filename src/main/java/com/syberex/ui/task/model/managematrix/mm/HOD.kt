/*
 * Gson model matching Approver and CommonApprover, with nullable email, lookup id and lookup value
 * from capitalised keys.
 */
package com.syberex.ui.task.model.managematrix.mm

import com.google.gson.annotations.SerializedName

data class HOD(
    @SerializedName("Email")
    var email: String?,
    @SerializedName("LookupId")
    var lookupId: String?,
    @SerializedName("LookupValue")
    var lookupValue: String?
)
