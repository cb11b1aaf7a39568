// Stand-in for the maker's ad library.
package com.renriria.superads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Settings {
    private final SharedPreferences preferences;

    private Settings(Context context) {
        preferences = context.getSharedPreferences("superads", Context.MODE_PRIVATE);
    }

    public static Settings get(Context context) {
        return new Settings(context);
    }

    public int getCredits() {
        return preferences.getInt("credits", 0);
    }

    public void grantCredits(int credits) {
        preferences.edit().putInt("credits", getCredits() + credits).apply();
    }

    public void spendCredits(int credits) {
        grantCredits(-credits);
    }

    public boolean isAdsRemoved() {
        return preferences.getBoolean("adsRemoved", false);
    }

    public void setAdsRemoved(boolean adsRemoved) {
        preferences.edit().putBoolean("adsRemoved", adsRemoved).apply();
    }

    public String getUserId() {
        String id = preferences.getString("userId", UUID.randomUUID().toString());
        preferences.edit().putString("userId", id).apply();
        return id;
    }
}
