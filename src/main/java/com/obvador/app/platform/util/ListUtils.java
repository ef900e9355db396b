package com.obvador.app.platform.util;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The given list, or an empty one when it is null.
     */
    public static <T> List<T> safeList(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }
}
