// Stand-in for OPPO's game center.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
