/* Stand-in for the ad SDK's listener interface, which can't be had here. */
package com.wpp.yjtool.util.ad.interfac;

public interface AdAllCallBackListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(String msg);

    void onAdClose();

    void onAdClick();

    void onVideoPlayComplete();
}
