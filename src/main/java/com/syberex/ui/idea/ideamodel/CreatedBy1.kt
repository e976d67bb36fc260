/*
 * Same shape as CreatedBy but Serializable, so User must be serializable too.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreatedBy1(
    @SerializedName("user")
    var user: User?
) : Serializable
