/*
 * Tests PPBpaySDK's purchase, lost-order and redeem-code paths against the stub SDKs, judged by
 * their logs: "YJSDK" holds calls into the SDK, and "Unity" holds the messages sent to the game.
 * Each test arms only what it needs: nextPaySucceeds, undeliveredOrders or acceptedCodes.
 */
package com.telrorix.gamesdk;

import static com.unity3d.player.UnityPlayerNativeActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.wpp.yjtool.util.dhm.AdcsdkManager;
import com.wpp.yjtool.util.tool.YJSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PPBpaySDKTest {

    /**
     * A set-up MainActivity provides UnityPlayer.currentActivity for Toasts, and the clear leaves
     * only this test's logs.
     */
    @Before
    public void setUp() {
        Robolectric.setupActivity(MainActivity.class);
        ShadowLog.clear();
    }

    @Test
    public void onlyAPaidPurchaseReachesGameController() {
        Robolectric.setupActivity(MainActivity.class);
        ShadowLog.clear();
        // The stub resets this after one pay, so it is set again before each purchase meant to
        // succeed.
        YJSDKManager.getInstance().nextPaySucceeds = true;
        PPBpaySDK.BeforePAY("Woods");
        YJSDKManager.getInstance().nextPaySucceeds = true;
        PPBpaySDK.BeforePAY("X500");
        PPBpaySDK.BeforePAY("Apples");
        PPBpaySDK.BeforePAY("Gold");

        // Gold reaches no pay call and Apples is refused, so only Woods and X500 reach ZhiFuPay;
        // X500 goes out with a null name.
        assertEquals(List.of("pay 4 3.0 20木头", "pay 15 10.0 null", "pay 0 3.0 20苹果"), logs("YJSDK"));
        assertEquals(List.of("GameController.ZhiFuPay(Woods)", "GameController.ZhiFuPay(X500)"), logs("Unity"));
    }

    @Test
    public void lostOrdersReachGameControllerASecondLater() throws InterruptedException {
        YJSDKManager.getInstance().undeliveredOrders.addAll(List.of(0, 17));
        Thread script = new Thread(PPBpaySDK::orderQuery);
        script.start();
        script.join();
        // Nothing has arrived yet, because the deliveries are posted to the main looper with a
        // delay.
        assertEquals(List.of(), logs("Unity"));

        // After one second they run: order 0 maps to Apples, and 17 maps to X5800.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("GameController.LouDanPay(Apples)", "GameController.LouDanPay(X5800)"), logs("Unity"));
    }

    @Test
    public void redeemCodeFromTheGameShowsItsResult() {
        // The stub removes a code when it accepts it, so the second GIFT1 is refused.
        AdcsdkManager.getInstane().acceptedCodes.add("GIFT1");
        PPBpaySDK.DuiHuanMa("GIFT1");
        ShadowLooper.idleMainLooper();
        assertEquals("获得100钻石+1000金币，请刷新界面！", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Map Manager.debug1(Map YES)"), logs("Unity"));

        PPBpaySDK.DuiHuanMa("GIFT1");
        ShadowLooper.idleMainLooper();
        assertEquals("code refused: GIFT1", ShadowToast.getTextOfLatestToast());
        // The refusal shows the SDK's message and sends Unity nothing.
        assertEquals(1, logs("Unity").size());
    }

    @Test
    public void keyScreenRedeemsTheTypedCode() {
        ViewGroup layout = (ViewGroup) Robolectric.setupActivity(KeyActivity.class)
                .<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        EditText field = (EditText) layout.getChildAt(0);
        Button button = (Button) layout.getChildAt(1);
        AdcsdkManager.getInstane().acceptedCodes.add("GIFT2");

        field.setText("GIFT2");
        assertTrue(button.performClick());
        // An accepted code typed here gives this Toast, not the reward text that DuiHuanMa shows.
        assertEquals("兑换成功发放道具", ShadowToast.getTextOfLatestToast());

        field.setText("");
        button.performClick();
        // The empty code is refused, and the Toast carries the stub's code 1 and its message.
        assertEquals("兑换失败code:1,msg:code refused: ", ShadowToast.getTextOfLatestToast());
    }
}
