/*
 * Gson model that wraps a JSON object's nested "user" entry as UserX.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class CreatedByX(
    @SerializedName("user")
    var user: UserX?
)
