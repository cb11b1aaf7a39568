/*
 * Entry activity with no UI: it opens the wallpapers screen with a config holding the search word
 * from resources, then closes itself.
 */
package com.renriria.relibue.wallpapers;

import android.app.Activity;
import android.os.Bundle;

import com.renriria.relibue.model.config.WallpapersConfig;

public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpapersActivity_.intent(this).config(new WallpapersConfig(getString(R.string.search))).start();
        // Finishing keeps the launcher out of the back stack.
        finish();
    }
}
