/*
 * Runs the app once without assertions, printing the logs, the latest toast after each product,
 * and whether back finishes the activity.
 */
package org.egret.launcher.IceGameOPPO;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: the game sends each of -Dproducts (split on |) to the app.
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // split throws NullPointerException when -Dproducts is not set.
        for (String product : System.getProperty("products").split("\\|")) {
            activity.launcher.externalInterfaces.get("sendToNative").callback(product);
            // Shows the previous toast again if this product raised none.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        System.out.println("finishing: " + activity.isFinishing());
    }
}
