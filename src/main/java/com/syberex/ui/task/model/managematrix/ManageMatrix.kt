/*
 * Gson root model whose items list holds Item entries, each of which may be null.
 */
package com.syberex.ui.task.model.managematrix

import com.google.gson.annotations.SerializedName

data class ManageMatrix(
    @SerializedName("items")
    var items: List<Item?>?
)
