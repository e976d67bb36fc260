/*
 * A Serializable user record where the JSON key id maps to sector, and bussiness and department
 * are matched by their own names.
 */
package com.syberex.ui.idea.ideamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class User (@SerializedName("displayName") var displayName:String?="", @SerializedName("email") var email:String?="",
@SerializedName("id") var sector:String="", var bussiness: String = "", var department: String = ""):Serializable
