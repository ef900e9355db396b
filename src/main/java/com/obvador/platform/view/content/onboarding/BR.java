package com.obvador.platform.view.content.onboarding;

/**
 * Binding variable ids of the onboarding layouts; _all (0) signals that every property changed.
 */
public class BR {
  public static final int _all = 0;

  /**
   * The page view model variable; the fragments bind it under OnboardingConstants.maxValue.
   */
  public static final int onboardingPage = 21;
}
