/*
 * Lets any thread hand work to the main thread; a posted task runs after the caller returns,
 * through a new Handler made on each call.
 */
package com.helper.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {
    /**
     * Runs r on the main thread: at once when called there, else posted to it.
     */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
