package com.obvador.core.presentation;

/**
 * Data binding variable ids of the core layouts (the ids of the app's BR).
 */
public class BindingVariableIds {
  public static final int _all = 0;
  public static final int viewModel = 21;
  /** The carousel layout's variables: its button title and its title. */
  public static final int buttonTitle = 3;
  public static final int title = 5;
  public static final int useViewModel = 25;
  public static final int subtitle = 17;
}
