/*
 * Stand-in for Firebase Analytics, which is not served here: it keeps no account and sends
 * nothing; each event the app logs goes to the Android log under the tag "FirebaseAnalytics".
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Names and parameters pass unchecked, whereas Firebase validates them and drops invalid
        // events.
        Log.d("FirebaseAnalytics", params == null || params.isEmpty() ? name : name + " " + params);
    }
}
