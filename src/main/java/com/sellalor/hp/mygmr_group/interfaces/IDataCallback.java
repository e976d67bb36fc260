/*
 * Single callback method that delivers an ArrayList of strings.
 */
package com.sellalor.hp.mygmr_group.interfaces;

import java.util.ArrayList;

public interface IDataCallback {
    public void onFragmentCreated(ArrayList<String> arrayData);
}
