/*
 * Layout resource ids; videoViewLayoutRes keys the mapper's layout and tag tables.
 */
package com.obvador.platform.view.video;

public final class LayoutIds {
    public static final int secondLayoutRes = 2131559250;
    public static final int videoViewLayoutRes = 2131559253;
}
