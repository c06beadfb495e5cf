/*
 * Runs an Egret native game runtime inside an activity and turns the game's purchase requests into
 * GameCenterSDK payments. onCreate initializes the SDK, attaches the launcher to the layout,
 * registers the "sendToNative" interface and starts loading the runtime. The progress callback
 * then starts the runtime when "loadingGame" arrives. A JSON message from the game passes through
 * doPay into a single payment, and on success the product id goes back to the game through
 * "sendToJS". The back key hands exit handling to the SDK.
 */
package org.egret.launcher.IceGameOPPO;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;

import java.util.Random;

import org.egret.launcher.egret_android_launcher.NativeActivity;
import org.egret.launcher.egret_android_launcher.NativeCallback;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONObject;

public class MainActivity extends NativeActivity {
    private final String token = "YOUR_EGRET_TOKEN";
    private final boolean showFPS = true;
    private FrameLayout rootLayout = null;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appSecret = "YOUR_APP_SECRET";
        // The SDK is initialized before any launcher setup, so the later doSinglePay and onExit
        // calls go through an initialized getInstance().
        GameCenterSDK.init(appSecret, this);
        setContentView(R.layout.activity_main);
        this.rootLayout = this.findViewById(R.id.rootLayout);
        this.launcher.initViews(this.rootLayout);
        // Interfaces are registered before loadRuntime so that "sendToNative" exists before the
        // game starts.
        this.setExternalInterfaces();
        this.launcher.closeLoadingViewAutomatically = 1;
        this.launcher.clearGameCache = 0;
        this.launcher.logLevel = 2;
        // Assigned before loadRuntime so that the callback is in place when loading reports
        // progress.
        this.progressCallback = new NativeCallback() {
            @Override
            public void onCallback(String type, int num) {
                switch (type) {
                    case "loadingRuntime":
                        break;
                    case "loadRuntimeFailed":
                        break;
                    case "loadingGame":
                        // The runtime is started only at the "loadingGame" stage, and every other
                        // stage is ignored.
                        MainActivity.this.launcher.startRuntime(showFPS);
                        break;
                    case "gameStarted":
                        break;
                }
            }
        };
        this.launcher.loadRuntime(token);
    }

    private void setExternalInterfaces() {
        this.launcher.setExternalInterface("sendToNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                Log.d("商品数据", message);
                doPay(message);
            }
        });
    }

    /**
     * Expects JSON with "id", "describe" and "rmb". Bad JSON or a missing key throws, the catch
     * below logs it, and no payment starts.
     */
    private void doPay(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            final String id = jsonObject.getString("id");
            String name = jsonObject.getString("describe");
            int rmb = jsonObject.getInt("rmb");
            // Turns the price into hundredths, so an rmb of 6 gives 600.
            int amount = rmb * 100;
            //订单编号
            PayInfo payInfo = new PayInfo("" + (System.currentTimeMillis() + new Random().nextInt(1000)), "自定义字段", amount);
            //商品描述
            payInfo.setProductDesc("商品描述");
            //商品名称
            payInfo.setProductName(name);
            // The order number is the current millis plus a random offset from 0 to 999, written
            // as a decimal string.
            GameCenterSDK.getInstance().doSinglePay(this, payInfo, new SinglePayCallback() {
                @Override
                public void onSuccess(String s) {
                    Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Only a successful payment sends the product id back to the game.
                    launcher.callExternalInterface("sendToJS", id);
                }

                @Override
                public void onFailure(String s, int code) {
                    // Code 1004 shows the cancel toast and any other code shows the failure toast.
                    // Neither case notifies the game.
                    if (1004 != code) {
                        Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCallCarrierPay(PayInfo payInfo, boolean b) {
                    Toast.makeText(MainActivity.this, "运营商支付", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The process ends only if the SDK calls exitGame.
                GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
                    @Override
                    public void exitGame() {
                        AppUtil.exitGameProcess(MainActivity.this);
                    }
                });
        }
        // Returns false for every key, the back key included.
        return false;
    }
}
