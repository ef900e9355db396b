/*
 * Maps the url product carousel view layout to its binding class for the data binding library. The
 * layout resource id keys index 1; getDataBinder checks the root's tag against the one accepted
 * tag and builds a UrlProductCarouselBindingImpl, and getLayoutId maps that tag back to the
 * resource id. The view-array variant only checks the first view's tag and never builds a binding.
 */
package com.obvador.platform.view.urlproductcarousel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIndexes = new SparseIntArray(1);

  static {
    // Index 1 is the switch label in getDataBinder; 0 cannot serve because SparseIntArray.get
    // returns 0 for unregistered ids.
    layoutIndexes.put(LayoutIds.urlProductCarouselViewLayoutRes, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dynamicMappers = new ArrayList<DataBinderMapper>(2);
    dynamicMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dynamicMappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return dynamicMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View view, int viewIdLocal) {
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/url_product_carousel_view_0".equals(tag)) {
            return new com.obvador.platform.view.urlproductcarousel.databinding.UrlProductCarouselBindingImpl(bindingComponentLocal, view);
          }
          // Any other tag, such as "layout/url_product_carousel_view_1", lands here and throws.
          throw new IllegalArgumentException("The tag for url_product_carousel_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View[] views,
      int viewIdLocal) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
    if(localizedLayoutId > 0) {
      // Even a registered id with a tagged first view returns null.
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
    // Only the one tag maps back; any other string gives 0.
    Integer result = LayoutIdLookup.layoutIdsByName.get(tag);
    return result == null ? 0 : result;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/url_product_carousel_view_0", LayoutIds.urlProductCarouselViewLayoutRes);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The name table is empty, so every id yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
