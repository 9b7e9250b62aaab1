/* Stand-in for the redeem-code SDK's callback interface, which can't be had here. */
package com.wpp.yjtool.util.dhm;

public interface AdcCallBack {
    void onResult(int code, String msg);
}
