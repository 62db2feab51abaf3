package com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Utils {

    /**
     * True when the text holds at least one character of the Bengali block.
     */
    public static boolean isProbablyBengali(String text) {
        for (int i = 0; i < text.length(); i++) {
            // One Bengali character anywhere is enough, so mixed text counts. Empty text gives
            // false.
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.BENGALI) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // Both a missing active network and one that is present but not connected count as
        // unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
