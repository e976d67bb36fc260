/*
 * Gson fills the private fields from status, msg and data; callers can only read them back through
 * the getters.
 */
package com.sellalor.hp.sellalor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellalor.hp.sellalor.model.AttendanceModuleNew;

import java.util.List;

/**
 * Reply of viewAttendance: one entry per day of the requested month.
 */
public class AttendanceResponse {
    /**
     * Boxed, so a reply without status leaves null; callers must check it before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<AttendanceModuleNew> data;

    public Boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply has no data key.
     */
    public List<AttendanceModuleNew> getData() {
        return data;
    }
}
