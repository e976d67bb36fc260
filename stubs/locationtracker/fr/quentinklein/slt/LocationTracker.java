/*
 * Stand-in for android-location-tracker (com.github.quentin7b:android-location-tracker), which
 * Maven Central does not serve, written from the app's calls.
 */
package fr.quentinklein.slt;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Listens to the LocationManager providers enabled in the settings and reports every fix through
 * onLocationFound, on the main thread. If no fix has come TrackerSettings.TIMEOUT after
 * startListening, onTimeout is called once; listening goes on until stopListening.
 */
public abstract class LocationTracker {

    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (!locationFound) {
                onTimeout();
            }
        }
    };
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationFound = true;
            onLocationFound(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private boolean listening;
    private boolean locationFound;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    /**
     * Providers the device lacks, or that the granted location permission does not cover, are
     * skipped.
     */
    public void startListening() {
        if (listening) {
            return;
        }
        List<String> providers = locationManager.getAllProviders();
        if (settings.isUseGPS()) {
            request(providers, LocationManager.GPS_PROVIDER);
        }
        if (settings.isUseNetwork()) {
            request(providers, LocationManager.NETWORK_PROVIDER);
        }
        if (settings.isUsePassive()) {
            request(providers, LocationManager.PASSIVE_PROVIDER);
        }
        listening = true;
        locationFound = false;
        handler.postDelayed(timeout, TrackerSettings.TIMEOUT);
    }

    private void request(List<String> providers, String provider) {
        if (!providers.contains(provider)) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, settings.getTimeBetweenUpdates(), 0, listener,
                    Looper.getMainLooper());
        } catch (SecurityException e) {
            // Not permitted for this provider
        }
    }

    public void stopListening() {
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(listener);
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }
}
