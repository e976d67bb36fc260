/*
 * Gson-mapped Model describing one employee parsed from JSON: identity, manager, company, shift,
 * per-employee switches, and the punch-in and punch-out record for a date with times, geo codes,
 * selfies, image match values, and regularization and approval details. Every field except
 * location carries @SerializedName with its exact JSON key plus @Expose, so Gson reads and writes
 * it under that key. Most values stay raw Strings; only isInLocation, isManager and punchStatus
 * are typed, as boxed Integer and Boolean. Accessors pass values through unchanged, except
 * getPunchDate, which reformats, and isManager and setManager, which unbox and box.
 */
package com.sellalor.hp.sellalor.model;

import com.sellalor.hp.sellalor.utility.CommonClass;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails extends Model {

    /**
     * Held as a String, so an ID keeps any leading zeros or letters exactly as the JSON gives
     * them.
     */
    @SerializedName("Emp_ID")
    @Expose
    private String empID;
    @SerializedName("Emp_Name")
    @Expose
    private String empName;
    @SerializedName("Emp_Manager_ID")
    @Expose
    private String empManagerID;
    @SerializedName("Emp_Manager_Name")
    @Expose
    private String empManagerName;
    @SerializedName("PrimaryLaborAccount")
    @Expose
    private String primaryLaborAccount;
    @SerializedName("Company_Name")
    @Expose
    private String companyName;
    /**
     * Shift timing and its in and out times are separate JSON strings; nothing here checks that
     * they agree.
     */
    @SerializedName("Shift_Timing")
    @Expose
    private String shiftTiming;
    @SerializedName("Shift_in_time")
    @Expose
    private String shiftInTime;
    @SerializedName("Shift_Out_time")
    @Expose
    private String shiftOutTime;
    /**
     * Held as the received String; no decoding happens in this class.
     */
    @SerializedName("Emp_Pic")
    @Expose
    private String empPic;
    @SerializedName("GMR_Location_GEO_Code_Location_ID")
    @Expose
    private String gMRLocationGEOCodeLocationID;
    /**
     * Switches from here to isNotificationReminder are Strings, not booleans: Gson reads a JSON
     * true into them as the text true, a missing key leaves null, and callers compare the text
     * themselves.
     */
    @SerializedName("isMobilePunch")
    @Expose
    private String isMobilePunch;
    @SerializedName("isFRSenabled")
    @Expose
    private String isFRSenabled;
    /**
     * Kept as text with no unit or parsing here; for example, a JSON number 100 is read by Gson
     * into this field as the text 100, so any distance check must convert it and handle null or
     * non-numeric values.
     */
    @SerializedName("allowedRadius")
    @Expose
    private String allowedRadius;
    @SerializedName("isRegularization")
    @Expose
    private String isRegularization;
    @SerializedName("isNotificationReminder")
    @Expose
    private String isNotificationReminder;
    @SerializedName("Schedule")
    @Expose
    private String schedule;
    /**
     * Raw JSON date string; getPunchDate returns it reformatted, while Gson serialization writes
     * this raw value because Gson reads fields, not getters.
     */
    @SerializedName("Punch_Date")
    @Expose
    private String punchDate;
    @SerializedName("Punch_Day")
    @Expose
    private String punchDay;
    @SerializedName("Punch_in_Time")
    @Expose
    private String punchInTime;
    @SerializedName("Punch_out_Time")
    @Expose
    private String punchOutTime;
    /**
     * Match values for the in and out images are kept as strings; no percentage arithmetic is done
     * here.
     */
    @SerializedName("Punch_in_Image_Match_per")
    @Expose
    private String punchInImageMatchPer;
    @SerializedName("Punch_out_Image_match_per")
    @Expose
    private String punchOutImageMatchPer;
    /**
     * Each punch direction has two geo code strings, one named for the punch and one for the GMR
     * location; this class never compares them.
     */
    @SerializedName("Punch_in_GEO_Code")
    @Expose
    private String punchInGEOCode;
    @SerializedName("Punch_In_GMR_Location_GEO_Code")
    @Expose
    private String punchInGMRLocationGEOCode;
    @SerializedName("Punch_Out_GEO_Code")
    @Expose
    private String punchOutGEOCode;
    @SerializedName("Punch_Out_GMR_Location_GEO_Code")
    @Expose
    private String punchOutGMRLocationGEOCode;
    @SerializedName("Created_Datetime")
    @Expose
    private String createdDatetime;
    /**
     * Regularization and approval fields are all text; this class enforces no link between a
     * status and its remarks.
     */
    @SerializedName("isRegularization_Required")
    @Expose
    private String isRegularizationRequired;
    @SerializedName("Regularization_Reason")
    @Expose
    private String regularizationReason;
    @SerializedName("Regularization_remark")
    @Expose
    private String regularizationRemark;
    @SerializedName("Approver_Emp_ID")
    @Expose
    private String approverEmpID;
    @SerializedName("Approval_Status")
    @Expose
    private String approvalStatus;
    @SerializedName("Approval_remark")
    @Expose
    private String approvalRemark;
    @SerializedName("approval_date_time")
    @Expose
    private String approvalDateTime;
    /**
     * State, City and Address keep capitalised field names, so their setters assign without this
     * and the parameter names differ only by case.
     */
    @SerializedName("State")
    @Expose
    private String State;
    @SerializedName("City")
    @Expose
    private String City;
    @SerializedName("Address")
    @Expose
    private String Address;
    /**
     * Boxed Integer, so an absent key stays null rather than 0; getIsInLocation returns the box as
     * is, so a caller comparing with an int must guard against null or get a NullPointerException
     * on unboxing.
     */
    @SerializedName("isInLocation")
    @Expose
    private Integer isInLocation;

    
        public String location;

    /**
     * Another String switch, read from a key separate from isFRSenabled; the two are never
     * reconciled here.
     */
    @SerializedName("isFaceRecognition")
    @Expose
    private String isFaceRecognition;


    /**
     * The selfie in and out images are stored as received strings; this class neither decodes nor
     * validates them.
     */
    @SerializedName("SelfieOutImage")
    @Expose
    private String SelfieOutImage;

    /**
     * String switch read through getIsLocationFreePunch; how it relates to isInLocation and
     * allowedRadius is left to callers.
     */
    @SerializedName("isLocationFreePunch")
    @Expose
    private String isLocationFreePunch;

    @SerializedName("SelfieInImage")
    @Expose
    private String SelfieInImage;

    /**
     * Boxed, so absent JSON leaves null; the isManager accessor unboxes it.
     */
    @SerializedName("isManager")
    @Expose
    private Boolean isManager;


    /**
     * Boxed Boolean returned as is by getPunchStatus, so callers see null when the key was
     * missing.
     */
    @SerializedName("Punch_status")
    @Expose
    private Boolean punchStatus;


    public Integer getIsInLocation() {
        return isInLocation;
    }


    public String getIsFaceRecognition() {
        return isFaceRecognition;
    }

    public void setIsFaceRecognition(String isFaceRecognition) {
        this.isFaceRecognition = isFaceRecognition;
    }
    /**
     * Accepts null, which returns the field to its no-value state.
     */
    public void setIsInLocation(Integer isInLocation) {
        this.isInLocation = isInLocation;
    }
    public String getIsLocationFreePunch() {
        return isLocationFreePunch;
    }

    public void setIsLocationFreePunch(String isLocationFreePunch) {
        this.isLocationFreePunch = isLocationFreePunch;
    }

    public String getAllowedRadius() {
        return allowedRadius;
    }

    public void setAllowedRadius(String allowedRadius) {
        this.allowedRadius = allowedRadius;
    }

    public String getSelfieInImage() {
        return SelfieInImage;
    }

    public void setSelfieInImage(String SelfieInImage) {
        this.SelfieInImage = SelfieInImage;
    }

    public String getSelfieOutImage() {
        return SelfieOutImage;
    }

    public void setSelfieOutImage(String SelfieOutImage) {
        this.SelfieOutImage = SelfieOutImage;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getPunchStatus() {
        return punchStatus;
    }

    public void setPunchStatus(Boolean punchStatus) {
        this.punchStatus = punchStatus;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpManagerID() {
        return empManagerID;
    }

    public void setEmpManagerID(String empManagerID) {
        this.empManagerID = empManagerID;
    }

    public String getEmpManagerName() {
        return empManagerName;
    }

    public void setEmpManagerName(String empManagerName) {
        this.empManagerName = empManagerName;
    }

    public String getPrimaryLaborAccount() {
        return primaryLaborAccount;
    }

    public void setPrimaryLaborAccount(String primaryLaborAccount) {
        this.primaryLaborAccount = primaryLaborAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShiftTiming() {
        return shiftTiming;
    }

    public void setShiftTiming(String shiftTiming) {
        this.shiftTiming = shiftTiming;
    }

    public String getShiftInTime() {
        return shiftInTime;
    }

    public void setShiftInTime(String shiftInTime) {
        this.shiftInTime = shiftInTime;
    }

    public String getShiftOutTime() {
        return shiftOutTime;
    }

    public void setShiftOutTime(String shiftOutTime) {
        this.shiftOutTime = shiftOutTime;
    }

    public String getEmpPic() {
        return empPic;
    }

    public void setEmpPic(String empPic) {
        this.empPic = empPic;
    }

    public String getGMRLocationGEOCodeLocationID() {
        return gMRLocationGEOCodeLocationID;
    }

    public void setGMRLocationGEOCodeLocationID(String gMRLocationGEOCodeLocationID) {
        this.gMRLocationGEOCodeLocationID = gMRLocationGEOCodeLocationID;
    }

    public String getIsMobilePunch() {
        return isMobilePunch;
    }

    public void setIsMobilePunch(String isMobilePunch) {
        this.isMobilePunch = isMobilePunch;
    }

    public String getIsFRSenabled() {
        return isFRSenabled;
    }

    public void setIsFRSenabled(String isFRSenabled) {
        this.isFRSenabled = isFRSenabled;
    }

    public String getIsRegularization() {
        return isRegularization;
    }

    public void setIsRegularization(String isRegularization) {
        this.isRegularization = isRegularization;
    }

    public String getIsNotificationReminder() {
        return isNotificationReminder;
    }

    public void setIsNotificationReminder(String isNotificationReminder) {
        this.isNotificationReminder = isNotificationReminder;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Passes the raw punchDate through CommonClass.getFullDate2 on every call, so the result need
     * not be the string given to setPunchDate; the formatting, including what a null or unparsable
     * date yields, is decided by that helper.
     */
    public String getPunchDate() {
        return CommonClass.getFullDate2(punchDate);
    }

    /**
     * Stores the raw value, and formatting happens only on read, so storing an already formatted
     * date sends it through the helper a second time when read.
     */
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

    public String getPunchInImageMatchPer() {
        return punchInImageMatchPer;
    }

    public void setPunchInImageMatchPer(String punchInImageMatchPer) {
        this.punchInImageMatchPer = punchInImageMatchPer;
    }

    public String getPunchOutImageMatchPer() {
        return punchOutImageMatchPer;
    }

    public void setPunchOutImageMatchPer(String punchOutImageMatchPer) {
        this.punchOutImageMatchPer = punchOutImageMatchPer;
    }

    public String getPunchInGEOCode() {
        return punchInGEOCode;
    }

    public void setPunchInGEOCode(String punchInGEOCode) {
        this.punchInGEOCode = punchInGEOCode;
    }

    public String getPunchInGMRLocationGEOCode() {
        return punchInGMRLocationGEOCode;
    }

    public void setPunchInGMRLocationGEOCode(String punchInGMRLocationGEOCode) {
        this.punchInGMRLocationGEOCode = punchInGMRLocationGEOCode;
    }

    public String getPunchOutGEOCode() {
        return punchOutGEOCode;
    }

    public void setPunchOutGEOCode(String punchOutGEOCode) {
        this.punchOutGEOCode = punchOutGEOCode;
    }

    public String getPunchOutGMRLocationGEOCode() {
        return punchOutGMRLocationGEOCode;
    }

    public void setPunchOutGMRLocationGEOCode(String punchOutGMRLocationGEOCode) {
        this.punchOutGMRLocationGEOCode = punchOutGMRLocationGEOCode;
    }

    /**
     * Returned raw, unlike punchDate, which is reformatted on read.
     */
    public String getCreatedDatetime() {
        return createdDatetime;
    }

    public void setCreatedDatetime(String createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    public String getIsRegularizationRequired() {
        return isRegularizationRequired;
    }

    public void setIsRegularizationRequired(String isRegularizationRequired) {
        this.isRegularizationRequired = isRegularizationRequired;
    }

    public String getRegularizationReason() {
        return regularizationReason;
    }

    public void setRegularizationReason(String regularizationReason) {
        this.regularizationReason = regularizationReason;
    }

    public String getRegularizationRemark() {
        return regularizationRemark;
    }

    public void setRegularizationRemark(String regularizationRemark) {
        this.regularizationRemark = regularizationRemark;
    }

    public String getApproverEmpID() {
        return approverEmpID;
    }

    public void setApproverEmpID(String approverEmpID) {
        this.approverEmpID = approverEmpID;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public void setApprovalDateTime(String approvalDateTime) {
        this.approvalDateTime = approvalDateTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Unboxes the Boolean field, so it throws NullPointerException when isManager was never set or
     * the JSON omitted it or sent null; call it only after setManager or after parsing a payload
     * that carries the key.
     */
    public boolean isManager() {
        return isManager;
    }

    /**
     * Takes a primitive and autoboxes it, so after this call isManager() can no longer throw.
     */
    public void setManager(boolean manager) {
        isManager = manager;
    }
}
