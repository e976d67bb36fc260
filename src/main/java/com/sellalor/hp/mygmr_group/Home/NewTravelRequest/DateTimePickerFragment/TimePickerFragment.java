/*
 * Dialog fragment that opens a 12-hour time picker preset to the hour and minute from its
 * arguments, and passes the chosen time to the listener given through setCallBack.
 */
package com.sellalor.hp.mygmr_group.Home.NewTravelRequest.DateTimePickerFragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class TimePickerFragment extends DialogFragment {

    private int hour, minute;
    TimePickerDialog.OnTimeSetListener ontimeset;

    public void setCallBack(TimePickerDialog.OnTimeSetListener ontimeset) {
        this.ontimeset = ontimeset;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Missing keys read as 0, so without them the picker opens at midnight.
        hour = args.getInt("hour");
        minute = args.getInt("minute");
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        return new TimePickerDialog(getActivity(), ontimeset, hour, minute, false);
    }
}
