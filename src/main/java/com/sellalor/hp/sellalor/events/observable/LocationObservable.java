/*
 * Observable that also accepts a new Location through availableLocation, alongside observer
 * registration.
 */
package com.sellalor.hp.sellalor.events.observable;

import android.location.Location;

import com.sellalor.hp.sellalor.events.base.Observable;

public interface LocationObservable extends Observable {

    void availableLocation(Location newAvailableLocation);
}
