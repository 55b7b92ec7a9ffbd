/*
 * Singleton of request methods that forward account and payment actions to BstSDKManager, several
 * of them posted to the main thread through HandlerHelper. These methods don't report login,
 * logout or payment results themselves; those come back through the GCallback that U8SdkProxy
 * registers at init. Only doExit and doReqPayDeviceEnv answer Unity directly, via
 * UnityHelper.sendMsg2Unity with a callback type, a result code string and a JSON payload. doPay
 * turns a JSON order string into GameRoleData and OrderInfo before opening the recharge screen.
 */
package com.elreren.sdk.bridge;

import com.bstsdk.usrcck.BstSDKManager;
import com.bstsdk.usrcck.model.GameRoleData;
import com.bstsdk.usrcck.model.OrderInfo;
import com.elreren.sdk.define.SDKDefines;
import com.elreren.sdk.unity.UnityHelper;
import com.helper.handler.HandlerHelper;
import com.helper.log.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKBridge {
    private static SDKBridge _instance;
    /**
     * Creates the instance on the first call and returns that same instance on every later call;
     * there is no other setup, so methods can be called at once.
     */
    public static SDKBridge getInstance() {
        if(_instance == null) {
            _instance = new SDKBridge();
        }
        return _instance;
    }

    /**
     * Posts the request to the main thread and returns at once; the login result arrives later
     * through the GCallback registered in U8SdkProxy.onCreate, not from this method.
     */
    public  void doLogin() {
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BstSDKManager.getInstance().SdkShowLogin();
            }
        });

    }

    public void doSwitchLogin(){
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BstSDKManager.getInstance().SdkChangeAccount();
            }
        });
    }

    public void doShowHistoryUsers(){
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    public void closePayWindow(){

        LogHelper.LogError("invoke  closePayWindow???");
        throw  new RuntimeException("需要重新制作主动调用closePayWindow的逻辑");

    }

    public  void doLogout() {
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BstSDKManager.getInstance().SdkLogout();
            }
        });

    }

    public  void showAccountCenter() {
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                LogHelper.LogError("Need implement:showAccountCenter");
            }
        });


    }

    public void doRealNameAuthority(String name,String idcard){
        LogHelper.LogError("Need implement:doRealNameAuthority");

    }


    /**
     * Unlike the account calls, runs on the caller's thread: it forwards a back press to the SDK,
     * then sends Unity ExitCallback with Success and {"Exit":"onGameExit"} regardless of what the
     * SDK did with the back press.
     */
    public void doExit(){

        LogHelper.LogError("发送给游戏退出");
        JSONObject settings = new JSONObject();
        try{
            settings.put("Exit", "onGameExit");
        } catch (JSONException e) {
            e.printStackTrace();}

        BstSDKManager.getInstance().onBackPressed();

        UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.ExitCallback, SDKDefines.ResultCode.Success.toString(), settings.toString());

    }
    /**
     * Replies to Unity on the main thread with PayDeviceEnvCallback, echoing the given SNID back
     * in the payload.
     */
    public void doReqPayDeviceEnv(String SNID){
        HandlerHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                JSONObject settings = new JSONObject();
                try{
                    settings.put("deviceEnv", "CPSDK.getDeviceEnv()");
                    settings.put("SNID", SNID);
                } catch (JSONException e) {
                    e.printStackTrace();}

                UnityHelper.sendMsg2Unity(SDKDefines.CallbackType.PayDeviceEnvCallback, SDKDefines.ResultCode.Success.toString(), settings.toString());


            }
        });



    }
    /**
     * Expects a JSON object string holding every key read below; getString and getInt throw when a
     * key is missing or can't be converted, and the catch only prints the trace, so
     * SdkShowRecharge is never reached and nothing is reported back.
     */
    public void doPay(final String json) {

            GameRoleData roleData = new GameRoleData();
            OrderInfo orderInfo = new OrderInfo();
            try {
                JSONObject object = new JSONObject(json);
                roleData.setServerId(object.getString("serverId"));
                roleData.setServerName(object.getString("serverName"));
                roleData.setRoleId(object.getString("roleId"));
                roleData.setRoleName(object.getString("roleName"));
                roleData.setRoleLevel(object.getString("roleLevel"));
                roleData.setRoleBalance(object.getString("coinNum"));//游戏币余额
                roleData.setPartyRoleId("5369");
                roleData.setRolePower(object.getString("FightPower"));//战斗力
                roleData.setVipLevel(object.getString("vip"));
                // RoleOcc feeds gender, profession id and profession name alike.
                roleData.setRoleGender(object.getString("RoleOcc"));
                // An empty guild name becomes 无 before it reaches the SDK; a missing GuidName key
                // throws instead, as with every other key.
                roleData.setPartyName(object.getString("GuidName").isEmpty()?"无":object.getString("GuidName")); //公会名称，没有公会的角色传“无”
                roleData.setProfessionId(object.getString("RoleOcc")); //角色职业id
                roleData.setProfession(object.getString("RoleOcc")); //角色职业名称
                roleData.setFriendList("nil");


                roleData.setEventName("4");//角色事件类型
                orderInfo.setCpOrderID(object.getString("orderno"));//唯一订单号
                // price and buyNum are read with getInt, which also accepts a numeric string such
                // as "6".
                orderInfo.setAmount(object.getInt("price"));
                orderInfo.setCount(object.getInt("buyNum"));//购买数量
                orderInfo.setGoodsID(object.getString("productId"));//商品id
                orderInfo.setGoodsName(object.getString("productName"));//商品名称
                orderInfo.setGoodsDesc(object.getString("productDesc"));//商品描述
                orderInfo.setExtrasParams(object.getString("extension"));//自定义信息


                LogHelper.LogError(object.getString("sign")+object.getString("timestamp")+roleData+orderInfo,"doPay");
                // timestamp and sign are passed unchanged as separate arguments rather than stored
                // in OrderInfo.
                BstSDKManager.getInstance().SdkShowRecharge(roleData,orderInfo,object.getString("timestamp"),object.getString("sign"));


            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    public void doPayByLASDK(final GameRoleData roleData) {
    }

}
