/*
 * Shows the punch-in and punch-out record of one employee for one date. bindDataWithView reads an
 * EmpDetails from the launching intent and exposes the DetailsViewModel to the layout. onCreate
 * registers an observer and then requests that employee's record for the punch date. When the
 * UserDetails arrives, the observer binds it, loads both selfies with Glide and loads a static map
 * image for each punch geocode. setMap and setLocation turn a GoogleMap passed to either ready
 * callback into a fixed view with a pin at the matching punch location, reading the userDetails
 * that the observer stored.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.viewmodel.DetailsViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityDetailsBinding;
import com.sellalor.hp.sellalor.model.EmpDetails;
import com.sellalor.hp.sellalor.model.UserDetails;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class DetailsActivity extends BaseActivity{
    DetailsViewModel viewModel;
    ActivityDetailsBinding binding;
    EmpDetails empDetails;
    UserDetails userDetails;
    SupportMapFragment supportMapFragment1;
    SupportMapFragment supportMapFragment2;
    Bundle savedInstanceState;

    @Override
    protected int initViews() {
        return R.layout.activity_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this);
        viewModel.getUserDetails().observe(this, new Observer<UserDetails>() {
            @Override
            public void onChanged(UserDetails userDetails) {
                // Stored in the field so that setLocation can read the geocodes later; a map that
                // becomes ready before this runs has no userDetails to read.
                DetailsActivity.this.userDetails = userDetails;
                binding.setData(userDetails);
                // One options object serves all four image loads. The placeholder shows while an
                // image loads, and the same drawable replaces any load that fails.
                RequestOptions requestOptions = new RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.ic_image)
                        .error(R.drawable.ic_image);
                // A selfie load starts only for a non-null, non-empty URL; otherwise no request is
                // made for that view.
                if (userDetails.getSelfieInImage() != null && !userDetails.getSelfieInImage().isEmpty())
                 Glide.with(binding.ivImagePunchIn).load(userDetails.getSelfieInImage()).apply(requestOptions).into(binding.ivImagePunchIn);
                if (userDetails.getSelfieOutImage() != null && !userDetails.getSelfieOutImage().isEmpty())
                 Glide.with(binding.ivImagePunchOut).load(userDetails.getSelfieOutImage()).apply(requestOptions).into(binding.ivImagePunchOut);


                // Builds a Static Maps request centred on the punch geocode, with a green marker
                // at the same point. %7C is the encoded '|' that separates the marker colour from
                // its location, and scale=2 doubles the 1024x360 size in pixels.
                String  url1= "https://maps.googleapis.com/maps/api/staticmap?center="+userDetails.getPunchInGEOCode()+"&maptype=terrain&zoom=20&size=1024x360&markers=color:green%7C"+userDetails.getPunchInGEOCode()+"&scale=2" +
                        "&key=YOUR_MAPS_API_KEY";

                String url2= "https://maps.googleapis.com/maps/api/staticmap?center="+userDetails.getPunchOutGEOCode()+"&maptype=terrain&zoom=20&size=1024x360&markers=color:green%7C"+userDetails.getPunchOutGEOCode()+"&scale=2" +
                        "&key=YOUR_MAPS_API_KEY";

                 Glide.with(binding.mapPunchIn).load(url1).apply(requestOptions).into(binding.mapPunchIn);
                 Glide.with(binding.mapPunchOut).load(url2).apply(requestOptions).into(binding.mapPunchOut);
            }
        });
        // The observer is attached first; this call then starts loading the record for the
        // employee ID and punch date taken from the intent.
        viewModel.setUserDetails(this, empDetails.getEmpID(), empDetails.getPunchDate());
    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {
        // The intent must carry a Serializable EmpDetails under this key; onCreate needs its
        // employee ID and punch date.
        empDetails = (EmpDetails) getIntent().getExtras().getSerializable("SERIALIZE_MODEL_KEY");
        viewModel = new ViewModelProvider(this).get(DetailsViewModel.class);
        binding = (ActivityDetailsBinding) viewDataBinding;
        binding.setViewModel(viewModel);
    }

    /**
     * Makes the map read-only: no scrolling, zooming or map clicks. Returning true from the marker
     * listener consumes the click, so the default info window and camera move do not happen. If
     * neither location permission is granted, the my-location layer is left untouched. Any exception,
     * including geocode parse errors from setLocation, is printed and swallowed.
     */
    public void setMap(GoogleMap mapsInstance, int mapName) {
        // Make the map static and place the punch location marker.
        try {
            // setMyLocationEnabled needs a location permission at runtime, so it is called only
            // when fine or coarse location has been granted.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                mapsInstance.setMyLocationEnabled(false);
            UiSettings uiSettings = mapsInstance.getUiSettings();
            uiSettings.setScrollGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);
            mapsInstance.setOnMapClickListener(null);
            mapsInstance.setOnMapLongClickListener(null);
            mapsInstance.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker arg0) {
                    return true;
                }
            });
            mapsInstance.setTrafficEnabled(false);
            setLocation(mapsInstance, mapName);
        } catch (Exception d) {
            d.printStackTrace();
        }
    }

    /**
     * The two callbacks differ only in the map number they pass to setMap: 1 places the punch-in
     * location and 2 the punch-out location.
     */
    public OnMapReadyCallback onMapReadyCallback1() {
        return new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapsInstance) {
                setMap(mapsInstance, 1);
            }
        };
    }

    public OnMapReadyCallback onMapReadyCallback2() {
        return new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mapsInstance) {
                setMap(mapsInstance, 2);
            }
        };
    }

    /**
     * Expects a geocode of the form "latitude,longitude"; for "10.5,20.25" the split gives
     * latitude 10.5 and longitude 20.25. mapName 1 selects punch-in and any other value selects
     * punch-out. A geocode without a comma, or with non-numeric parts, throws here, and setMap
     * catches it.
     */
    public void setLocation(GoogleMap mapsInstance, int mapName) {
        String[] mapGEO;
        if(mapName==1)
            mapGEO = userDetails.getPunchInGEOCode().split(",");
        else
            mapGEO = userDetails.getPunchOutGEOCode().split(",");
        double latitude = Double.parseDouble(mapGEO[0]);
        double longitude = Double.parseDouble(mapGEO[1]);
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin));
        mapsInstance.addMarker(markerOptions);
        // The camera first jumps to the pin without animation, then animates the zoom to level 10
        // around that centre.
        CameraUpdate camUpd1 = CameraUpdateFactory.newLatLng(latLng);
        CameraUpdate camUpd2 = CameraUpdateFactory.zoomTo(10);
        mapsInstance.moveCamera(camUpd1);
        mapsInstance.animateCamera(camUpd2);
    }
}
