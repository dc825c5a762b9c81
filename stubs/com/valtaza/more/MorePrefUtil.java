// Stand-in for the maker's "more" module: which settings entries to offer.
package com.valtaza.more;

public class MorePrefUtil {

    /**
     * Whether the personal recommendation switch is offered; the maker's service decided this,
     * this build always offers it.
     */
    public static boolean showPersonalRecommend() {
        return true;
    }
}
