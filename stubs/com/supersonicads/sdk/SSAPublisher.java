// Stand-in for the offer wall SDK: no offer service, so the wall never shows.
package com.supersonicads.sdk;

import android.app.Activity;

import com.supersonicads.sdk.listeners.OnOfferWallListener;

import java.util.Map;

public class SSAPublisher {
    public void showOfferWall(String appKey, String userId, Map<String, String> params,
                              OnOfferWallListener listener) {
        listener.onOWShowFail("No offer wall service");
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void release(Activity activity) {
    }
}
