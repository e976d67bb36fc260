/*
 * Empty marker type for anything that can be registered with an Observable.
 */
package com.sellalor.hp.sellalor.events.base;

public interface Observer {
}
