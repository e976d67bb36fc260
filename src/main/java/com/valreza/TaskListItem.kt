/*
 * One task assignment, decoded by Gson from the serialized names below and stored by Room. Dates,
 * work amounts and percentage are all kept as strings, exactly as received. assignmentId is the
 * primary key, so two items with the same AssignmentId map to one row. Serializable lets an item
 * pass through Java serialization, such as an Intent extra.
 */
package com.valreza

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No table name is set, so Room names the table after the class.
 */
@Entity
data class TaskListItem(
    @SerializedName("ProjectId")
    val projectId: String,
    @SerializedName("ProjectName")
    val projectName: String,

    @SerializedName("TaskName")
    val taskName: String,
    @SerializedName("TaskID")
    val taskID: String,

    // Identity & schedule actuals ------------------------------------------
    @PrimaryKey
    @SerializedName("AssignmentId")
    val assignmentId: String,

    @SerializedName("ActualStart")
    val actualStart: String,

    @SerializedName("ActualFinish")
    val actualFinish: String,

    // Work values ----------------------------------------------------------
    @SerializedName("AssignmentWork")
    val assignmentWork: String,

    @SerializedName("AssignmentActualWork")
    val assignmentActualWork: String,

    @SerializedName("AssignmentRemainingWork")
    val assignmentRemainingWork: String,

    @SerializedName("PercentageCompleted")
    val percentageCompleted: String,

    // Resource -------------------------------------------------------------
    @SerializedName("ResourseId")
    val resourseId: String,

    @SerializedName("ResourseName")
    val resourseName: String
) : Serializable
