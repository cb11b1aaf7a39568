// Stand-in for the offer wall SDK.
package com.supersonicads.sdk;

import android.app.Activity;

public class SSAFactory {
    public static SSAPublisher getPublisherInstance(Activity activity) {
        return new SSAPublisher();
    }
}
