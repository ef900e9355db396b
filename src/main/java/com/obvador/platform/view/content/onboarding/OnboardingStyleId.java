package com.obvador.platform.view.content.onboarding;

public final class OnboardingStyleId {

    /**
     * The onboarding navigation graph. The number the class held (0x7F12000E) lies in the type range
     * that the other id classes give to strings, so it cannot be pinned for a graph.
     */
    public static final int themeStyle = R.xml.onboarding_navigation;
}
