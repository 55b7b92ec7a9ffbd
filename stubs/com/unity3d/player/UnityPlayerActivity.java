// Stand-in for Unity's activity (the engine isn't here): a plain Activity.
package com.unity3d.player;

import android.app.Activity;

/**
 * This stub is empty, unlike Unity's, which creates and drives the player view.
 */
public class UnityPlayerActivity extends Activity {
}
