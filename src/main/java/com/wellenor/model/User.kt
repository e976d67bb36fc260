/*
 * Holds one user record read by Gson through the @SerializedName keys, with empty-string defaults
 * for absent fields.
 */
package com.wellenor.model

import com.google.gson.annotations.SerializedName

data class User (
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
     * String conversion yields only userName, so an empty name prints as "".
     */
    override fun toString(): String {
        return userName
    }
}
