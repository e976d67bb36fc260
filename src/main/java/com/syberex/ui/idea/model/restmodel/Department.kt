/*
 * Gson model of a department record with its business, description and sector, each defaulting to
 * an empty string.
 */
package com.syberex.ui.idea.model.restmodel

import com.google.gson.annotations.SerializedName

data class Department (
    @SerializedName("Id")
    var id: String = "",
    @SerializedName("Business")
    var business: String = "",
    @SerializedName("Department")
    var department: String = "",
    @SerializedName("Ideator_BusinessDesc")
    var ideatorBusinessDesc: String = "",
    @SerializedName("Sector")
    var sector: String = ""
) {
    /**
     * Returns only the department name, so two records that differ in other fields print alike.
     */
    override fun toString(): String {
        return department
    }

}
