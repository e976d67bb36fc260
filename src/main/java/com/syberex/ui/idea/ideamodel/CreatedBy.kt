/*
 * Wraps a nullable User that Gson reads from the JSON key user.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("user")
    var user: User?
)
