/*
 * Gson model of one element carrying its impactArea name, where the id and area may be null.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class ImpactAreaElement(
    @SerializedName("Id")
    var id: String? = "",
    @SerializedName("ImpactArea")
    var impactArea: String? = "",
    @SerializedName("ImpactAreaElement")
    var impactAreaElement: String = ""
)
{
    /**
     * Renders only the element text, not its area or id.
     */
    override fun toString(): String {
        return "$impactAreaElement"
    }
}
