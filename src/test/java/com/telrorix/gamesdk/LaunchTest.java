/*
 * Checks one cold start: Robolectric builds MyApplication with maxVolumn 15. A fully set-up
 * MainActivity must then put a UnityPlayer first in its content frame, be that player's
 * currentActivity, log the SDK init first and leave 19 entries in PPBpaySDK.msSkuDetail.
 */
package com.telrorix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsPlayerAndSdk() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertEquals(15, MyApplication.maxVolumn);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, UnityPlayer.currentActivity);
        // get(0): the SDK's init must come before every other YJSDK log, such as onStart.
        assertEquals("init MainActivity", ShadowLog.getLogsForTag("YJSDK").get(0).msg);
        assertEquals(19, PPBpaySDK.msSkuDetail.size());
    }
}
