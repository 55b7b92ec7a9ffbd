/*
 * Wraps one SDK result in a three-key JSON envelope and delivers it through UnitySendMessage to
 * the fixed SDKManager object and its OnSDKCallback method.
 */
package com.elreren.sdk.unity;

import com.elreren.sdk.define.SDKDefines;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends SDK results to the game object that the Unity scripts listen on.
 */
public class UnityHelper {
    public static final String GAME_OBJECT = "SDKManager";
    public static final String METHOD = "OnSDKCallback";

    /**
     * One message to Unity: the callback type, the result code and the JSON as the caller gave it.
     */
    public static void sendMsg2Unity(SDKDefines.CallbackType type, String resultCode, String json) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("callbackType", type.toString());
            msg.put("resultCode", resultCode);
            // data is stored as a string, not a nested object, so Unity must parse it a second
            // time; a null json drops the key entirely.
            msg.put("data", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, msg.toString());
    }
}
