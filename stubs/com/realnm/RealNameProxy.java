// Stand-in for the real-name (identity) service, which can't be reached here: logs the account.
package com.realnm;

import android.util.Log;

public class RealNameProxy {
    public static void login(String account) {
        Log.i("RealNameProxy", "login " + account);
    }
}
