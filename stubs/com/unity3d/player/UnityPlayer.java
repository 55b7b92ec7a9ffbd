// Stand-in for Unity's player (the engine isn't here): logs what the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // This stub only logs, unlike Unity, which calls the method on the named scene object.
        Log.i("Unity", gameObject + "." + method + " " + message);
    }
}
