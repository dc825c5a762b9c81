// Stand-in for the utilcode helper k (collection checks); no published jar has it.
package com.blankj.utilcode.util;

import java.util.Collection;

/** Collection checks. */
public final class k {

    private k() {
    }

    /** True when the collection is null or empty. */
    public static boolean c(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
