/*
 * Holds two integer constants for onboarding code: a default of 0 and a maximum of 21.
 */
package com.obvador.platform.view.content.onboarding;

public class OnboardingConstants {

    public static final int defaultValue = 0;
    public static final int maxValue = 21;
}
