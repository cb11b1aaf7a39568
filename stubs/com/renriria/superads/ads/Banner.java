// Stand-in for the maker's ad library.
package com.renriria.superads.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renriria.superads.Settings;
import com.renriria.superads.SuperAds;

public class Banner {
    private final FrameLayout container;
    private final TextView view;

    public Banner(Activity activity, FrameLayout container) {
        this.container = container;
        view = new TextView(activity);
        view.setText("Ad");
        view.setBackgroundColor(Color.BLUE);
    }

    public void showBannerInView(SuperAds request) {
        if (!Settings.get(container.getContext()).isAdsRemoved()) {
            container.addView(view);
        }
    }

    public void onDestroy() {
        container.removeView(view);
    }
}
