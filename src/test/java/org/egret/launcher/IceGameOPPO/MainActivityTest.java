/*
 * Robolectric tests that feed messages to MainActivity through the launcher's sendToNative
 * interface and check the Android log and toasts. JUnit builds a fresh, set-up activity for each
 * test. The stub game center fails every order, so one test shadows doSinglePay to keep the
 * callback and answer it by hand.
 */
package org.egret.launcher.IceGameOPPO;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.KeyEvent;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The test expects describe to arrive as the product name and rmb 6 as amount 600.
     */
    private static final String GEMS = "{\"id\":\"gem6\",\"describe\":\"60 gems\",\"rmb\":6}";
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    // The test answers the order as the game center would.
    @Implements(GameCenterSDK.class)
    public static class PayingGameCenter {
        static SinglePayCallback callback;

        @Implementation
        protected void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
            PayingGameCenter.callback = callback;
        }
    }

    private String send(String message) {
        activity.launcher.externalInterfaces.get("sendToNative").callback(message);
        // Holds every entry since the test began, including startup and earlier sends.
        return ShadowLog.getLogs().toString();
    }

    @Test
    public void launchStartsTheRuntime() {
        assertTrue(ShadowLog.getLogs().toString().contains("gameStarted"));
    }

    @Test
    public void unpaidOrderFailsAndIncompleteOneIsDropped() {
        // An id-only order must log nothing under GameCenterSDK and show no toast.
        assertFalse(send("{\"id\":\"gem6\"}").contains("GameCenterSDK"));
        assertNull(ShadowToast.getTextOfLatestToast());
        String logs = send(GEMS);
        assertTrue(logs.contains("order 60 gems 600"));
        assertFalse(logs.contains("sendToJS"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * instrumentedPackages lets the shadow replace doSinglePay in the non-Android SDK class.
     */
    @Test
    @Config(shadows = PayingGameCenter.class, instrumentedPackages = "com.nearme.game.sdk")
    public void paidOrderReachesTheGameAndCancelIsTold() {
        send(GEMS);
        PayingGameCenter.callback.onSuccess("paid");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogs().toString().contains("sendToJS gem6"));
        // Code 1004 on the same callback is expected to give the cancel toast rather than the
        // failure one.
        PayingGameCenter.callback.onFailure("cancelled", 1004);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesTheGame() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }
}
