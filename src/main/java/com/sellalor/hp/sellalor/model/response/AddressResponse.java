package com.sellalor.hp.sellalor.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of getAddress: the postal address of a latitude/longitude pair.
 */
public class AddressResponse {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("address")
    @Expose
    private String address;

    public boolean getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }
}
