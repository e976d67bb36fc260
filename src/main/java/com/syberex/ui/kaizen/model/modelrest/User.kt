/*
 * Gson fills these fields from capitalised JSON keys, each defaulting to an empty string; toString
 * returns only userName, so text rendering shows the name.
 */
package com.syberex.ui.kaizen.model.modelrest

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("ID")
    var iD: String = "",
    @SerializedName("UserName")
    var userName: String = "",
    @SerializedName("LoginName")
    var loginName: String = "",
    @SerializedName("Email")
    var email: String = "",
    @SerializedName("PernrNo")
    var pernrNo: String = ""
) {
    override fun toString(): String {
        return userName
    }
}
