/*
 * Tests the behaviour MainActivity gets from its Unity player activity base. Lifecycle, input,
 * focus and configuration events must reach the UnityPlayer and the SDK once each. Its toast,
 * settings, ad and exit methods must reach the UI thread, AdsHandler or the SDK. Each test starts
 * from a fully set-up activity with an empty log, and logs and count read the log lines, which
 * PPBpaySDKTest also uses.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.telrorix.gamesdk.MainActivity;
import com.telrorix.gamesdk.PPBpaySDK;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerNativeActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start, postCreate, resume and visible; the clear drops their logs,
        // so assertions see only each test's own steps.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    public static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /**
     * Prefix match: count("Unity", "injectEvent") counts every injected event, whatever follows
     * the name.
     */
    static int count(String tag, String prefix) {
        int n = 0;
        for (String msg : logs(tag)) {
            if (msg.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void lifecycleReachesPlayerAndSdkOnce() {
        controller.newIntent(new Intent("game.NEW"));
        activity.startActivityForResult(new Intent("game.PICK"), 7);
        // Hands back RESULT_OK, which is -1, for request code 7; the SDK's QDSDKPay logs both
        // numbers under YJSDK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        controller.pause().stop().destroy();

        // Each step reaches the SDK once and in order, while the player logs only pause and quit,
        // since the stop step makes no player call.
        assertEquals(List.of("onNewIntentInvoked game.NEW", "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"),
                logs("YJSDK"));
        assertEquals(List.of("pause", "quit"), logs("Unity"));
    }

    @Test
    public void restartResumesPlayerAndSdkOnce() {
        // Stopping first makes restart run onRestart, onStart and onResume; the clear keeps only
        // those.
        controller.pause().stop();
        ShadowLog.clear();
        controller.restart().resume();

        assertEquals(1, count("Unity", "resume"));
        assertEquals(1, count("YJSDK", "onResume"));
        assertEquals(1, count("YJSDK", "onStart"));
    }

    @Test
    public void inputAndWindowReachThePlayer() {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // This constructor makes an ACTION_MULTIPLE event for the characters; together with the
        // touch and the hover, five events reach injectEvent.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0)));
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        MotionEvent hover = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        hover.setSource(InputDevice.SOURCE_MOUSE);
        assertTrue(activity.dispatchGenericMotionEvent(hover));
        controller.windowFocusChanged(false);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Landscape is orientation value 2, the number that configurationChanged logs.
        activity.onConfigurationChanged(config);

        List<String> unity = logs("Unity");
        assertEquals(5, count("Unity", "injectEvent"));
        // Index 2 comes after down and up, and KeyEvent's text names its action.
        assertTrue(unity.get(2).contains("ACTION_MULTIPLE"));
        assertTrue(unity.contains("windowFocusChanged false"));
        assertTrue(unity.contains("configurationChanged 2"));
    }

    @Test
    public void toastsShowWhenCalledOffTheUiThread() throws InterruptedException {
        Thread script = new Thread(new Runnable() {
            @Override
            public void run() {
                activity.Toast();
                activity.Toast1();
                activity.Toast2();
                activity.Toast3();
                activity.Toast4();
                activity.Toast5();
                activity.Toast6();
                activity.Toast7();
            }
        });
        script.start();
        // Joined before idling, so every call has returned and its posted work waits on the main
        // looper.
        script.join();
        ShadowLooper.idleMainLooper();

        // Eight calls give eight Toasts, and the latest text belongs to Toast7, the last call.
        assertEquals(8, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("点击广告跳过此关，如果已过关则解锁一颗星"));
        assertEquals("您已解锁此款皮肤，请不要重复解锁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allGetIntSendsSdkValuesToAdsHandler() {
        // These values differ from the stub defaults ("0", "0", 0), so each message can be traced:
        // 2 goes to JifeiIDSuccess, 1 to CeshiIDSuccess and 3 to AdsIDPaySuccess.
        MessageUtil.getInstance().um_Number = "2";
        MessageUtil.getInstance().free = "1";
        YJSDKManager.getInstance().ggType = 3;
        activity.AllgetInt();

        assertEquals(List.of("AdsHandler.JifeiIDSuccess(2)", "AdsHandler.CeshiIDSuccess(1)",
                "AdsHandler.AdsIDPaySuccess(3)"), logs("Unity"));
    }

    @Test
    public void adOutcomesReachAdsHandler() {
        // The stub keeps only the listener of the most recent show call, so each callback below
        // goes to the last ad shown.
        YJSDKManager sdk = YJSDKManager.getInstance();
        activity.GGinit();
        sdk.adListener.onAdClose();
        // Without an argument, closing the interstitial sent GGClose1; with one, a click sends
        // GGSuccess and a close sends GGClose.
        activity.GGinit("i1");
        sdk.adListener.onAdClick();
        sdk.adListener.onAdClose();
        sdk.adListener.onAdFailed("no fill");
        // Videos split the same way: a close without an argument gives GGClose1, and completion
        // with one gives GGSuccess.
        activity.GGShiPin();
        sdk.adListener.onAdClose();
        activity.GGShiPin("v1");
        sdk.adListener.onVideoPlayComplete();
        sdk.adListener.onAdFailed("no fill");
        PPBpaySDK.HengFuGG();
        ShadowLooper.idleMainLooper();

        // Seven callbacks give seven messages: the onAdReady and onAdShow calls that the stub
        // makes on every show, the banner's included, send nothing.
        assertEquals(List.of("AdsHandler.GGClose1(yes)", "AdsHandler.GGSuccess(yes)", "AdsHandler.GGClose(yes)",
                "AdsHandler.GGFail(yes)", "AdsHandler.GGClose1(yes)", "AdsHandler.GGSuccess(yes)",
                "AdsHandler.GGFail(yes)"), logs("Unity"));
        assertEquals(List.of("showInertAd", "showInertAd", "showVideoAd", "showVideoAd", "showBannerAd"), logs("YJSDK"));
    }

    @Test
    public void adCallsLeaveNoThreadBehind() {
        // Threads alive now; any thread that GGinit starts and leaves running shows up in the
        // difference below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        activity.GGinit();
        ShadowLooper.idleMainLooper();

        Set<Thread> after = new HashSet<>(Thread.getAllStackTraces().keySet());
        after.removeAll(before);
        assertEquals(Set.of(), after);
        assertEquals(1, count("YJSDK", "showInertAd"));
    }

    @Test
    public void exitAsksTheSdkDialog() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // An autoflush buffer replaces System.out, restored in finally so that a failing call
        // can't leave it redirected.
        System.setOut(new PrintStream(printed, true));
        try {
            // The stub's exitGame calls exit() at once, as a confirmed dialog would, and that path
            // must print "exit====".
            activity.initExit();
            ShadowLooper.idleMainLooper();
        } finally {
            System.setOut(out);
        }

        assertEquals(1, count("YJSDK", "exitGame"));
        assertTrue(printed.toString().contains("exit===="));
    }
}
