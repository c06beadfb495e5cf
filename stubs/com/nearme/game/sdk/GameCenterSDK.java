// Stand-in for OPPO's game center: it charges nothing, every order fails unpaid.
package com.nearme.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
    private static GameCenterSDK instance;

    public static void init(String appSecret, Activity activity) {
        instance = new GameCenterSDK();
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
        Log.d("GameCenterSDK", "order " + payInfo.productName + " " + payInfo.amount);
        // Every order fails here with code 1010 and nothing is charged, unlike the real SDK, which
        // runs a payment flow.
        callback.onFailure("unpaid", 1010);
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        callback.exitGame();
    }
}
