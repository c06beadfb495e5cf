// Stand-in for the Egret launcher: it logs what it is asked and reports progress.
package org.egret.launcher.egret_android_launcher;

import android.util.Log;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

public class NativeLauncher {
    public int closeLoadingViewAutomatically, clearGameCache, logLevel;
    private FrameLayout rootLayout;
    public final Map<String, INativePlayer.INativeInterface> externalInterfaces = new HashMap<>();

    public void initViews(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void loadRuntime(String token) {
        report("loadingRuntime");
        report("loadingGame");
    }

    public void startRuntime(boolean showFPS) {
        report("gameStarted");
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface iface) {
        externalInterfaces.put(name, iface);
    }

    public void callExternalInterface(String name, String message) {
        // Only logs here, where the Egret launcher passes the message to the game's JavaScript;
        // tests read these lines.
        Log.d("NativeLauncher", name + " " + message);
    }

    private void report(String type) {
        Log.d("NativeLauncher", type);
        ((NativeActivity) rootLayout.getContext()).progressCallback.onCallback(type, 0);
    }
}
