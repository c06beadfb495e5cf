// Stand-in for OPPO's game center.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {
    void onSuccess(String message);

    void onFailure(String message, int code);

    void onCallCarrierPay(PayInfo payInfo, boolean result);
}
