/*
 * Sets a LookbookImageFragment's analytics tracker field directly, storing whatever tracker is
 * passed.
 */
package com.obvador.app.platform.view.lookbook;

import com.obvador.app.platform.domain.analytics.v1.lookbook.LookbookAnalyticsTracker;

public final class LookbookImageFragmentInjector {

    public static void injectAnalytics(LookbookImageFragment instance,
            LookbookAnalyticsTracker analyticsTracker) {

        instance.lookbookAnalytics = analyticsTracker;
    }

}
