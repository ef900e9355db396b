/*
 * Resolves this module's single data-bound layout, list_item_size, to its binding class for the
 * data binding framework. A layout id is first narrowed through layoutIds to a local constant. The
 * root view's tag must then equal the layout's tag string before SizeSelectorItemBindingImpl is
 * created. getLayoutId does the reverse lookup from tag to layout id, and collectDependencies
 * returns the mappers of three other modules so their layouts can resolve alongside this one.
 */
package com.obvador.sizeselector;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LISTITEMSIZE = 1;

  /**
   * Only the list item layout is mapped, to LAYOUT_LISTITEMSIZE; any other id reads as 0, the
   * value SparseIntArray.get gives for a missing key.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.obvador.sizeselector.R.layout.list_item_size, LAYOUT_LISTITEMSIZE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.price.DataBinderMapperImpl());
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
        case  LAYOUT_LISTITEMSIZE: {
          if ("layout/list_item_size_0".equals(tag)) {
            return new com.obvador.sizeselector.databinding.SizeSelectorItemBindingImpl(bindingComponent, view);
          }
          // A view whose tag does not match is rejected with an exception rather than a null
          // return.
          throw new IllegalArgumentException("The tag for list_item_size is invalid. Received: " + tag);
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
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same miss value layoutIds uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/list_item_size_0", com.obvador.sizeselector.R.layout.list_item_size);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup table is created empty and never filled, so this yields null for every id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
