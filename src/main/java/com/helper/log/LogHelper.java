/*
 * Writes error-level log lines, under the tag LogHelper when the caller names none.
 */
package com.helper.log;

import android.util.Log;

public class LogHelper {
    public static final String TAG = "LogHelper";

    public static void LogError(String msg) {
        LogError(msg, TAG);
    }

    public static void LogError(String msg, String tag) {
        Log.e(tag, msg);
    }
}
