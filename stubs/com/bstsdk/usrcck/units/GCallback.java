// Stand-in for the channel SDK's callback interface (the real SDK can't be had here).
package com.bstsdk.usrcck.units;

public interface GCallback {
    void sdk_init_success();
    void sdk_init_fail();
    void sdk_login_success(String userID);
    void sdk_login_fail(int code, String message);
    void sdk_logout();
    void sdk_recharge_success(String msg);
    void sdk_recharge_fail(int code, String message);
    void show_sdk_webview();
    void show_sdk_webview_width(int width);
    void js_create_order_success_callback(String status);
    void close_sdk_rechargewindow();
    void hide_sdk_loginwindow();
    void show_float_view(String offset);
    void exit_app();
    void relogin();
}
