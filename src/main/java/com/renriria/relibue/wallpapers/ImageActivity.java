/*
 * Full-screen viewer that shows the one Image passed in the "image" extra, in an ImageView created
 * in code.
 */
package com.renriria.relibue.wallpapers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renriria.relibue.model.Image;

public class ImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // A missing extra makes the cast give null and getUrl throw. ImageLoader must already be
        // initialized, which WallpapersApplication does.
        ImageLoader.getInstance().displayImage(((Image) getIntent().getSerializableExtra("image")).getUrl(), imageView);
    }
}
