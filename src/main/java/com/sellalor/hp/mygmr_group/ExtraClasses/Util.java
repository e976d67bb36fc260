/*
 * Base URLs for the travel API; RequestDetails appends endpoint names to baseUrl.
 */
package com.sellalor.hp.mygmr_group.ExtraClasses;

public class Util {
    public static final String baseUrl = "http://203.0.113.10:80/api/travel/";
    public static final String baseUrl205 = "http://203.0.113.10:80/api/Travel/";
}
