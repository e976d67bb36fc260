/*
 * Turns a device location into an address string and publishes it through the address LiveData.
 * setAddress builds the CommonClass helper, records the location and, when online, passes the
 * coordinates to the inherited request method with this object as the IResponseView. The callbacks
 * then show or hide a dialog and publish the result.
 */
package com.sellalor.hp.sellalor.controllers.viewmodel;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.activitiy.PunchActivity;
import com.sellalor.hp.sellalor.interfaces.IResponseView;
import com.sellalor.hp.sellalor.model.response.AddressResponse;
import com.sellalor.hp.sellalor.network.RequestApi;
import com.sellalor.hp.sellalor.utility.CommonClass;

public class PunchViewModel extends RequestApi implements IResponseView {

    private CommonClass commonClass;
    public MutableLiveData<String> address = new MutableLiveData<>();
    Location location;

    public MutableLiveData<String> getAddress() {
        if (address == null) {
            address = new MutableLiveData<>();
        }
        return address;
    }

    public void setAddress(PunchActivity activity, Location location) {
        commonClass = new CommonClass(activity);
        if (CommonClass.checkInternetConnection(activity)) {
            // The location is kept only when a request is actually made.
            this.location = location;
            // Coordinates are sent as decimal strings from String.valueOf, so a latitude of 12.5
            // goes as "12.5".
            request(this, activity._apis.getAddress(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())), "Please wait....", 0);
        } else {
            commonClass.showToast(activity.getString(R.string.check_internate));
        }
    }

    @Override
    public void showProgress(String message) {
        commonClass.showDialog(message);
    }

    @Override
    public void dismissProgress() {
        commonClass.dismissDialog();
    }

    @Override
    public void responseOk(Object response, int requestId) {
        if (response != null) {
            if (response instanceof AddressResponse) {
                AddressResponse model = (AddressResponse) response;
                // Every failure path publishes null. A false status does so silently, while a null
                // response or an error also shows a toast.
                if (model.getStatus()) {
                    address.setValue(model.getAddress());
                } else {
                    address.setValue(null);
                }
            }
        } else {
            commonClass.showToast("Error Occured!!");
            address.setValue(null);
        }
    }

    @Override
    public void error(Object errorBody) {
        commonClass.showToast("Error Occured!!");
        address.setValue(null);
    }
}
