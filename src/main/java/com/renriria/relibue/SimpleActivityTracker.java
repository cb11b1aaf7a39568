/*
 * Logs each activity start and stop under the tag "ActivityTracker" through one shared instance,
 * which holds no state, so calls may come in any order.
 */
package com.renriria.relibue;

import android.app.Activity;
import android.util.Log;

public class SimpleActivityTracker {
    private static final SimpleActivityTracker INSTANCE = new SimpleActivityTracker();

    public static SimpleActivityTracker get() {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
        Log.i("ActivityTracker", activity.getLocalClassName() + " started");
    }

    public void activityStop(Activity activity) {
        Log.i("ActivityTracker", activity.getLocalClassName() + " stopped");
    }
}
