/*
 * Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven
 * Central does not serve, written from the app's calls.
 */
package com.androidnetworking.common;

/** The priority a request asks for. */
public enum Priority {
    MEDIUM,
    HIGH
}
