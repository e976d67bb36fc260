/*
 * Gson model wrapping a JSON "user" entry as UserXX, null when absent.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class LastModifiedBy(
    @SerializedName("user")
    var user: UserXX?
)
