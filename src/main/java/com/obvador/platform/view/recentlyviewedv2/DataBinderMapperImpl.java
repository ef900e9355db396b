/*
 * Routes data binding requests for this module's three layouts to their binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 3. The root view's tag is then checked against the expected layout tag before the matching Impl
 * is built. Ids this mapper does not know return null, leaving them to the mappers listed by
 * collectDependencies. Two lazily built tables turn variable ids into names and layout tags back
 * into resource ids.
 */
package com.obvador.platform.view.recentlyviewedv2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.recentlyviewedv2.databinding.ItemRecentlyViewedDetailBindingImpl;
import com.obvador.platform.view.recentlyviewedv2.databinding.RecentlyViewedBindingImpl;
import com.obvador.platform.view.recentlyviewedv2.databinding.RecentlyViewedDetailViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMRECENTLYVIEWEDDETAIL = 1;

  private static final int LAYOUT_RECENTLYVIEWED = 2;

  private static final int LAYOUT_RECENTLYVIEWEDDETAILVIEW = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.itemRecentlyViewedDetail, LAYOUT_ITEMRECENTLYVIEWEDDETAIL);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.recentlyViewed, LAYOUT_RECENTLYVIEWED);
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.recentlyViewedDetailView, LAYOUT_RECENTLYVIEWEDDETAILVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new two-element list on each call, holding the base adapters mapper and the core
    // presentation mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: LayoutResources.recentlyViewed maps to 2, so the tag must equal
    // layout/recently_viewed_0; an unrelated layout id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be checked, so it fails at once instead of
      // binding an unverified view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRECENTLYVIEWEDDETAIL: {
          if ("layout/item_recently_viewed_detail_0".equals(tag)) {
            return new ItemRecentlyViewedDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_viewed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYVIEWED: {
          if ("layout/recently_viewed_0".equals(tag)) {
            return new RecentlyViewedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_viewed is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTLYVIEWEDDETAILVIEW: {
          if ("layout/recently_viewed_detail_view_0".equals(tag)) {
            return new RecentlyViewedDetailViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recently_viewed_detail_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a multi-root inflation it only requires the first view of a known layout to carry a tag;
    // apart from that throw it returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Unknown ids yield null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class, so the table is built on first use through Java class initialization.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(BindingVariables.all, "_all");
      sKeys.put(BindingVariables.viewModel, "viewModel");
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags map to 0, the same no-layout value used by the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_recently_viewed_detail_0", LayoutResources.itemRecentlyViewedDetail);
      sKeys.put("layout/recently_viewed_0", LayoutResources.recentlyViewed);
      sKeys.put("layout/recently_viewed_detail_view_0", LayoutResources.recentlyViewedDetailView);
    }
  }
}
