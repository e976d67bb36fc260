/*
 * Holds one category record read by Gson, tying a category and subcategory to a building, floor
 * and location; each JSON key maps to a mutable string defaulting to empty.
 */
package com.wellenor.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Building")
    var building: String = "",
    @SerializedName("Category")
    var category: String = "",
    @SerializedName("CreatedBy")
    var createdBy: String = "",
    @SerializedName("CreatedOn")
    var createdOn: String = "",
    @SerializedName("Floor")
    var floor: String = "",
    @SerializedName("ID")
    var iD: String = "",
    @SerializedName("Location")
    var location: String = "",
    @SerializedName("ModifiedBy")
    var modifiedBy: String = "",
    @SerializedName("ModifiedOn")
    var modifiedOn: String = "",
    @SerializedName("SubCategory")
    var subCategory: String = "",
    @SerializedName("Title")
    var title: String = ""
){
    /**
     * Yields the title, not the category field, so text rendering shows the title, or an empty
     * string if it was missing.
     */
    override fun toString(): String {
        return title
    }
}
