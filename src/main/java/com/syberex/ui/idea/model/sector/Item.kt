/*
 * One list entry: its id and its Fields, each null if absent.
 */
package com.syberex.ui.idea.model.sector

import com.google.gson.annotations.SerializedName

data class Item (
    @SerializedName("fields")
    var fields: Fields?,
    @SerializedName("id")
    var id: String?)
