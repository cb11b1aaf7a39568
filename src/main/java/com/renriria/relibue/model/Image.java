/*
 * Immutable pair of a full image URL and a thumbnail URL. Being Serializable lets it travel as the
 * "image" intent extra that ImageActivity reads.
 */
package com.renriria.relibue.model;

import java.io.Serializable;

public class Image implements Serializable {
    private final String url;
    private final String thumbnailUrl;

    public Image(String url, String thumbnailUrl) {
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
