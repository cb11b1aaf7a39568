/*
 * Shows a grid of wallpaper thumbnails found for the configured search, together with a banner and
 * an interstitial ad. After the views are bound, init attaches an adapter and starts loader 0,
 * whose result reaches the adapter through onLoadFinished. It then sets up both ads. Tapping a
 * thumbnail either shows the interstitial and remembers the position, opening ImageActivity once
 * the ad closes, or opens ImageActivity at once. The options menu leads to SettingsActivity, and
 * start and stop are reported to an activity tracker.
 */
package com.renriria.relibue.wallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.renriria.relibue.AdActivity;
import com.renriria.relibue.SimpleActivityTracker;
import com.renriria.relibue.model.Image;
import com.renriria.relibue.model.config.WallpapersConfig;
import com.renriria.superads.SuperAds;
import com.renriria.superads.ads.Banner;
import com.renriria.superads.ads.Interstitial;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

@EActivity(resName = "activity_wallpapers")
public class WallpapersActivity extends AdActivity
        implements LoaderManager.LoaderCallbacks<List<Image>> {

    @ViewById(resName = "adViewContainer")
    protected FrameLayout adViewContainer;

    @ViewById(resName = "grid")
    protected GridView gridView;

    @Extra
    protected WallpapersConfig config;

    private Banner banner;

    private ImagesAdapter adapter;

    @AfterViews
    protected void init() {
        // The adapter must exist before the loader starts, because onLoadFinished writes straight
        // into it.
        adapter = new ImagesAdapter();
        gridView.setAdapter(adapter);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.drawable.ic_launcher);

        // Loader id 0 is built by onCreateLoader from the config extra's search, so the activity
        // must be started with that extra set.
        getSupportLoaderManager().initLoader(0, null, this);

        banner = new Banner(this, adViewContainer);
        banner.showBannerInView(SuperAds.simpleRequest());

        interstitial = new Interstitial(this);
        // When the ad closes, the remembered position is opened; if nothing was remembered it is
        // still -1 and showItem does nothing.
        interstitial.setListener(new Interstitial.ListenerImpl() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                showItem(selectedItem);
            }
        });
        interstitial.load(SuperAds.simpleRequest());
    }

    @Override
    public Loader<List<Image>> onCreateLoader(int id, Bundle args) {
        return new ImagesLoader(this, config.getSearch());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wallpapers, menu);
        return true;
    }

    @Override
    public void onLoadFinished(Loader<List<Image>> loader, List<Image> data) {
        // Replacing the list also notifies the grid, so it redraws with the new thumbnails.
        adapter.setImages(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Image>> loader) {
    }

    Interstitial interstitial;
    /**
     * -1 means no pending item. The value is not reset after use, and showItem's range check keeps
     * stale values harmless.
     */
    private int selectedItem = -1;

    private void showItem(int position) {
        // Rejects -1 and any position past the end, for example after a reload has shrunk the
        // list.
        if (position >= 0 && position < adapter.getCount()) {
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("image", (Image) adapter.getItem(position));
            startActivity(intent);
        }
    }

    @ItemClick(resName = "grid")
    protected void onItemClick(int position) {
        // When an interstitial is shown, the item opens once the ad is closed
        if (Math.random() < 0.7 && interstitial.show()) {
            selectedItem = position;
        } else {
            showItem(position);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.removeads) {
            SettingsActivity_.intent(this).start();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SimpleActivityTracker.get().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SimpleActivityTracker.get().activityStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after destroying the banner keeps the null check from destroying it a
        // second time.
        if (banner != null) {
            banner.onDestroy();
            banner = null;
        }
    }

    /**
     * Serves the loaded images as square thumbnail views for the grid. The list stays null until
     * the first load.
     */
    private static class ImagesAdapter extends BaseAdapter {
        private List<Image> images;

        @Override
        public int getCount() {
            // A null list counts as empty, so the grid shows nothing before loading finishes.
            return images == null ? 0 : images.size();
        }

        @Override
        public Object getItem(int position) {
            // Called only with positions under getCount, so the list is non-null whenever items
            // exist.
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused as they are. Only new views get the fixed 120dp square,
            // for example 240 by 240 pixels at density 2.0.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                DisplayMetrics metrics = parent.getResources().getDisplayMetrics();
                int size = Math.round(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        120,
                        metrics));
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            }
            // Clears the recycled view's previous picture so it does not show while the new
            // thumbnail loads.
            imageView.setImageDrawable(null);
            Image image = images.get(position);
            ImageLoader.getInstance().displayImage(image.getThumbnailUrl(), imageView);
            return imageView;
        }

        public void setImages(List<Image> images) {
            this.images = images;
            notifyDataSetChanged();
        }

        public List<Image> getImages() {
            return images;
        }
    }
}
