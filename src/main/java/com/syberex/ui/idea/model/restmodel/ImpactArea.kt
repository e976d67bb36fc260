/*
 * Gson model pairing a nullable id with an impact area name; string conversion yields only the
 * name.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class ImpactArea (
    @SerializedName("Id")
    var id: String? = "",
    @SerializedName("ImpactArea")
    var impactArea: String = ""
) {
    override fun toString(): String {
        return "$impactArea"
    }
}
