/*
 * Serializable Gson wrapper for one "fields" object; a non-null Fields must be Serializable too.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Item(
    @SerializedName("fields")
    var fields: Fields?
) : Serializable
