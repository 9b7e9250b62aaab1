/*
 * Stand-in for Unity's native library: NativeActivity.onCreate would load it through a
 * BaseDexClassLoader, which Robolectric hasn't. This shadow runs only Activity.onCreate there;
 * the rest of NativeActivity runs as it is. robolectric.properties registers it.
 */
package com.unity3d.player;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        // Calls Activity.onCreate directly, so NativeActivity's own onCreate, which takes the
        // window's surface and input queue, never runs.
        reflector(ActivityReflector.class, realActivity).onCreate(savedInstanceState);
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onCreate(Bundle savedInstanceState);
    }
}
