/*
 * Reads the same JSON keys as VehicleModel. Here vehicleType is the one non-null field, and
 * toString uses it instead of the model name.
 */
package com.teldatro.model

import com.google.gson.annotations.SerializedName

data class VehicleType(
    @field:SerializedName("CreatedBy")
    var createdBy: String? = "",
    @field:SerializedName("CreatedOn")
    var createdOn: String? = "",
    @field:SerializedName("ID")
    var iD: Int? = 0,
    @field:SerializedName("Location")
    var location: String? = "",
    @field:SerializedName("ModelofVechicle")
    var modelofVechicle: String? = "",
    @field:SerializedName("ModifiedBy")
    var modifiedBy: String? = "",
    @field:SerializedName("ModifiedOn")
    var modifiedOn: String? = "",
    @field:SerializedName("Title")
    var title: String? = "",
    @field:SerializedName("VehicleType")
    var vehicleType: String = ""
) {
    /**
     * Shows only the type label, so two records with equal types print identically.
     */
    override fun toString(): String {
        return vehicleType
    }
}
