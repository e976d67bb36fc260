package com.sellalor.hp.sellalor.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.controllers.events.CameraEventHandler;
import com.sellalor.hp.sellalor.generated.callback.OnClickListener;

/**
 * Routes clicks on the cancel, switch and capture buttons to the event handler through
 * _internalCallbackOnClick. Dirty bits: 0x1 event, 0x2 full rebind.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 3 are the root and the three buttons, found by tag. The preview surface has
        // no expression and takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewfinder, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextureView) bindings[4]
        );
        this.imCamSwitch.setTag(null);
        this.imCancel.setTag(null);
        this.imCapture.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setEvent((CameraEventHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable CameraEventHandler Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so attaching them on a full rebind is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imCamSwitch.setOnClickListener(mCallback2);
            this.imCancel.setOnClickListener(mCallback1);
            this.imCapture.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every button calls the same onClick with the clicked view; the handler tells them apart
        // by id. A null handler makes the click do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // event
                CameraEventHandler event = mEvent;
                if (event != null) {
                    event.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
