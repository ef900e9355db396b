package com.obvador.app.platform.presentation.myaccount.view;

import com.obvador.app.platform.view.contentBlocks.base.ContentBlockRecyclerBuilder;

/**
 * MyAccountViewInjector.
 */
public final class MyAccountViewInjector {

    /**
     * Injects fragment with a {@link ContentBlockRecyclerBuilder}.
     *
     * @param fragment fragment to inject.
     * @param contentBlockManager {@link ContentBlockRecyclerBuilder}.
     */
    public static void injectContentBlock(final MyAccountContentFragment fragment,
        final ContentBlockRecyclerBuilder contentBlockManager) {
        // The field is assigned directly, so it is only set once this runs; nothing here checks
        // for null or for an earlier value.
        fragment.contentBlockManager = contentBlockManager;
    }
}
