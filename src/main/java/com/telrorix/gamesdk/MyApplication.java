package com.telrorix.gamesdk;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.SDKApplication;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MyApplication extends SDKApplication {
    static MyApplication myApplication1;
    public static int jifeitType;
    public static int free;
    public static int ggType;
    public static AudioManager mAudioManager;
    public static int currentVolumn;
    public static int maxVolumn;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication1 = this;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Stream 3 is the music stream
        maxVolumn = mAudioManager.getStreamMaxVolume(3);
        currentVolumn = mAudioManager.getStreamVolume(3);
        System.out.println("需继承QDApplication");
    }

    public static void getInt() {
        jifeitType = Integer.valueOf(MessageUtil.getInstance().getUm_Number());
        free = Integer.valueOf(MessageUtil.getInstance().getFree());
        ggType = YJSDKManager.getInstance().getGGType();
        System.out.println("广告取值" + ggType);
        System.out.println(jifeitType + "," + free + "," + ggType);
        UnityPlayer.UnitySendMessage("AdsHandler", "JifeiIDSuccess", String.valueOf(jifeitType));
        UnityPlayer.UnitySendMessage("AdsHandler", "CeshiIDSuccess", String.valueOf(free));
        UnityPlayer.UnitySendMessage("AdsHandler", "AdsIDPaySuccess", String.valueOf(ggType));
    }

    public static int GetCurrentVolumn() {
        currentVolumn = mAudioManager.getStreamVolume(3);
        Log.i("unity", "" + currentVolumn);
        return currentVolumn;
    }

    public static void setVolumn(String vol) {
        currentVolumn = Integer.parseInt(vol);
        Log.i("unity", "" + currentVolumn);
        if (currentVolumn > mAudioManager.getStreamMaxVolume(3)) {
            return;
        } else {
            mAudioManager.setStreamVolume(3, currentVolumn, 4);
        }
    }
}
