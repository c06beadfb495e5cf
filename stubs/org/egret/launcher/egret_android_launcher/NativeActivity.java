// Stand-in for the Egret launcher's activity.
package org.egret.launcher.egret_android_launcher;

import android.app.Activity;

public class NativeActivity extends Activity {
    public NativeLauncher launcher = new NativeLauncher();
    protected NativeCallback progressCallback;
}
