/*
 * Carries the fields of one attendance submission, which Gson turns into the JSON body of the
 * saveAttendance POST declared in APIs. Each private field is tied by @SerializedName to the exact
 * key the server reads, and @Expose marks it for output when Gson is set to honor that annotation.
 * All values are strings, so callers must format the date, time and geo codes themselves before
 * setting them.
 */
package com.sellalor.hp.sellalor.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveAttendanceRequest {
    /**
     * The JSON key comes from the annotation, not the field name, so a field can be renamed freely
     * but the quoted key must keep matching the server.
     */
    @SerializedName("Selfie_Image_Hash_Code")
    @Expose
    private String selfieImageHashCode;
    @SerializedName("Selfie_Image")
    @Expose
    private String selfieImage;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("ActionType")
    @Expose
    private String actionType;
    @SerializedName("GMR_Office_GEO_Code")
    @Expose
    private String gMROfficeGEOCode;
    @SerializedName("Device_GEO_Code")
    @Expose
    private String deviceGEOCode;
    @SerializedName("Emp_ID")
    @Expose
    private String empID;

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getDeviceGEOCode() {
        return deviceGEOCode;
    }

    public void setDeviceGEOCode(String deviceGEOCode) {
        this.deviceGEOCode = deviceGEOCode;
    }

    public String getGMROfficeGEOCode() {
        return gMROfficeGEOCode;
    }

    /**
     * The parameter name does not matter: whatever string is passed is stored as-is and sent under
     * the GMR_Office_GEO_Code key.
     */
    public void setGMROfficeGEOCode(String macId) {
        this.gMROfficeGEOCode = macId;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String type) {
        this.actionType = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSelfieImage() {
        return selfieImage;
    }

    public void setSelfieImage(String selfieImage) {
        this.selfieImage = selfieImage;
    }

    public String getSelfieImageHashCode() {
        return selfieImageHashCode;
    }

    public void setSelfieImageHashCode(String selfieImageHashCode) {
        this.selfieImageHashCode = selfieImageHashCode;
    }
}
