/*
 * Immutable, Serializable holder of the search word that LauncherActivity passes to the wallpapers
 * screen.
 */
package com.renriria.relibue.model.config;

import java.io.Serializable;

public class WallpapersConfig implements Serializable {
    private final String search;

    public WallpapersConfig(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
