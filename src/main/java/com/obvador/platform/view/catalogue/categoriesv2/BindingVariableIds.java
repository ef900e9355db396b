/*
 * Variable ids compared by the binding: 0 in field-change callbacks and 21 in setVariable.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

public class BindingVariableIds {
  public static final int noneVariable = 0;

  public static final int viewModelVariable = 21;
}
