/*
 * Bridges Unity game calls to the YJSDK ad, payment, redeem-code and exit APIs, and reports
 * outcomes back through UnityPlayer.UnitySendMessage to the "AdsHandler", "GameController" and
 * "Map Manager" objects. Purchases rest on two parallel arrays: GetSkuDetail turns Good_Item and
 * Good_Prices into the msSkuDetail list, BeforePAY looks an item up there by name and calls PAY
 * with its array index as the product id, and orderQueryAward turns that id back into the same
 * item name when a payment or recovered order succeeds. GetSkuDetail therefore has to run before
 * BeforePAY.
 */
package com.telrorix.gamesdk;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.dhm.AdcCallBack;
import com.wpp.yjtool.util.dhm.AdcsdkManager;
import com.wpp.yjtool.util.tool.YJSDKManager;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;
import java.util.Iterator;

public class PPBpaySDK {
    EditText editText;
    public static String dhm = "rd8qh9bemjea";
    /**
     * BeforePAY compares this against each item's index. At -1 it matches none of the indexes 0 to
     * 18, so no purchase is blocked.
     */
    public static int orderID = -1;
    /**
     * Stays empty until GetSkuDetail runs, and while it is empty BeforePAY finds nothing and
     * starts no payment.
     */
    public static ArrayList<SkuDetail> msSkuDetail = new ArrayList<>();
    public static ArrayList<SkuDetail> msSkuDetail_1 = new ArrayList<>();
    /**
     * Element i is the price of Good_Item[i]. Both arrays hold 19 entries and must keep the same
     * length and order, because GetSkuDetail reads prices by item position and orderQueryAward
     * maps positions back to these names.
     */
    public static float[] Good_Prices = {3.0f, 3.0f, 5.0f, 6.0f, 3.0f, 3.0f, 3.0f, 10.0f, 5.0f, 5.0f, 5.0f, 12.0f, 0.1f, 0.1f, 0.1f, 10.0f, 30.0f, 68.0f, 128.0f};
    public static String[] Good_Item = {"Apples", "Coconut1", "Coconut2", "Pack1", "Woods", "Stones", "Fibers", "Pack2", "Metals", "CookedMeats", "RawHides", "Pack3", "com.sora.metal.squad.dailysale.pack3", "com.sora.metal.squad.dailysale.pack4", "com.sora.metal.squad.dailysale.pack5", "X500", "X2400", "X5800", "X12000"};

