/*
 * Gson maps a JSON object's items array onto this nullable list.
 */
package com.syberex.ui.idea.actionhistory.model

import com.google.gson.annotations.SerializedName

data class ActionHistory(
    @SerializedName("items")
    var items: List<Item?>?
)
