/*
 * Stand-in for the ad and billing SDK, whose services can't be had here. Each call is logged under
 * "YJSDK". Ads are blank: ready, then shown; the listener is kept so that a test can play what the
 * ad network does later. Billing answers unpaid unless a test's own call sets nextPaySucceeds, and
 * lists as lost only the orders that a test's own call puts into undeliveredOrders.
 */
package com.wpp.yjtool.util.tool;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.List;

public class YJSDKManager {
    private static final String TAG = "YJSDK";
    private static final YJSDKManager instance = new YJSDKManager();
    public int ggType;
    public boolean nextPaySucceeds;
    public final List<Integer> undeliveredOrders = new ArrayList<>();
    public AdAllCallBackListener adListener;

    public static YJSDKManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        Log.i(TAG, "init " + activity.getClass().getSimpleName());
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntentInvoked(Intent intent) {
        Log.i(TAG, "onNewIntentInvoked " + intent.getAction());
    }

    public int getGGType() {
        return ggType;
    }

    public void showInertAd(AdAllCallBackListener listener) {
        showAd("showInertAd", listener);
    }

    public void showVideoAd(AdAllCallBackListener listener) {
        showAd("showVideoAd", listener);
    }

    public void showBannerAd(AdAllCallBackListener listener) {
        showAd("showBannerAd", listener);
    }

    private void showAd(String kind, AdAllCallBackListener listener) {
        Log.i(TAG, kind);
        adListener = listener;
        listener.onAdReady();
        listener.onAdShow();
    }

    public void pay(int id, float price, String name, PaySuccessInterface listener) {
        Log.i(TAG, "pay " + id + " " + price + " " + name);
        if (nextPaySucceeds) {
            nextPaySucceeds = false;
            listener.doPaySuccess(id);
        } else {
            listener.doPayFalse(id);
        }
    }

    public void orderQuery(PaySuccessInterface listener) {
        Log.i(TAG, "orderQuery");
        for (int id : undeliveredOrders) {
            listener.doPaySuccess(id);
        }
        undeliveredOrders.clear();
    }

    public void exitGame(ExitGameInterface listener) {
        Log.i(TAG, "exitGame");
        listener.exit();
    }
}
