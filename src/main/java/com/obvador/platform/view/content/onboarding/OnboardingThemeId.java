package com.obvador.platform.view.content.onboarding;

public final class OnboardingThemeId {

    /**
     * The string naming where home opens when an onboarding link fails. The number the class held
     * (0x7F14036B) lies in the type range that the other id classes give to styles, so it cannot be
     * pinned for a string.
     */
    public static final int themeOverlay = R.string.onboarding_link_error_destination;
}
