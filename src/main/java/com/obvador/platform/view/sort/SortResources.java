package com.obvador.platform.view.sort;

/**
 * Resource id constants; they must match the resource ids the app resolves.
 */
public final class SortResources {
    public static final int firstStringRes = 2132017434;
    public static final int secondStringRes = 2132018380;
}
