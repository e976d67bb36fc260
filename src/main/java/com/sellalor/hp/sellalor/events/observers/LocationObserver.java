/*
 * Observer that receives a Location through its single availableLocation callback.
 */
package com.sellalor.hp.sellalor.events.observers;

import android.location.Location;

import com.sellalor.hp.sellalor.events.base.Observer;

public interface LocationObserver extends Observer {

    void availableLocation(Location customerLocation);
}
