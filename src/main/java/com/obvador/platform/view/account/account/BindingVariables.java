/*
 * Binding variable ids: 0 marks a whole-LiveData change, and 21 selects the view model variable.
 */
package com.obvador.platform.view.account.account;

public class BindingVariables {
  public final static int defaultVariable = 0;

  public final static int viewModelVariable = 21;
}
