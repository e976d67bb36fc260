package com.sellalor.hp.sellalor.events;

import android.location.Location;

import com.sellalor.hp.sellalor.events.base.Observer;
import com.sellalor.hp.sellalor.events.observable.LocationObservable;
import com.sellalor.hp.sellalor.events.observers.LocationObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Location bus between ObservableLocationService and the screens waiting for a fix. Every
 * registered LocationObserver gets each location passed to availableLocation.
 */
public class EventHandler implements LocationObservable {
    private static volatile EventHandler instance = null;
    private final List<Observer> observers = new ArrayList<>();

    private EventHandler() {
    }

    public static EventHandler getInstance() {
        if (instance == null) {
            synchronized (EventHandler.class) {
                if (instance == null)
                    instance = new EventHandler();
            }
        }
        return instance;
    }

    /**
     * Registering the same observer twice keeps one entry.
     */
    @Override
    public synchronized void registerObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public synchronized void unRegisterObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Works on a copy, so an observer may unregister itself while it is being notified.
     */
    @Override
    public void availableLocation(Location newAvailableLocation) {
        List<Observer> copy;
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Observer observer : copy) {
            if (observer instanceof LocationObserver) {
                ((LocationObserver) observer).availableLocation(newAvailableLocation);
            }
        }
    }
}
