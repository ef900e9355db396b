package com.obvador.platform.view.content.onboarding;

public final class OnboardingStyleId {

    /**
     * Style resource id used for onboarding.
     */
    public static final int themeStyle = 2131820558;
}
