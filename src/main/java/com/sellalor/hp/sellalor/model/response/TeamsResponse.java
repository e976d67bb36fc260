/*
 * Gson maps status, msg and data into private fields that are only read through getters.
 */
package com.sellalor.hp.sellalor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellalor.hp.sellalor.model.TeamModule;

import java.util.List;

/**
 * Reply of getEmployeeListByManagerId.
 */
public class TeamsResponse {
    /**
     * Primitive, so a reply without status reads as false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<TeamModule> data;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the data key is absent.
     */
    public List<TeamModule> getData() {
        return data;
    }
}
