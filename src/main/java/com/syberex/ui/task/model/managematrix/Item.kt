/*
 * Gson model for one entry of the items array, holding its fields object.
 */
package com.syberex.ui.task.model.managematrix

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("fields")
    var fields: Fields?
)
