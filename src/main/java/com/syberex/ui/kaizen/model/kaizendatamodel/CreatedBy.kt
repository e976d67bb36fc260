/*
 * Wraps the object under the JSON key user, which stays null when that key is absent.
 */
package com.syberex.ui.kaizen.model.kaizendatamodel

import com.google.gson.annotations.SerializedName

data class CreatedBy(
    @SerializedName("user") var user: User?
)
