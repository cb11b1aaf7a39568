// Stand-in for the maker's ad library.
package com.renriria.superads;

public class SuperAds {
    public static SuperAds simpleRequest() {
        return new SuperAds();
    }
}
