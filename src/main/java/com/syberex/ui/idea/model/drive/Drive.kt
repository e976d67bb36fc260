/*
 * Gson model whose nullable value list holds the Value records of a response.
 */
package com.syberex.ui.idea.model.drive

import com.google.gson.annotations.SerializedName

data class Drive(
    @SerializedName("value")
    var value: List<Value>?
)
