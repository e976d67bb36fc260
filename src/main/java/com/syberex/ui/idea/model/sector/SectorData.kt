/*
 * Top of the parsed response: list metadata plus its Items, each wrapping Fields; absent keys stay
 * null.
 */
package com.syberex.ui.idea.model.sector

import com.google.gson.annotations.SerializedName

data class SectorData(

    @SerializedName("description")
    var description: String?,

    @SerializedName("displayName")
    var displayName: String?,

    @SerializedName("eTag")
    var eTag: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("items")
    var items: List<Item>?
)
