package com.boxlunch.android;

/**
 * Binding variable ids of the app; _all (0) signals that every property changed. The ids are the
 * ones the app's binding classes test in setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int systemState = 13;

  public static final int viewModel = 21;
}
