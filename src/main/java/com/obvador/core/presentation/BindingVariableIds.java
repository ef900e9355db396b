package com.obvador.core.presentation;

/**
 * Data binding variable ids of the core layouts (the ids of the app's BR).
 */
public class BindingVariableIds {
  public static final int viewModel = 21;
  public static final int useViewModel = 25;
}
