/*
 * Relays each lifecycle, intent, result and back event of the game's activity to U8SdkProxy,
 * always after the superclass has handled it, so the proxy sees the activity already in its new
 * state. Only onCreate goes through getInstance() and passes the activity itself; every other
 * relay is a static call that carries at most the callback's own arguments.
 */
package com.belnetec.fyalq2;

import android.content.Intent;
import android.os.Bundle;

import com.elreren.sdk.wrapper.U8SdkProxy;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: hands its lifecycle to U8SdkProxy, which forwards it to the channel SDK.
 */
public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only relay that hands over the activity, and Android runs onCreate before
        // any other callback here.
        U8SdkProxy.getInstance().onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        U8SdkProxy.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        U8SdkProxy.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        U8SdkProxy.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        U8SdkProxy.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        U8SdkProxy.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        U8SdkProxy.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        U8SdkProxy.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        U8SdkProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The Activity default for a back press starts finishing the activity, so the proxy hears
        // of the press only after that has begun.
        super.onBackPressed();
        U8SdkProxy.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        U8SdkProxy.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        U8SdkProxy.onRestoreInstanceState(savedInstanceState);
    }
}
