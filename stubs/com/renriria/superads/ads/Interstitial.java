// Stand-in for the maker's ad library: no ad service, so no interstitial is ever ready.
package com.renriria.superads.ads;

import android.app.Activity;

import com.renriria.superads.SuperAds;

public class Interstitial {
    public Interstitial(Activity activity) {
    }

    public void setListener(ListenerImpl listener) {
    }

    public void load(SuperAds request) {
    }

    public boolean show() {
        return false;
    }

    public static class ListenerImpl {
        public void onAdClosed() {
        }
    }
}
