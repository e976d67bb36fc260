/*
 * Hosts the camera screen. bindDataWithView reads the UserDetails passed in the launching intent
 * and hands it, with the typed binding, to a CameraEventHandler, which the layout reaches through
 * its event variable.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;
import com.sellalor.hp.sellalor.databinding.ActivityCameraBinding;
import com.sellalor.hp.sellalor.model.UserDetails;

public class CameraActivity extends BaseActivity {
    CameraEventHandler eventHandler;
    UserDetails userDetails;
    @Override
    protected int initViews() {
        return R.layout.activity_camera;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this);
    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {
        // The intent must carry a Serializable UserDetails under this key, or this line throws.
        userDetails = (UserDetails)
                getIntent().getExtras().getSerializable("SERIALIZE_MODEL_KEY");
        ActivityCameraBinding cameraBinding = (ActivityCameraBinding) viewDataBinding;
        eventHandler = new CameraEventHandler(this,cameraBinding,userDetails);
        cameraBinding.setEvent(eventHandler);
    }
}
