// Stand-in for the Egret launcher.
package org.egret.launcher.egret_android_launcher;

public interface NativeCallback {
    void onCallback(String type, int num);
}
