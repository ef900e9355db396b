/*
 * Gathers the layout resource ids of the onboarding activity, fragment and page templates. Each
 * page kind (account, default, get started, notifications) has a background-image and a top-image
 * template. The aliases at the end point the get started and notifications kinds at those
 * templates. OnboardingLayouts does the same for the default and account kinds.
 */
package com.obvador.platform.view.content.onboarding;

/**
 * Layouts of the onboarding screens. A page has two layouts: the background image template is its
 * primary layout and the top image template its secondary one.
 */
public final class OnboardingLayoutIds {

    public static final int activityLayout = R.layout.activity_onboarding;
    public static final int fragmentLayout = R.layout.fragment_onboarding;
    public static final int onboardingView = R.layout.onboarding_view;
    /**
     * Holds the same id as onboardingView, so both names resolve to one layout.
     */
    public static final int bindingLayout = R.layout.onboarding_view;

    public static final int accountOnboardingPageWithBackgroundImageTemplate = R.layout.account_onboarding_page_with_background_image_template;
    public static final int accountOnboardingPageWithTopImageTemplate = R.layout.account_onboarding_page_with_top_image_template;
    public static final int defaultOnboardingPageWithBackgroundImageTemplate = R.layout.default_onboarding_page_with_background_image_template;
    public static final int defaultOnboardingPageWithTopImageTemplate = R.layout.default_onboarding_page_with_top_image_template;
    public static final int getStartedOnboardingPageWithBackgroundImageTemplate = R.layout.get_started_onboarding_page_with_background_image_template;
    public static final int getStartedOnboardingPageWithTopImageTemplate = R.layout.get_started_onboarding_page_with_top_image_template;
    public static final int notificationsOnboardingPageWithBackgroundImageTemplate = R.layout.notifications_onboarding_page_with_background_image_template;
    public static final int notificationsOnboardingPageWithTopImageTemplate = R.layout.notifications_onboarding_page_with_top_image_template;

    /**
     * The aliases take their values from the template fields above when the class is initialised,
     * so a change to a template id carries over to its alias.
     */
    public static final int getStartedPrimaryLayout = getStartedOnboardingPageWithBackgroundImageTemplate;
    public static final int getStartedSecondaryLayout = getStartedOnboardingPageWithTopImageTemplate;
    public static final int notificationsPrimaryLayout = notificationsOnboardingPageWithBackgroundImageTemplate;
    public static final int notificationsSecondaryLayout = notificationsOnboardingPageWithTopImageTemplate;
}
