/*
 * Drives each job as the game would, through MainActivity's lifecycle and SDKBridge calls, then
 * reads the outcome from the stubs' logs: the "Unity" tag shows what the game received and the
 * "BstSDKManager" tag shows which SDK methods ran. Each test launches a fresh activity and expects
 * its InitCallback as Unity message 0.
 */
package com.belnetec.fyalq2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bstsdk.usrcck.units.GCallback;
import com.elreren.sdk.bridge.SDKBridge;
import com.elreren.sdk.wrapper.U8SdkProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Each job of the game, started from MainActivity and SDKBridge, read where Unity receives it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * This is lenient org.json text with single quotes and bare keys. price and buyNum are numbers
     * so the bad-order test can swap strings in, and timestamp and sign reappear in the SDK log.
     */
    static final String ORDER = "{serverId:'1',serverName:'s1',roleId:'r1',roleName:'hero',roleLevel:'10',"
            + "coinNum:'5',FightPower:'99',vip:'2',RoleOcc:'3',GuidName:'',orderno:'o-1',price:600,buyNum:1,"
            + "productId:'p1',productName:'gems',productDesc:'60 gems',extension:'x',sign:'sig',timestamp:'1700'}";
    private ActivityController<MainActivity> app;
    private final SDKBridge bridge = SDKBridge.getInstance();

    @Before
    public void launch() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** What Unity got, in order: callbackType, resultCode and data (the job's JSON, parsed). */
    static List<JSONObject> unity() throws Exception {
        List<JSONObject> got = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Skips the object-and-method prefix that the Unity stub logs, then re-parses data,
            // which UnityHelper sends as a string; data that is not a JSON object throws here.
            JSONObject msg = new JSONObject(item.msg.substring(item.msg.indexOf('{')));
            msg.put("data", new JSONObject(msg.getString("data")));
            got.add(msg);
        }
        return got;
    }

    /** The last message of that callback type, checked to be a Success, or null if none came. */
    static JSONObject success(String type) throws Exception {
        JSONObject found = null;
        for (JSONObject msg : unity()) {
            if (msg.getString("callbackType").equals(type)) found = msg;
        }
        if (found == null) return null;
        // Only the last match is checked: an earlier Fail of that type goes unnoticed, while a
        // final Fail fails the test instead of returning null.
        assertEquals("Success", found.getString("resultCode"));
        return found.getJSONObject("data");
    }

    static String sdkCalls() {
        StringBuilder calls = new StringBuilder();
        // Each SDK line ends in a newline, so looking for a name followed by a newline matches a
        // line that ends with that name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BstSDKManager")) calls.append(item.msg).append('\n');
        return calls.toString();
    }

    private GCallback sdkCallback() throws Exception {
        // The stub SDK never reports an init failure or a paid recharge, so those tests fetch the
        // proxy's private sdkCallback field and call it themselves.
        Field field = U8SdkProxy.class.getDeclaredField("sdkCallback");
        field.setAccessible(true);
        return (GCallback) field.get(U8SdkProxy.getInstance());
    }

    @Test
    public void initSendsWhatInitResultJsonHoldsWithANewDeviceIdEachInit() throws Exception {
        JSONObject init = success("InitCallback");
        assertEquals("onInitSuccess", init.getString("Init"));
        assertEquals("103", init.getString("channelID"));
        assertEquals("", init.getString("cpExtJson"));
        assertTrue(U8SdkProxy.getInstance().IsSDKInitSuccess);

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotEquals(init.getString("deviceId"), success("InitCallback").getString("deviceId"));
        // Index 1 is the second launch's message; because its data was parsed, getString yields
        // the compact re-serialised text, which must equal InitResultJson.
        assertEquals(U8SdkProxy.InitResultJson, unity().get(1).getString("data"));
    }

    @Test
    public void initFailureSendsFailAndClearsTheFlag() throws Exception {
        sdkCallback().sdk_init_fail();
        // Index 1, because the launch already put a successful init at index 0.
        JSONObject last = unity().get(1);
        assertEquals("InitCallback", last.getString("callbackType"));
        assertEquals("Fail", last.getString("resultCode"));
        assertEquals("{\"Init\":\"onInitFailure\"}", last.getJSONObject("data").toString());
        assertFalse(U8SdkProxy.getInstance().IsSDKInitSuccess);
    }

    @Test
    public void everyLifecycleCallReachesTheSdk() {
        app.pause().stop().restart().resume().newIntent(new Intent());
        // The test shares MainActivity's package, which is what makes the protected
        // onActivityResult callable here.
        app.get().onActivityResult(1, 2, null);
        app.get().onBackPressed();
        app.pause().stop().destroy();
        String calls = sdkCalls();
        // Saving and restoring state are left out of the list, because the SDK stub has no method
        // for either and so logs neither.
        for (String call : new String[] {"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onDestroy", "onNewIntent", "onActivityResult", "onBackPressed"}) {
            assertTrue(call, calls.contains(call + "\n"));
        }
    }

    @Test
    public void loginFromAnotherThreadReachesTheSdkOnTheMainThread() throws Exception {
        Thread game = new Thread(bridge::doLogin);
        game.start();
        game.join();
        // The test expects the login to wait in the main looper's queue, which runs only at the
        // idle below.
        assertFalse(sdkCalls().contains("SdkShowLogin"));

        shadowOf(Looper.getMainLooper()).idle();
        JSONObject login = success("LoginCallback");
        String id = login.getString("userID");
        // assertEquals boxes 103 to an Integer, so appID must be a JSON number, while channelID is
        // the string "103".
        assertEquals(103, login.get("appID"));
        assertEquals("103", login.getString("channelID"));
        for (String key : new String[] {"cpUserID", "cpUserName", "username"}) assertEquals(id, login.getString(key));
        assertEquals("", login.getString("extension"));
        assertEquals("login " + id, ShadowLog.getLogsForTag("RealNameProxy").get(0).msg);
    }

    @Test
    public void realNameAuthorityKeepsTheNameAndIdNumberOutOfTheLog() {
        bridge.doRealNameAuthority("张三", "110101199003071234");
        // Every log tag is scanned, not only Unity's, for the sample name and the ID number.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("张三") || item.msg.contains("110101199003071234"));
        }
    }

    @Test
    public void switchAccountTellsUnityTheLogoutThenANewLogin() throws Exception {
        // No looper idle follows these calls, so the job must finish within the call on the test
        // thread, which is Robolectric's main thread.
        bridge.doLogin();
        String first = success("LoginCallback").getString("userID");
        bridge.doSwitchLogin();
        List<JSONObject> got = unity();
        assertEquals("LogoutCallback", got.get(got.size() - 2).getString("callbackType"));
        assertEquals("LoginCallback", got.get(got.size() - 1).getString("callbackType"));
        assertNotEquals(first, success("LoginCallback").getString("userID"));
    }

    @Test
    public void logoutSendsOnLogout() throws Exception {
        bridge.doLogout();
        assertEquals("onLogout", success("LogoutCallback").getString("Logout"));
    }

    @Test
    public void payOpensTheRechargeAndSendsOnlyWhenPaid() throws Exception {
        bridge.doPay(ORDER);
        String recharge = sdkCalls();
        // The SDK stub logs the models' field maps in insertion order. So amount must be set
        // directly before count, and the party name must be this constant, since ORDER carries no
        // party.
        assertTrue(recharge.contains("partyName=无"));
        assertTrue(recharge.contains("amount=600, count=1"));
        assertTrue(recharge.contains("timestamp=1700 sign=sig"));
        // The stub answers unpaid, and success() would fail on a Fail message, so null here means
        // no PayCallback of any result reached Unity.
        assertNull(success("PayCallback"));

        sdkCallback().sdk_recharge_success("paid");
        JSONObject pay = success("PayCallback");
        assertEquals("onSuccess", pay.getString("result"));
        assertEquals("online", pay.getString("purchase_type"));
        assertEquals("1", pay.getString("purchase_goodsNum"));
    }

    @Test
    public void payWithAMissingKeyOrANonNumericPriceOpensNothing() throws Exception {
        bridge.doPay(ORDER.replace("sign:'sig',", ""));
        bridge.doPay(ORDER.replace("price:600", "price:'six'"));
        bridge.doPay(ORDER.replace("buyNum:1", "buyNum:'one'"));
        assertFalse(sdkCalls().contains("SdkShowRecharge"));
        // Only the launch's init message is present, so a rejected order sends no Fail to Unity
        // either.
        assertEquals(1, unity().size());
    }

    @Test
    public void exitBacksOutOfTheSdkThenSendsOnGameExit() throws Exception {
        bridge.doExit();
        assertTrue(sdkCalls().endsWith("onBackPressed\n"));
        assertEquals("onGameExit", success("ExitCallback").getString("Exit"));
    }

    @Test
    public void payDeviceQueryAnswersWithTheSameSnid() throws Exception {
        bridge.doReqPayDeviceEnv("sn-7");
        JSONObject env = success("PayDeviceEnvCallback");
        assertEquals("sn-7", env.getString("SNID"));
        assertTrue(env.has("deviceEnv"));
    }
}
