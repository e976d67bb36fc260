/*
 * Single callback, findGPS, which takes a sessionStart flag and returns nothing.
 */
package com.sellalor.hp.sellalor.interfaces;

public interface IGPSEnable {
    void findGPS(boolean sessionStart);
}
