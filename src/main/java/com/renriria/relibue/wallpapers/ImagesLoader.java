/*
 * Background loader that turns a search word into a list of Images. It fetches a JSON array from
 * the search URL resource with the word appended. Any failure gives an empty list.
 */
package com.renriria.relibue.wallpapers;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.renriria.relibue.model.Image;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImagesLoader extends AsyncTaskLoader<List<Image>> {
    private final String search;

    public ImagesLoader(Context context, String search) {
        super(context);
        this.search = search;
    }

    @Override
    protected void onStartLoading() {
        // Each start always reloads, because no earlier result is kept to deliver instead.
        forceLoad();
    }

    @Override
    public List<Image> loadInBackground() {
        List<Image> images = new ArrayList<>();
        String url = getContext().getString(R.string.search_url);
        // The word is URL-encoded before it is appended, so "red car" becomes "red+car".
        try (Scanner scanner = new Scanner(new URL(url + URLEncoder.encode(search)).openStream())) {
            // The "\A" delimiter makes next() return the whole response at once. An empty body
            // throws, which leads to an empty result.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                images.add(new Image(item.getString("url"), item.getString("thumbnailUrl")));
            }
        } catch (Exception e) {
            // Network errors, malformed JSON and items lacking "url" or "thumbnailUrl" all end
            // here.
            Log.w("ImagesLoader", "Search failed: " + url, e);
            // Clearing drops items parsed before the error, so callers get either every item or
            // none.
            images.clear();
        }
        return images;
    }
}
