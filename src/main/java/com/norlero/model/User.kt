/*
 * Holds one user record that Gson fills from capitalised JSON keys such as UserName, with every
 * field defaulting to an empty string.
 */
package com.norlero.model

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
    // display text is the user name
    override fun toString(): String {
        return "$userName"
    }
}
