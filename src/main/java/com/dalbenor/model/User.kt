/*
 * Holds one user record that Gson fills from JSON, with each field read from the capitalised key
 * named in its annotation.
 */
package com.dalbenor.model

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

    /**
     * Returns only userName, so any display built on toString shows the name rather than the ID.
     */
    override fun toString(): String {
        return userName
    }
}
