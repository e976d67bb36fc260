/*
 * Holds the fixed base address for the app's API routes and a geocoding endpoint.
 */
package com.sellalor.hp.sellalor.network;

public interface Urls {

    String BASE_URL = "http://203.0.113.10/api/";
    String ADD_GOOGLE_URL = "https://maps.googleapis.com/maps/api/geocode/json";

}
