/*
 * Runs as a started, unbound service that listens for device location and publishes each fix
 * through EventHandler.availableLocation. onCreate builds the tracker settings once. Each
 * onStartCommand then replaces any listening tracker with a new one, but only when fine or coarse
 * location permission is granted. Fixes are cached in _location so a timeout can republish the
 * last one. A start failure, or a timeout with no fix, makes the service stop itself, and
 * onDestroy and onTaskRemoved stop listening.
 */
package com.sellalor.hp.sellalor.services;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sellalor.hp.sellalor.events.EventHandler;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

public class ObservableLocationService extends Service {

    /**
     * This value is copied into trackerSettings once in onCreate, so changing the field afterwards
     * does not affect trackers built later.
     */
    private long TIME_UPDATE = 10000;
    private TrackerSettings trackerSettings;
    /**
     * Holds the most recent fix from onLocationFound and is null until the first one arrives,
     * which decides which onTimeout branch runs.
     */
    private Location _location;
    private LocationTracker tracker = null;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // GPS, network and passive providers are all enabled so the tracker can use whichever one
        // produces a fix.
        trackerSettings = new TrackerSettings();
        trackerSettings.setUseGPS(true);
        trackerSettings.setUseNetwork(true);
        trackerSettings.setUsePassive(true);
        trackerSettings.setTimeBetweenUpdates(TIME_UPDATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // If starting the tracker throws, a null fix tells the waiting screen, and the
            // service stops.
            onLocationAvailable();
        } catch (Exception ex) {
            Log.e("LocationService", "Failed to start location tracking", ex);
            EventHandler.getInstance().availableLocation(null);
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void onLocationAvailable() {
        Log.d("LocationService", "TrackLocation");


        // Without either permission, the method returns without starting a tracker and without
        // publishing anything, not even a null fix.
        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Stopping the previous tracker first keeps a repeated start command from leaving two
            // trackers delivering fixes.
            if (tracker != null && tracker.isListening())
                tracker.stopListening();

            tracker = new LocationTracker(ObservableLocationService.this, trackerSettings) {
                @Override
                public void onLocationFound(Location location) {
                    // Caching the fix before publishing it lets a later timeout fall back to it.
                    _location = location;
                    EventHandler.getInstance().availableLocation(location);
                }

                @Override
                public void onTimeout() {
                    // Fall back to the last known location, otherwise give up
                    if (_location != null)
                        EventHandler.getInstance().availableLocation(_location);
                    else {
                        Toast.makeText(ObservableLocationService.this, "Timeout to location fetching...", Toast.LENGTH_SHORT).show();
                        if (tracker != null) {
                            stopSelf();
                        }
                    }
                }
            };
            tracker.startListening();
        }
    }

    @Override
    public void onDestroy() {
        // This releases location updates whenever the service ends, whether through stopSelf or
        // the system.
        if (tracker != null && tracker.isListening())
            tracker.stopListening();

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (tracker != null && tracker.isListening())
            tracker.stopListening();
        stopSelf();
    }
}
