// Stand-in for OPPO's game center order.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
    public final int amount;
    public String productName;

    public PayInfo(String order, String attach, int amount) {
        this.amount = amount;
    }

    /**
     * Empty here, while the SDK's PayInfo stores the description.
     */
    public void setProductDesc(String productDesc) {
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
