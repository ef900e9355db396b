/*
 * Builds the binding object for the price range bar layout and checks the root view's tag before
 * it does. getLayoutId turns a tag string into a layout id. getDataBinder turns that layout id
 * into a local case number through LAYOUT_IDS, and that case into a PriceRangeBarBindingImpl.
 * Layout ids this class does not know come back as null. collectDependencies returns three other
 * mappers.
 */
package com.obvador.pricerange;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.pricerange.databinding.PriceRangeBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids to local case numbers starting at 1. SparseIntArray.get returns 0 for an
   * unknown key, which is why callers test for a value above 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

      static {
        LAYOUT_IDS.put(Layout.LAYOUT_PRICE_RANGE_BAR, 1);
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0 here, so the method skips straight to returning null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this string exactly. Any other non-null tag on a root of this
          // layout throws below instead of returning null.
          if ("layout/price_range_bar_0".equals(tag)) {
            return new PriceRangeBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for price_range_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      // A known layout still returns null from this overload, because no case builds a binding
      // from several root views. Only views[0] is checked for a tag.
      int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value that LAYOUT_IDS uses.
    Integer tmpVal = InnerLayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class, so the tag table is built only on the first lookup with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(1);

        static {
          LAYOUT_IDS_BY_TAG.put("layout/price_range_bar_0", Layout.LAYOUT_PRICE_RANGE_BAR);
        }
  }
}
