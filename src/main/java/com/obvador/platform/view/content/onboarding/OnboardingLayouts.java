package com.obvador.platform.view.content.onboarding;

/**
 * Primary (background image) and secondary (top image) layouts of the default and account pages.
 */
public final class OnboardingLayouts {

    public static final int defaultPrimaryLayoutId = OnboardingLayoutIds.defaultOnboardingPageWithBackgroundImageTemplate;
    public static final int defaultSecondaryLayoutId = OnboardingLayoutIds.defaultOnboardingPageWithTopImageTemplate;
    public static final int accountPrimaryLayoutId = OnboardingLayoutIds.accountOnboardingPageWithBackgroundImageTemplate;
    public static final int accountSecondaryLayoutId = OnboardingLayoutIds.accountOnboardingPageWithTopImageTemplate;
}
