/*
 * Reads the same JSON keys as User, but only the ID is non-null. Name, login, email and personnel
 * number may be null.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName

data class UserWithPernr(
    @field:SerializedName("ID")
    var iD: String = "",
    @field:SerializedName("UserName")
    var userName: String? = "",
    @field:SerializedName("LoginName")
    var loginName: String? = "",
    @field:SerializedName("Email")
    var email: String? = "",
    @field:SerializedName("PernrNo")
    var pernrNo: String? = ""
) {
    override fun toString(): String {
        // Two lines, number first: pernrNo "7" and userName "A" give "7\nA". A null part prints as
        // "null".
        return "${pernrNo}\n${userName}"
    }
}
