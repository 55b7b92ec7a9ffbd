/*
 * Calls SDKBridge in one play session's order, with a single idle of the main looper at the end so
 * that any posted job runs before the Unity log is printed. It asserts nothing and passes whatever
 * the output.
 */
package com.belnetec.fyalq2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elreren.sdk.bridge.SDKBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: plays the Unity scripts' part once and prints what Unity received.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityScriptExample {
    @Test
    public void playTheGame() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SDKBridge game = SDKBridge.getInstance();
        game.doLogin();
        // JobsTest expects no PayCallback for this order, since the SDK stub answers every
        // recharge as unpaid.
        game.doPay(JobsTest.ORDER);
        game.doReqPayDeviceEnv("sn-1");
        game.doSwitchLogin();
        game.doLogout();
        game.doExit();
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity got: " + item.msg);
        }
    }
}
