/*
 * Maps this module's two data binding layouts to their generated binding classes, and back from
 * view tags to layout ids. A static table turns a layout id into a local index of 1 or 2.
 * `getDataBinder` checks the root view's tag against the expected tag before building the binding.
 * `getLayoutId` does the reverse lookup, and `collectDependencies` hands the framework the mappers
 * of the other modules.
 */
package com.obvador.recentlyviewed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.recentlyviewed.databinding.RecentlyViewedItemBinding;
import com.obvador.recentlyviewed.databinding.RecommendationsCarouselBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 means
   * "not one of this module's layouts".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(LayoutIds.recommendation_list_item, 1);
    layoutIdMap.put(LayoutIds.recommendations_carousel_view, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id gives 0 here and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // For example, the tag "layout/recommendation_list_item_0" yields a
          // `RecentlyViewedItemBinding`; any other tag throws instead of returning null.
          if ("layout/recommendation_list_item_0".equals(tag)) {
            return new RecentlyViewedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_list_item is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/recommendations_carousel_view_0".equals(tag)) {
            return new RecommendationsCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendations_carousel_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check this overload returns null, even
      // for known layout ids.
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    // The first call loads `LayoutTagHolder`, which fills the map at that point. An unknown tag
    // gives 0, the same value as a null tag.
    Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutTagHolder {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      // These strings must match the tags compared in `getDataBinder`.
      tagToLayoutId.put("layout/recommendation_list_item_0", LayoutIds.recommendation_list_item);
      tagToLayoutId.put("layout/recommendations_carousel_view_0", LayoutIds.recommendations_carousel_view);
    }
  }
}
