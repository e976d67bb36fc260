/*
 * Gson maps status, msg and data into private fields; the status getter is named isStatus rather
 * than getStatus.
 */
package com.sellalor.hp.sellalor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellalor.hp.sellalor.model.UserDetails;

/**
 * Reply of dashboard, getDetailed and saveAttendance. data is absent in the saveAttendance reply.
 */
public class UserDetailsResponse {
    /**
     * Primitive, so a missing status reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private UserDetails data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Callers must null-check the result before use.
     */
    public UserDetails getData() {
        return data;
    }
}
