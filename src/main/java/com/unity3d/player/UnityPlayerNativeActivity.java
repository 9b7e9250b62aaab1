/*
 * Hosts the Unity player inside a NativeActivity and forwards pause, resume, destroy,
 * configuration, focus and input events to it. Start, stop, new-intent, pause, resume and destroy
 * callbacks also go to the YJSDKManager singleton, and activity results go to QDSDKPay. onCreate
 * builds the UnityPlayer view and then calls init, which registers this activity with the SDK
 * manager. The public Toast, GGinit, GGShiPin and initExit methods post their work with
 * runOnUiThread.
 */
package com.unity3d.player;

import android.app.NativeActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.telrorix.gamesdk.MyApplication;
import com.telrorix.gamesdk.PPBpaySDK;
import com.wpp.yjtool.util.QDSDKPay;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class UnityPlayerNativeActivity extends NativeActivity {
    /**
     * Assigned only in onCreate; the pause, resume, destroy, configuration, focus and input
     * overrides below dereference it, so none of them may run before onCreate.
     */
    protected UnityPlayer mUnityPlayer;

    /**
     * Wraps one message so a long Toast can be posted through runOnUiThread; it shows the toast
     * with UnityPlayer.currentActivity as the context rather than the enclosing activity.
     */
    class ToastRunnable implements Runnable {  // 实现Runnable 接口
        private String message;

        public ToastRunnable(String message) {
            this.message = message;
        }

        public void run() {
            Toast.makeText(UnityPlayer.currentActivity, message, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each ToastN method posts one fixed long toast through ToastRunnable; they differ only in the
     * text.
     */
    public void Toast() {
        runOnUiThread(new ToastRunnable("点击广告跳过此关，如果已过关则解锁一颗星"));
    }

    public void Toast1() {
        runOnUiThread(new ToastRunnable("完整观看视频跳过此关，如果已过关则解锁一颗星"));
    }

    public void Toast2() {
        runOnUiThread(new ToastRunnable("成功获取奖励，感谢您的支持！"));
    }

    public void Toast3() {
        runOnUiThread(new ToastRunnable("广告加载失败，请稍后重试！"));
    }

    public void Toast4() {
        runOnUiThread(new ToastRunnable("未按照要求观看广告无法获得奖励"));
    }

    public void Toast5() {
        runOnUiThread(new ToastRunnable("点击广告全部车型永久解锁此款皮肤"));
    }

    public void Toast6() {
        runOnUiThread(new ToastRunnable("完整观看视频全部车型永久解锁此款皮肤"));
    }

    public void Toast7() {
        runOnUiThread(new ToastRunnable("您已解锁此款皮肤，请不要重复解锁"));
    }


    protected void onStart() {
        System.out.println("初始化按钮");
        super.onStart();
        YJSDKManager.getInstance().onStart();
    }

    protected void onStop() {
        System.out.println("初始化按钮");
        super.onStop();
        YJSDKManager.getInstance().onStop();
    }

    protected void onNewIntent(Intent intent) {
        System.out.println("初始化按钮");
        super.onNewIntent(intent);
        YJSDKManager.getInstance().onNewIntentInvoked(intent);
    }

    @Override
    public void onRestart() {
        System.out.println("初始化按钮");
        super.onRestart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("初始化按钮");
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the pay SDK after the superclass handles it, with no filter on
        // requestCode, so every activity result reaches it.
        QDSDKPay.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // Window features must be requested before content is set, and NativeActivity's onCreate
        // sets its own content view, so this call has to come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Passing null releases the surface callback that NativeActivity's onCreate registered,
        // leaving the surface to UnityPlayer; the format then asks for a 32-bit RGBX buffer.
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // Runs after the Unity view is installed and focused, so the SDK manager is initialised
        // with a fully set-up activity.
        init();
    }
    public void AllgetInt(){

        MyApplication.getInt();

    }

    //初始化
    public void init (){

        System.out.println("初始化按钮");
        YJSDKManager.getInstance().init(this /* activity */);
        PPBpaySDK.GetSkuDetail();

    }
    //插屏广告
    public void GGinit(){

        // The SDK calls need a thread with a Looper: each of these methods runs its call on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PPBpaySDK.ChaPingGG();
            }
        });

    }

    /**
     * Overload that passes JIID unchanged to the interstitial call; the parameter is final so the
     * anonymous Runnable can capture it.
     */
    public void GGinit(final String JIID){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PPBpaySDK.ChaPingGG(JIID);
            }
        });

    }
    //视频广告
    public void GGShiPin(){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PPBpaySDK.ShiPinGG();
            }
        });

    }

    public void GGShiPin(final String JIID){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PPBpaySDK.ShiPinGG(JIID);
            }
        });

    }

    public void initExit (){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PPBpaySDK.Exit();
            }
        });

    }

    @Override protected void onDestroy ()
    {
        // Unity is shut down before the superclass destroys the activity, and the SDK manager is
        // notified last.
        mUnityPlayer.quit();
        super.onDestroy();

        YJSDKManager.getInstance().onDestroy();
    }

    // onPause()、onResume()、onFocusChanged()这三个方法控制游戏的暂停和继续。
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        YJSDKManager.getInstance().onPause();
    }
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        YJSDKManager.getInstance().onResume();
    }


    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Force event injection of multiple key events by overriding dispatchKeyEvent().
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go straight to Unity and bypass the normal dispatch; every other
        // action follows the default path, which ends in onKeyDown or onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The keyCode parameter is not used because the event carries it; Unity's return value
        // becomes the handled flag, and the superclass method is never called.
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events go straight to Unity, and its return value becomes the
        // handled flag.
        return mUnityPlayer.injectEvent(event);
    }
    @Override public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
