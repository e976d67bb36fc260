/*
 * Wraps the JSON "user" object as a nullable UserX decoded by Gson.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

data class LastModifiedBy(
    @SerializedName("user")
    var user: UserX?
)
