/*
 * Gson fills the four public fields from the JSON keys named in SerializedName and keeps the times
 * as raw strings with no parsing.
 */
package com.sellalor.hp.sellalor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One member of the manager's team with today's punch times, as listed by
 * getEmployeeListByManagerId.
 */
public class TeamModule extends Model {
    /**
     * Expose only matters when the Gson instance excludes fields that lack it; otherwise every
     * field is mapped anyway.
     */
    @SerializedName("Emp_ID")
    @Expose
    public String empID;
    @SerializedName("Emp_name")
    @Expose
    public String empName;
    @SerializedName("punch_in_time")
    @Expose
    public String punchInTime;
    @SerializedName("punch_out_time")
    @Expose
    public String punchOutTime;

    public String getEmpID() {
        return empID;
    }

    public String getEmpName() {
        return empName;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public String getPunchOutTime() {
        return punchOutTime;
    }
}
