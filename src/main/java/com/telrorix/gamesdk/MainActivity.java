/*
 * Launch activity: runs the Unity player activity's startup, then stores itself in the static
 * mcActivity for code that has no reference to it.
 */
package com.telrorix.gamesdk;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerNativeActivity;

public class MainActivity extends UnityPlayerNativeActivity {
    public static MainActivity mcActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcActivity = this;
    }
}
