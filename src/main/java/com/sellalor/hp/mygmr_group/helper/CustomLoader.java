/*
 * Dialog subclass for a progress overlay; only the constructor taking a theme sets the
 * custom_progress_view layout, while the other two leave the content unset.
 */
package com.sellalor.hp.mygmr_group.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sellalor.hp.sellalor.R;

public class CustomLoader extends Dialog {
    public CustomLoader(Context context) {
        super(context);
    }

    public CustomLoader(Context context, int theme) {
        super(context, theme);
        this.setContentView(R.layout.custom_progress_view);
    }

    public CustomLoader(Context context, boolean cancellable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancellable, cancelListener);
    }
}
