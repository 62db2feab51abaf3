/*
 * Holds a fixed interstitial ad unit ID plus mutable static fields shared as global state.
 */
package com.utils;

public class Constants {
    public static final String MY_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static boolean isfromNavigation = false;
    /**
     * Starts empty, not null.
     */
    public static String searchKey = "";
    public static boolean isBanglaSupported=false;
}
