/*
 * Data holder for one task-assignment record parsed with Gson. @SerializedName maps the PascalCase
 * JSON keys to camelCase properties, while serviceType and projectName use their property names as
 * keys. Every field is a String, so dates, work amounts and percentages arrive as text.
 */
package com.zalratro.model

import com.google.gson.annotations.SerializedName

data class ChatBot(
    val serviceType: String,
    val projectName: String,
    @SerializedName("TaskName") val taskName: String,
    @SerializedName("TaskID") val taskID: String,
    @SerializedName("AssignmentId") val assignmentId: String,
    @SerializedName("ActualStart") val actualStart: String,
    @SerializedName("ActualFinish") val actualFinish: String,
    @SerializedName("AssignmentWork") val assignmentWork: String,
    @SerializedName("AssignmentActualWork") val assignmentActualWork: String,
    @SerializedName("AssignmentRemainingWork") val assignmentRemainingWork: String,
    @SerializedName("PercentageCompleted") val percentageCompleted: String,
    @SerializedName("ResourseId") val resourseId: String,
    @SerializedName("ResourseName") val resourseName: String
)
