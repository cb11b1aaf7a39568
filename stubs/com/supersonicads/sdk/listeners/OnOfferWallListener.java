// Stand-in for the offer wall SDK.
package com.supersonicads.sdk.listeners;

public interface OnOfferWallListener {
    boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onGetOWCreditsFailed(String s);

    void onOWShowSuccess();

    void onOWShowFail(String s);

    void onOWAdClosed();

    void onOWGeneric(String s, String s2);
}
