/*
 * Bridges the BstSDKManager lifecycle and callbacks to Unity. onCreate forwards the activity and
 * starts init with sdkCallback, and the static lifecycle methods pass each activity event straight
 * to BstSDKManager. sdkCallback turns SDK events into UnityHelper.sendMsg2Unity messages for init
 * success or failure, login success, logout and recharge success, while the other events are only
 * logged. Init success also sets IsSDKInitSuccess and caches its payload in InitResultJson, and
 * login success hands the user id to RealNameProxy before telling Unity.
 */
package com.elreren.sdk.wrapper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.units.GCallback;
import com.elreren.sdk.define.SDKDefines;
import com.elreren.sdk.unity.UnityHelper;
import com.helper.log.LogHelper;
import com.realnm.RealNameProxy;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class U8SdkProxy {
    /**
     * Set true by sdk_init_success and false by sdk_init_fail; stays false until the init callback
     * fires.
     */
    public boolean IsSDKInitSuccess = false;
    private final String TAG = "U8SdkProxy";
    /**
     * Static and empty until init succeeds, then holds the same JSON string that was sent to Unity
     * with InitCallback, so it can still be read after that message.
     */
    public static String InitResultJson = "";
    private static U8SdkProxy  _instance;
    private String _cpUserName = "";
    private  Activity _activity = null;

    public U8SdkProxy() {
    }
    /**
     * SingleTon
     *
     * @return Manager
     */
    public static U8SdkProxy getInstance() {
        // Lazily created on the first call; every later call returns the same object, whose
        // sdkCallback is the one onCreate registers.
        if(_instance == null) {
            _instance = new U8SdkProxy();
        }

        return _instance;
    }

    /**
     * Must run before other SDK use. It keeps the activity, forwards onCreate, then starts init,
     * whose result arrives through sdkCallback. sdkCallback is a field initializer, so it is
     * already set when this runs.
     */
    public  void onCreate(Activity activity) {

        _activity = activity;
        LogHelper.LogError("------YouWan onCreate");
        BstSDKManager.getInstance().onCreate(activity);
        BstSDKManager.getInstance().init(activity, sdkCallback);

    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * These static forwarders reach BstSDKManager directly and use no U8SdkProxy instance, so they
     * work even before getInstance is called; each passes its arguments through unchanged.
     */
    public static  void  onActivityResult(int requestCode, int resultCode, Intent data){
        BstSDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    public static  void  onStart(){
        BstSDKManager.getInstance().onStart();
    }
    public static  void  onPause(){
        BstSDKManager.getInstance().onPause();
    }
    public static  void  onResume(){
        BstSDKManager.getInstance().onResume();
    }
    public static void onSaveInstanceState(Bundle outState) {
    }

    public static  void  onNewIntent(Intent intent){
        BstSDKManager.getInstance().onNewIntent(intent);
    }
    public static  void  onStop(){

        BstSDKManager.getInstance().onStop();
    }

    public static  void  onDestroy(){
        BstSDKManager.getInstance().onDestroy();
    }

    public  static  void  onRestart() {
        BstSDKManager.getInstance().onRestart();
    }


    public static  void  onBackPressed() {
        BstSDKManager.getInstance().onBackPressed();
    }



    // SDK 回调
    private final GCallback sdkCallback = new GCallback() {
        // Builds the init payload, caches it in InitResultJson and sends it to Unity as
        // InitCallback with Success; channelID goes out as the string "103".
        @Override
        public void sdk_init_success() {
            IsSDKInitSuccess = true;

            LogHelper.LogError("------onInitSuccess");
            // External data is reset before being read back into cpExtJson below.
            SDKConfig.getInstance().setExternalData("");
            // A new random UUID is made on every init success, so deviceId differs from one launch
            // to the next.
            String deviceId = UUID.randomUUID().toString();

            JSONObject settings = new JSONObject();
            try{
                settings.put("Init", "onInitSuccess");
                settings.put("secId", "");
                settings.put("sourceId","");
                settings.put("deviceId", deviceId);
                settings.put("cpExtJson",SDKConfig.getInstance().getExternalData());
                settings.put("pubID", "nil");
                settings.put("zoneID", "nil");
                settings.put("channelID", "103");
                

            } catch (JSONException e) {
                e.printStackTrace();}

            InitResultJson = settings.toString();
            UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.InitCallback,SDKDefines.ResultCode.Success.toString(),settings.toString());


        }

        // Sends InitCallback with Fail and only the Init marker; InitResultJson keeps whatever
        // value it had before.
        @Override
        public void sdk_init_fail() {
            IsSDKInitSuccess = false;
            LogHelper.LogError("-------onInitFailure");
            JSONObject settings = new JSONObject();
            try{
                settings.put("Init", "onInitFailure");
            } catch (JSONException e) {
                e.printStackTrace();}
            UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.InitCallback,SDKDefines.ResultCode.Fail.toString(),settings.toString());

        }

        @Override
        public void sdk_login_success(String userID) {

            LogHelper.LogError("------onLoginSuccess,已登录user_id:" +userID);

            try {
                // Concatenating with "" turns a null userID into the text null rather than
                // throwing.
                String uid = userID+"";

                LogHelper.LogError("------onLoginSuccess111,获取玩家账号信息 cpUid:"+uid+";;;thirdUid:"+uid);
                // If RealNameProxy.login throws, the outer catch skips the rest, so no
                // LoginCallback is sent for this login.
                RealNameProxy.login(uid);//实名
                LogHelper.LogError("------onLoginSuccess222,获取玩家账号信息 cpUid:"+uid+";;;thirdUid:"+uid);

                JSONObject data2unity = new JSONObject();
                try {
                    // The SDK user id fills all four id and name fields; appID is sent as a number
                    // while channelID is a string.
                    data2unity.put("appID", 103);
                    data2unity.put("channelID", "103");
                    data2unity.put("cpUserID", uid);
                    data2unity.put("cpUserName", uid);
                    data2unity.put("userID", uid);
                    data2unity.put("username", uid);
                    data2unity.put("extension", "");

                }catch(Exception e){
                    // Because this inner catch swallows a failed put, the partly filled object is
                    // still sent to Unity.
                    e.printStackTrace();
                }
                UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.LoginCallback,SDKDefines.ResultCode.Success.toString(),data2unity.toString());
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        // Login failure is only logged; code and message are not forwarded, so Unity gets no
        // LoginCallback for it.
        @Override
        public void sdk_login_fail(int code, String message) {
            LogHelper.LogError("sdk_login_fail");

        }

        @Override
        public void sdk_logout() {
            LogHelper.LogError("------onLogout");
            JSONObject settings = new JSONObject();
            try{
                settings.put("Logout", "onLogout");
            } catch (JSONException e) {
                e.printStackTrace();}
            UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.LogoutCallback,SDKDefines.ResultCode.Success.toString(),settings.toString());


        }

        // msg from the SDK is not read; the payload is fixed, always reporting an online purchase
        // of one item whatever buyNum the order had.
        @Override
        public void sdk_recharge_success(String msg) {
            LogHelper.LogError("支付成功");
            JSONObject settings = new JSONObject();
            try{
                settings.put("result", "onSuccess");
                settings.put("purchase_type","online");
                settings.put("purchase_goodsNum","1");
                LogHelper.LogError("CODE_PAY_SUCCESS CallBack Result: -- " + settings.toString());
            } catch (JSONException e) {
                e.printStackTrace();}
            UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.PayCallback,SDKDefines.ResultCode.Success.toString(),settings.toString());
        }

        // Like login failure, only logged; no PayCallback is sent.
        @Override
        public void sdk_recharge_fail(int code, String message) {
            LogHelper.LogError("sdk_recharge_fail");

        }

        // The remaining callbacks only log their own name and ignore their arguments.
        @Override
        public void show_sdk_webview() {
            LogHelper.LogError("show_sdk_webview");
        }

        @Override
        public void show_sdk_webview_width(int width) {
            LogHelper.LogError("show_sdk_webview_width");
        }

        @Override
        public void js_create_order_success_callback(String status) {
            LogHelper.LogError("js_create_order_success_callback");
        }

        @Override
        public void close_sdk_rechargewindow() {
            LogHelper.LogError("close_sdk_rechargewindow");

        }

        @Override
        public void hide_sdk_loginwindow() {
            LogHelper.LogError("hide_sdk_loginwindow");

        }

        @Override
        public void show_float_view(String offset) {

            LogHelper.LogError("show_float_view");
        }

        @Override
        public void exit_app() {

            LogHelper.LogError("exit_app");
        }

        @Override
        public void relogin() {

            LogHelper.LogError("relogin");
        }

    };



}
