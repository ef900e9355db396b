/*
 * Holds the view ids of the onboarding screens as int constants.
 */
package com.obvador.platform.view.content.onboarding;

/**
 * Views of the onboarding screens.
 */
public final class OnboardingViewIds {

    public static final int navHost = R.id.onboarding_nav_host;
    public static final int onboardingView = R.id.onboarding_view;
    /**
     * pager and viewPager hold the same id, so either name finds the same view.
     */
    public static final int pager = R.id.onboarding_view_pager;
    public static final int viewPager = R.id.onboarding_view_pager;
    public static final int pageIndicator = R.id.onboarding_page_indicator;
    public static final int layout = R.id.layout;
}
