package com.obvador.app.platform.util;

import java.util.Collection;

/**
 * Static collection helpers.
 */
public class CollectionUtils {
    /**
     * A null collection counts as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
