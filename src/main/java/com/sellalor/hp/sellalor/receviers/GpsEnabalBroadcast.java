/*
 * Tells an IGPSEnable listener whether any location provider is usable each time the system
 * broadcasts a provider change.
 */
package com.sellalor.hp.sellalor.receviers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.sellalor.hp.sellalor.interfaces.IGPSEnable;

public class GpsEnabalBroadcast extends BroadcastReceiver {
    IGPSEnable igpsEnable;
    public GpsEnabalBroadcast() {
    }

    /**
     * Stores the callback that onReceive reports to.
     */
    public GpsEnabalBroadcast(IGPSEnable igpsEnable){
        this.igpsEnable = igpsEnable;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if ("android.location.PROVIDERS_CHANGED".equals(intent.getAction())) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // findGPS(false) is sent only when both the GPS and network providers are off; either
            // one being enabled counts as available.
            if (!isGPSEnabled && !isNetworkEnabled) {
                igpsEnable.findGPS(false);
            }else {
                igpsEnable.findGPS(true);
            }
        }
    }
}
