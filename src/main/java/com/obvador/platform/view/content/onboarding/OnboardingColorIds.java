/*
 * Holds two compile-time integer constants used as onboarding color resource ids.
 */
package com.obvador.platform.view.content.onboarding;

public final class OnboardingColorIds {

    public static final int primaryColor = 2131099804;
    public static final int secondaryColor = 2131099807;
}
