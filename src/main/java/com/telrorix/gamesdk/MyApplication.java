/*
 * Caches the music-stream audio state when the app process starts. It also exposes static helpers
 * that Unity code calls to read and set that volume, and to fetch three integer settings from the
 * SDK and forward them to the Unity object "AdsHandler". onCreate must run before any helper,
 * because every helper dereferences the mAudioManager it fills.
 */
package com.telrorix.gamesdk;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.takeNum.MessageUtil;
import com.wpp.yjtool.util.tool.SDKApplication;
import com.wpp.yjtool.util.tool.YJSDKManager;

public class MyApplication extends SDKApplication {
    static MyApplication myApplication;
    public static int jifeitType;
    public static int free;
    public static int ggType;
    public static AudioManager mAudioManager;
    public static int currentVolumn;
    public static int maxVolumn;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the instance in a static field so static code can reach the running application.
        myApplication = this;
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The maximum and the starting volume are read once here, but GetCurrentVolumn and
        // setVolumn query the stream again rather than relying on these cached values.
        maxVolumn = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        System.out.println("需继承QDApplication");
    }

    /**
     * Each SDK string is parsed with Integer.parseInt, so a null or non-numeric value throws
     * NumberFormatException before any message is sent. The three values then go to Unity as
     * decimal strings, each through its own AdsHandler method.
     */
    public static void getInt() {
        jifeitType = Integer.parseInt(MessageUtil.getInstance().getUm_Number());
        free = Integer.parseInt(MessageUtil.getInstance().getFree());
        ggType = YJSDKManager.getInstance().getGGType();
        System.out.println("广告取值" + ggType);
        System.out.println(jifeitType + "," + free + "," + ggType);
        UnityPlayer.UnitySendMessage("AdsHandler", "JifeiIDSuccess", String.valueOf(jifeitType));
        UnityPlayer.UnitySendMessage("AdsHandler", "CeshiIDSuccess", String.valueOf(free));
        UnityPlayer.UnitySendMessage("AdsHandler", "AdsIDPaySuccess", String.valueOf(ggType));
    }

    public static int GetCurrentVolumn() {
        // The stream is re-read on every call, so changes made with the hardware keys since
        // onCreate are reflected.
        currentVolumn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.i("unity", "" + currentVolumn);
        return currentVolumn;
    }

    /**
     * vol must be a decimal string. A value above the stream maximum, such as "20" when the
     * maximum is 15, leaves the volume unchanged, while values up to the maximum are applied with
     * a feedback sound.
     */
    public static void setVolumn(String vol) {
        currentVolumn = Integer.parseInt(vol);
        Log.i("unity", "" + currentVolumn);
        if (currentVolumn > mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            return;
        } else {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolumn, AudioManager.FLAG_PLAY_SOUND);
        }
    }
}
