/*
 * Screen for punching attendance: once location, camera and storage permissions are granted, it
 * inflates its data-bound layout, shows the UserDetails passed in the launching intent and the
 * current date, and gets a single device location. The location comes from
 * ObservableLocationService, whose fixes reach availableLocation through the EventHandler
 * singleton. When the CommonClass location check returns true, a GPS broadcast receiver first
 * calls findGPS, which starts that service. Every fix ends the service and the observer
 * registration, and a mock-provider fix closes the screen. The view model turns a real fix into
 * the address shown in tvAddress.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.events.PunchEventHandler;
import com.sellalor.hp.sellalor.controllers.viewmodel.PunchViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityPunchBinding;
import com.sellalor.hp.sellalor.events.EventHandler;
import com.sellalor.hp.sellalor.events.observers.LocationObserver;
import com.sellalor.hp.sellalor.interfaces.IGPSEnable;
import com.sellalor.hp.sellalor.model.DateModel;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.sellalor.hp.sellalor.services.ObservableLocationService;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.google.android.gms.maps.SupportMapFragment;

public class PunchActivity extends BaseActivity implements LocationObserver, IGPSEnable {

    UserDetails userDetails;
    CommonClass commonClass;
    Location location;
    PunchViewModel viewModel;
    ActivityPunchBinding binding;
    Bundle savedInstanceState;
    /**
     * True only while this screen holds CommonClass.gpsEnabalBroadcast; onDestroy checks it
     * because unregistering a receiver that is not registered throws.
     */
    private boolean gpsReceiverRegistered;

    SupportMapFragment supportMapFragment;
    /**
     * Matched in onRequestPermissionsResult to tell this permission prompt apart from any other.
     */
    private final int permissions_request_code = 100;
    /**
     * All three must be granted before the layout is inflated; allPermissionsGranted checks them
     * in this order.
     */
    String[] appPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        commonClass = new CommonClass(this);
        // Below Android 6 permissions are granted at install, so the layout is inflated at once.
        // Otherwise it waits for the runtime check, so binding and viewModel stay null until
        // permissions are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setContentView(this);
        } else {
            if(allPermissionsGranted()){
                setContentView(this);
            }else{
                ActivityCompat.requestPermissions(this, appPermissions, permissions_request_code);
            }
        }
    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {

        // The caller must put a serialized UserDetails under this key; with no extras, getExtras()
        // returns null and this line throws.
        userDetails = (UserDetails) getIntent().getExtras().getSerializable("SERIALIZE_MODEL_KEY");
        viewModel = new ViewModelProvider(this).get(PunchViewModel.class);
        binding = (ActivityPunchBinding) viewDataBinding;
        PunchEventHandler eventHandler = new PunchEventHandler(this);
        binding.setEvent(eventHandler);

        viewModel.getAddress().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String address) {
                // A null address falls back to the location string already held by userDetails.
                if (address != null) {
                    binding.tvAddress.setText(address);
                } else {
                    binding.tvAddress.setText(userDetails.getLocation());
                }
            }
        });

        eventHandler.getDateDetails().observe(this, new Observer<DateModel>() {
            @Override
            public void onChanged(DateModel dateModel) {
                binding.setDateModel(dateModel);
            }
        });

        // Fills the date LiveData observed just above, so the binding gets its DateModel.
        eventHandler.setDatedetails();

        // When this check is true, the screen registers the GPS receiver, shows the settings alert
        // and leaves the service start to findGPS. When it is false, it starts the location
        // service at once, unless it is already running, and listens for its fix.
        if (commonClass.isLocationEnable(this)) {
            commonClass.setReceiver(this);
            gpsReceiverRegistered = true;
            commonClass.showSettingsAlert(this);
        } else {
            if (!CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
                commonClass.showDialog("Fetching Location....");
                startService(new Intent(this, ObservableLocationService.class));
                EventHandler.getInstance().registerObserver(this);
            }
        }
    }

    public void onUnRegisterObserver(){
        EventHandler.getInstance().unRegisterObserver(this);
    }

    @Override
    public void availableLocation(Location location) {
        // Null is tested first so isFromMockProvider is never called on null; null and real fixes
        // share this branch, and only a mock fix takes the else.
        if (location == null || !location.isFromMockProvider()) {
            this.location = location;
            commonClass.dismissDialog();
            if (location != null) {
                // Stored as "latitude,longitude", e.g. 12.97 and 77.59 give "12.97,77.59"; the
                // same string is the centre and the green marker of the map image below.
                userDetails.setLocation(location.getLatitude() + "," + location.getLongitude());
                binding.setData(userDetails);
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_image);
                String latlong = location.getLatitude() + "," + location.getLongitude();
                // Terrain static map at zoom 15, size 1024x450 and scale 2.
                String map2 = "https://maps.googleapis.com/maps/api/staticmap?center=" + latlong + "&maptype=terrain&zoom=15&size=1024x450&markers=color:green%7C" + latlong + "&scale=2&key=YOUR_MAPS_API_KEY";
                Glide.with(binding.imMap).load(map2).apply(requestOptions).into(binding.imMap);
                viewModel.setAddress(this, location);
                // One fix is enough: the observer is removed and the service stopped so no more
                // fixes arrive.
                onUnRegisterObserver();
                if (CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
                    stopService(new Intent(this, ObservableLocationService.class));
                }
            } else {
                commonClass.showToast("Unable to fetch your location. \nCheck your location enable or not!");
                onUnRegisterObserver();
                if (CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
                    stopService(new Intent(this, ObservableLocationService.class));
                }
            }
        }else{
            commonClass.dismissDialog();
            onUnRegisterObserver();
            if (CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
                stopService(new Intent(this, ObservableLocationService.class));
            }
            // A mock-provider fix disables the camera action and closes the screen, so the punch
            // cannot go on.
            binding.tvCamera.setEnabled(false);
            commonClass.showToast("Your location seems to fake!");
            finish();
        }

    }

    @Override
    public void onDestroy() {
        onUnRegisterObserver();
        if (gpsReceiverRegistered) {
            // findGPS may already have unregistered the receiver and cleared the flag, so this
            // runs only when the flag is still set.
            unregisterReceiver(CommonClass.gpsEnabalBroadcast);
            gpsReceiverRegistered = false;
        }
        if (CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
            stopService(new Intent(this, ObservableLocationService.class));
        }
        super.onDestroy();
    }

    @Override
    public void findGPS(boolean isEnableGPS) {
        // A false value changes nothing; the receiver stays registered for the next change.
        if (isEnableGPS) {
            if (!CommonClass.isServiceRunning(this, ObservableLocationService.class)) {
                startService(new Intent(this, ObservableLocationService.class));
            }
            EventHandler.getInstance().registerObserver(this);
            commonClass.showDialog("Fetching Location....");
            // GPS is now on, so the receiver has done its job; clearing the flag stops onDestroy
            // from unregistering it a second time.
            unregisterReceiver(CommonClass.gpsEnabalBroadcast);
            gpsReceiverRegistered = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissions_request_code) {
            if (allPermissionsGranted()) {
                // On Android 6 and up, when permissions were missing at start, this is the only
                // path to the layout; any denial finishes the screen.
                setContentView(this);
            } else {
                commonClass.showToast("Required permission not granted !");
                finish();
            }
        }
    }

    /**
     * Returns false at the first permission not granted, and true only when every entry of
     * appPermissions is granted.
     */
    private boolean allPermissionsGranted() {
        for (String p : appPermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Layout id that BaseActivity inflates in setContentView.
     */
    @Override
    protected int initViews() {
        return R.layout.activity_punch;
    }
}
