/*
 * Contract for objects that let observers register and unregister themselves.
 */
package com.sellalor.hp.sellalor.events.base;

public interface Observable {
    void registerObserver(Observer observer);

    void unRegisterObserver(Observer observer);
}
