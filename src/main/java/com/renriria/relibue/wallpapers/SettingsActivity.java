/*
 * Shows the user's credit balance and lets them either spend 20 credits to turn ads off or open an
 * offer wall to earn more. After the views are bound, init creates the offer-wall publisher and
 * fills the balance label. Every change to the credits is followed by refreshUI, so the label
 * always matches the stored balance. The resume, pause and destroy lifecycle calls are forwarded
 * to the publisher only once it exists.
 */
package com.renriria.relibue.wallpapers;

import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.renriria.superads.Settings;
import com.supersonicads.sdk.SSAFactory;
import com.supersonicads.sdk.SSAPublisher;
import com.supersonicads.sdk.listeners.OnOfferWallListener;

import java.util.Collections;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(resName = "activity_settings")
public class SettingsActivity extends ActionBarActivity {
    @ViewById(resName = "text_credits")
    protected TextView textView;

    @ViewById(resName = "button_remove_ads")
    protected Button buttonRemoveAds;

    @ViewById(resName = "button_earn_credits")
    protected Button buttonEarnCredits;

    SSAPublisher ssaPub;

    @AfterViews
    protected void init() {
        // The publisher is created only here, after view binding, which is why each lifecycle
        // method checks it for null before forwarding.
        ssaPub = SSAFactory.getPublisherInstance(this);
        refreshUI();
    }

    private void refreshUI() {
        // The balance is read from Settings at each call rather than cached, so with 35 stored
        // credits the format's placeholder is filled with 35.
        textView.setText(String.format(
                getString(R.string.label_you_have_credits_format),
                Settings.get(this).getCredits()
        ));
    }


    @Click(resName = "button_remove_ads")
    public void onRemoveAdsClicked() {
        int credits = Settings.get(this).getCredits();
        // The threshold is inclusive: 19 credits only shows the toast, while 20 credits are spent
        // down to 0 and ads are marked removed.
        if (credits < 20) {
            Toast.makeText(this, R.string.message_credits_needed, Toast.LENGTH_LONG).show();
        } else {
            Settings.get(this).spendCredits(20);
            Settings.get(this).setAdsRemoved(true);
            refreshUI();
        }
    }

    @Click(resName = "button_earn_credits")
    public void onEarnCreditsClicked() {
        OnOfferWallListener listener = new OnOfferWallListener() {
            @Override
            public boolean onOWAdCredited(int credits, int totalCredits,
                                          boolean totalCreditsFlag) {
                // Adds only the amount of this award, not totalCredits, so the stored balance
                // grows by increments; returning true acknowledges the credit to the listener's
                // caller.
                Settings.get(SettingsActivity.this).grantCredits(credits);
                refreshUI();
                return true;
            }

            @Override
            public void onGetOWCreditsFailed(String s) {
            }

            @Override
            public void onOWShowSuccess() {
                System.out.println();
            }

            @Override
            public void onOWShowFail(String s) {
                System.out.println();
            }

            @Override
            public void onOWAdClosed() {
            }

            @Override
            public void onOWGeneric(String s, String s2) {
            }
        };

        // The user id ties awards to this user, and the option map asks for client-side callbacks,
        // which is the path the listener above uses to receive credits.
        ssaPub.showOfferWall(
                "YOUR_APP_KEY",
                Settings.get(this).getUserId(),
                Collections.singletonMap("useClientSideCallbacks", "true"),
                listener
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ssaPub != null) {
            ssaPub.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ssaPub != null) {
            ssaPub.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ssaPub != null) {
            ssaPub.release(this);
        }
    }
}
