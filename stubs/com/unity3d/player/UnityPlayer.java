package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine: a message meant for a game object is logged under the tag
 * "Unity" as "gameObject method arg", so a run can read what reached the game.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.i("Unity", gameObject + " " + method + " " + arg);
    }
}
