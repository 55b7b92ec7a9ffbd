/*
 * The CallbackType names travel to Unity as text, because UnityHelper writes type.toString() as
 * callbackType, so renaming a constant changes the message.
 */
package com.elreren.sdk.define;

/**
 * Names shared with the Unity scripts: which callback a message answers, and how it ended.
 */
public class SDKDefines {
    public enum CallbackType {
        InitCallback,
        LoginCallback,
        LogoutCallback,
        PayCallback,
        ExitCallback,
        PayDeviceEnvCallback
    }

    public enum ResultCode {
        Success,
        Fail
    }
}
