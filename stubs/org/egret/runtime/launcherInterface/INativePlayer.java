// Stand-in for the Egret runtime.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
