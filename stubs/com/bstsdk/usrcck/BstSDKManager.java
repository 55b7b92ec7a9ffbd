// Stand-in for the channel's login and billing SDK (the real one can't be had here). It keeps the
// callback from init and answers through it: init succeeds, login signs in a new guest each time,
// and billing always answers unpaid. Lifecycle calls only log their name.
package com.bstsdk.usrcck;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.bstsdk.usrcck.units.GCallback;

import java.util.UUID;

public class BstSDKManager {
    private static final String TAG = "BstSDKManager";
    private static BstSDKManager instance;
    private GCallback callback;

    public static BstSDKManager getInstance() {
        if (instance == null) {
            instance = new BstSDKManager();
        }
        return instance;
    }

    public void init(Activity activity, GCallback callback) {
        Log.i(TAG, "init");
        this.callback = callback;
        callback.sdk_init_success();
    }

    public void SdkShowLogin() {
        Log.i(TAG, "SdkShowLogin");
        callback.sdk_login_success("guest-" + UUID.randomUUID());
    }

    public void SdkChangeAccount() {
        Log.i(TAG, "SdkChangeAccount");
        callback.sdk_logout();
        SdkShowLogin();
    }

    public void SdkLogout() {
        Log.i(TAG, "SdkLogout");
        callback.sdk_logout();
    }

    public void SdkShowRecharge(GameRoleData role, OrderInfo order, String timestamp, String sign) {
        Log.i(TAG, "SdkShowRecharge " + role + order + " timestamp=" + timestamp + " sign=" + sign);
        callback.sdk_recharge_fail(-1, "unpaid");
    }

    public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
    public void onStart() { Log.i(TAG, "onStart"); }
    public void onResume() { Log.i(TAG, "onResume"); }
    public void onPause() { Log.i(TAG, "onPause"); }
    public void onStop() { Log.i(TAG, "onStop"); }
    public void onRestart() { Log.i(TAG, "onRestart"); }
    public void onDestroy() { Log.i(TAG, "onDestroy"); }
    public void onBackPressed() { Log.i(TAG, "onBackPressed"); }
    public void onNewIntent(Intent intent) { Log.i(TAG, "onNewIntent"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.i(TAG, "onActivityResult"); }
}
