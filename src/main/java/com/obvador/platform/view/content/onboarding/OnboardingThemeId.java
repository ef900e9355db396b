package com.obvador.platform.view.content.onboarding;

public final class OnboardingThemeId {

    /**
     * Theme overlay resource id applied to onboarding views.
     */
    public static final int themeOverlay = 2132017771;
}