    /**
     * Shows an interstitial ad but reports only its closing to Unity, as GGClose1. A failure or
     * click is only logged, so Unity receives no message when the ad fails to load.
     */
    public static void ChaPingGG() {
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override
            public void onAdFailed(String msg) {
                System.out.println("这里是加载失败的方法");
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGClose1", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });
    }

    /**
     * ID is only logged. Unity hears GGFail on load failure, GGClose on close and GGSuccess on a
     * click, so this variant treats a click on the interstitial as the rewarding event.
     */
    public static void ChaPingGG(String ID) {
        System.out.println("UNITY插屏激励ID" + ID);
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override
            public void onAdFailed(String msg) {
                System.out.println("这里是加载失败的方法");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGFail", "yes");
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGClose", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGSuccess", "yes");
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });
    }

    /**
     * Plays a video ad and tells Unity only that it closed, as GGClose1. Completion, failure and
     * clicks are only logged.
     */
    public static void ShiPinGG() {
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(String msg) {
                System.out.println("视频失败");
            }

            @Override
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGClose1", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
            }
        });
    }

    /**
     * ID is only logged. GGSuccess is sent from onVideoPlayComplete, so the reward depends on the
     * video playing to the end, and GGFail and GGClose are sent on failure and close.
     */
    public static void ShiPinGG(String ID) {
        System.out.println("UNITY视频激励ID" + ID);
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(String msg) {
                System.out.println("视频失败");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGFail", "yes");
            }

            @Override
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGClose", "yes");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
                UnityPlayer.UnitySendMessage("AdsHandler", "GGSuccess", "yes");
            }
        });
    }

    /**
     * Shows a banner ad. None of its callbacks send anything to Unity.
     */
    public static void HengFuGG() {
        YJSDKManager.getInstance().showBannerAd(new AdAllCallBackListener() {
            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdShow() {
                System.out.println("这里是展示横屏广告成功的方法");
            }

            @Override
            public void onAdFailed(String msg) {
            }

            @Override
            public void onAdClose() {
                System.out.println("这里是关闭横屏广告的方法");
            }

            @Override
            public void onAdClick() {
                System.out.println("点击广告的方法，横屏点击");
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });
    }

    /**
     * Reads the code from the editText field, so that field must be set before this is called. The
     * result appears as a toast on MainActivity.mcActivity, where code 0 means success and any
     * other code is shown together with the SDK's message.
     */
    public void CDKEY() {
        String cdkey = this.editText.getText().toString();
        AdcsdkManager.getInstane().awardByADC(cdkey, new AdcCallBack() {
            @Override
            public void onResult(int code, String msg) {
                if (code == 0) {
                    Toast.makeText(MainActivity.mcActivity, "兑换成功发放道具", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.mcActivity, "兑换失败code:" + code + ",msg:" + msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A result code of 0 counts as success. In that case a fixed message goes to
     * KeyActivity.checkResult, debug1 is sent to "Map Manager", and the early return keeps the
     * failure path from also running. Any other code passes the SDK's msg to checkResult.
     */
    public static void DuiHuanMa(String str) {
        AdcsdkManager.getInstane().awardByADC(str, new AdcCallBack() {
            @Override
            public void onResult(int code, String msg) {
                if (code == 0) {
                    KeyActivity.checkResult("获得100钻石+1000金币，请刷新界面！");
                    UnityPlayer.UnitySendMessage("Map Manager", "debug1", "Map YES");
                    return;
                }
                KeyActivity.checkResult(msg);
                System.out.println("失败");
            }
        });
    }

    public static void GetSkuDetail() {
        System.out.println("添加商品");
        // Clearing first makes repeated calls rebuild the list instead of appending a second copy
        // of every item.
        msSkuDetail.clear();
        for (int i = 0; i < Good_Item.length; i++) {
            // The item's ID is its array index. For example "Pack1" at index 3 becomes
            // SkuDetail(3, 6.0f, "Pack1").
            msSkuDetail.add(new SkuDetail(i, Good_Prices[i], Good_Item[i]));
        }
    }

    /**
     * Scans every entry for one whose GoodItem equals parm, and an unknown name starts no payment.
     * For example "Woods" leads to PAY(4, 3.0f, "20木头"), unless orderID already equals 4.
     */
    public static void BeforePAY(String parm) {
        Iterator<SkuDetail> it = msSkuDetail.iterator();
        while (it.hasNext()) {
            SkuDetail skuDetail = it.next();
            if (skuDetail.GoodItem.equals(parm)) {
                System.out.println(orderID);
                if (orderID == skuDetail.ID) {
                    System.out.println("请不要重复购买！！！");
                } else {
                    PAY(skuDetail.ID, skuDetail.Price, Item_Name(skuDetail.GoodItem));
                }
            }
        }
    }

    /**
     * Maps an item name to the display text passed to the payment SDK, and returns null for any
     * name not matched below.
     */
    public static String Item_Name(String item) {
        if (item.equals("Apples")) {
            return "20苹果";
        }
        if (item.equals("Coconut1")) {
            return "20椰子";
        }
        if (item.equals("Coconut2")) {
            return "50椰子";
        }
        if (item.equals("Pack1")) {
            return "20苹果30椰子4熟肉";
        }
        if (item.equals("Woods")) {
            return "20木头";
        }
        if (item.equals("Stones")) {
            return "20石头";
        }
        if (item.equals("Fibers")) {
            return "30纤维";
        }
        if (item.equals("Pack2")) {
            return "20木头20石头20纤维20金属";
        }
        if (item.equals("Metals")) {
            return "10金属";
        }
        if (item.equals("CookedMeats")) {
            return "5熟肉";
        }
        if (item.equals("RawHides")) {
            return "10兽皮";
        }
        if (item.equals("Pack3")) {
            return "10金属10熟肉10兽皮5皮革";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack3")) {
            return "金币加成包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack4")) {
            return "医疗补给包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack5")) {
            return "时间效率包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack6")) {
            return "强力近战包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack7")) {
            return "神兵利器包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack8")) {
            return "死亡组合包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack9")) {
            return "全能力量包";
        }
        return null;
    }

    /**
     * The callback captures id and turns it back into an item name with orderQueryAward. A
     * successful payment for id 4 therefore sends "Woods" to GameController.ZhiFuPay, and the
     * orderid the SDK reports is not used. Failure and cancellation are only logged.
     */
    public static void PAY(int id, float Price, String itemName) {
        YJSDKManager.getInstance().pay(id, Price, itemName, new PaySuccessInterface() {
            @Override
            public void doPaySuccess(int orderid) {
                System.out.println("支付成功发放道具");
                UnityPlayer.UnitySendMessage("GameController", "ZhiFuPay", PPBpaySDK.orderQueryAward(id));
            }

            @Override
            public void doPayFalse(int orderid) {
                System.out.println("支付失败");
            }

            @Override
            public void doPayCancel(int orderid) {
                System.out.println("支付取消");
            }
        });
    }

    public static void orderQuery() {
        System.out.println("进入漏单检查");
        // Query for paid but undelivered orders after a one-second delay
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each recovered order's orderid is passed straight to orderQueryAward, which
                // reads it as an item index from 0 to 18, and the result is sent to GameController
                // as LouDanPay. Failed or cancelled orders are ignored.
                YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {
                    @Override
                    public void doPaySuccess(int orderid) {
                        UnityPlayer.UnitySendMessage("GameController", "LouDanPay", PPBpaySDK.orderQueryAward(orderid));
                    }

                    @Override
                    public void doPayFalse(int orderid) {
                    }

                    @Override
                    public void doPayCancel(int orderid) {
                    }
                });
            }
        }, 1000);
    }

    /**
     * Opens the SDK's exit flow. Both the exit and cancel callbacks only log.
     */
    public static void Exit() {
        YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
            @Override
            public void exit() {
                System.out.println("exit====");
            }

            @Override
            public void cancel() {
                System.out.println("cancel====");
            }
        });
    }

    /**
     * Inverts the Good_Item positions, so case i must equal Good_Item[i]. Any id outside 0 to 18,
     * such as 19, returns null.
     */
    public static String orderQueryAward(int id) {
        switch (id) {
            case 0:
                return "Apples";
            case 1:
                return "Coconut1";
            case 2:
                return "Coconut2";
            case 3:
                return "Pack1";
            case 4:
                return "Woods";
            case 5:
                return "Stones";
            case 6:
                return "Fibers";
            case 7:
                return "Pack2";
            case 8:
                return "Metals";
            case 9:
                return "CookedMeats";
            case 10:
                return "RawHides";
            case 11:
                return "Pack3";
            case 12:
                return "com.sora.metal.squad.dailysale.pack3";
            case 13:
                return "com.sora.metal.squad.dailysale.pack4";
            case 14:
                return "com.sora.metal.squad.dailysale.pack5";
            case 15:
                return "X500";
            case 16:
                return "X2400";
            case 17:
                return "X5800";
            case 18:
                return "X12000";
            default:
                return null;
        }
    }
}
