/*
 * Holds one user record read by Gson from keys such as "UserName". Every field defaults to an
 * empty string when its key is absent.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName

data class User(
    @field:SerializedName("ID")
    var iD: String = "",
    @field:SerializedName("UserName")
    var userName: String = "",
    @field:SerializedName("LoginName")
    var loginName: String = "",
    @field:SerializedName("Email")
    var email: String = "",
    @field:SerializedName("PernrNo")
    var pernrNo: String = ""
) {
    /**
     * Returns only userName, so the text form hides the ID, login and email.
     */
    override fun toString(): String {
        return userName
    }
}
