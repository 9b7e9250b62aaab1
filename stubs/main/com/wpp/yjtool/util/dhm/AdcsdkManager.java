/*
 * Stand-in for the redeem-code SDK, whose service can't be had here. It refuses every code, unless
 * a test's own call has put that code into acceptedCodes.
 */
package com.wpp.yjtool.util.dhm;

import java.util.HashSet;
import java.util.Set;

public class AdcsdkManager {
    private static final AdcsdkManager instance = new AdcsdkManager();
    public final Set<String> acceptedCodes = new HashSet<>();

    public static AdcsdkManager getInstane() {
        return instance;
    }

    public void awardByADC(String code, AdcCallBack callBack) {
        if (acceptedCodes.remove(code)) {
            callBack.onResult(0, "ok");
        } else {
            callBack.onResult(1, "code refused: " + code);
        }
    }
}
