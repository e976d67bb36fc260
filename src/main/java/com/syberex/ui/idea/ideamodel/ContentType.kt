/*
 * Gson-mapped id and name pair, Serializable so it can pass through Java serialization.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContentType(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
):Serializable
