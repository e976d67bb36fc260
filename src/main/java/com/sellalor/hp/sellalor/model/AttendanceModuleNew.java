/*
 * Gson-mapped Model holding one attendance entry as raw Strings: punch date and day, punch in and
 * out times, short day and date forms, and an employee ID. Each field's @SerializedName gives the
 * exact JSON key, and @Expose keeps it in play when Gson is built to require exposed fields. The
 * fields are public, so callers can read them directly as well as through the getters and setters,
 * which pass values through unchanged.
 */
package com.sellalor.hp.sellalor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceModuleNew extends Model {
    @SerializedName("Punch_Date")
    @Expose
    public String punchDate;
    @SerializedName("Punch_Day")
    @Expose
    public String punchDay;
    @SerializedName("Punch_in_Time")
    @Expose
    public String punchInTime;
    @SerializedName("Punch_out_Time")
    @Expose
    public String punchOutTime;
    /**
     * The short day and date are separate JSON values; no code here derives them from punchDay or
     * punchDate.
     */
    @SerializedName("day_short")
    @Expose
    public String dayShort;
    @SerializedName("date_short")
    @Expose
    public String dateShort;
    /**
     * The field keeps the JSON key's casing and underscore, so its accessors are getEmp_ID and
     * setEmp_ID, and the setter assigns it without this.
     */
    @SerializedName("Emp_ID")
    @Expose
    public String Emp_ID;



    public String getPunchDate() {
        return punchDate;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }

    public String getPunchDay() {
        return punchDay;
    }

    public void setPunchDay(String punchDay) {
        this.punchDay = punchDay;
    }

    public String getPunchInTime() {
        return punchInTime;
    }

    public void setPunchInTime(String punchInTime) {
        this.punchInTime = punchInTime;
    }

    public String getPunchOutTime() {
        return punchOutTime;
    }

    public void setPunchOutTime(String punchOutTime) {
        this.punchOutTime = punchOutTime;
    }




    public String getDayShort() {
        return dayShort;
    }

    public void setDayShort(String dayShort) {
        this.dayShort = dayShort;
    }

    public String getDateShort() {
        return dateShort;
    }

    public void setDateShort(String dateShort) {
        this.dateShort = dateShort;
    }

    public String getEmp_ID() {
        return Emp_ID;
    }

    public void setEmp_ID(String emp_ID) {
        Emp_ID = emp_ID;
    }
}
