/*
 * Resolves this module's single data-bound layout, web_checkout_modular_view, to its binding
 * class. A layout id is first narrowed through layoutIds to a local constant. The root view's tag
 * must then equal the layout's tag string before WebCheckoutLayoutBindingImpl is created.
 * getLayoutId does the reverse lookup from tag to layout id, and collectDependencies returns three
 * other modules' mappers so their layouts resolve alongside this one.
 */
package com.obvador.webcheckout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WEBCHECKOUTMODULARVIEW = 1;

  /**
   * Any id other than the checkout layout reads as 0, the value SparseIntArray.get gives for a
   * missing key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.obvador.webcheckout.R.layout.web_checkout_modular_view, LAYOUT_WEBCHECKOUTMODULARVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
  result.add(new com.obvador.platform.view.webview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout does not belong to this module, so the method falls through
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBCHECKOUTMODULARVIEW: {
          if ("layout/web_checkout_modular_view_0".equals(tag)) {
            return new com.obvador.webcheckout.databinding.WebCheckoutLayoutBindingImpl(bindingComponent, view);
          }
          // A view whose tag does not match is rejected with an exception rather than a null
          // return.
          throw new IllegalArgumentException("The tag for web_checkout_modular_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only the first view's tag is checked, and no branch creates a binding, so null results
    // whenever no exception is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layout's variable names are declared by the modules listed in collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same miss value layoutIds uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/web_checkout_modular_view_0", com.obvador.webcheckout.R.layout.web_checkout_modular_view);
    }
  }
}
