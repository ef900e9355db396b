/*
 * Routes data-binding requests for the module's two layouts to their binding classes. A static
 * SparseIntArray turns a layout resource id into a local constant. getDataBinder then checks the
 * root view's tag against the exact tag string for that layout before it builds the binding.
 * getLayoutId does the reverse lookup, from tag string to layout id. collectDependencies supplies
 * the mappers of other modules alongside this one.
 */
package com.obvador.categories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.categories.databinding.CategoriesLayoutBinding;
import com.obvador.categories.databinding.CategoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, so the 0 that SparseIntArray returns for a missing key means the
   * layout is not one of these two.
   */
  private static final int LAYOUT_CATEGORYLISTITEM = 1;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 2;

  private static final SparseIntArray layoutIdByViewId = new SparseIntArray(2);

  static {
    layoutIdByViewId.put(CategoriesLayouts.categoryListItem, LAYOUT_CATEGORYLISTITEM);
    layoutIdByViewId.put(CategoriesLayouts.fragmentCategories, LAYOUT_FRAGMENTCATEGORIES);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout id on a view without a tag is an error, not a null result. A tag with other
      // text, such as a different suffix than _0, throws IllegalArgumentException below.
      if(tag == null) { throw new RuntimeException("view must have a tag"); }
      switch(localizedLayoutId) {
        case LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new CategoriesLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not present in layoutIdByViewId fall through to null, as does any id that maps to
    // neither case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) { throw new RuntimeException("view must have a tag"); }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value returned for a null tag.
    Integer tmpVal = LayoutTagLookup.tagToLayoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Holder class: the tag map is built on first use by getLayoutId, under Java's
   * class-initialization rules.
   */
  private static class LayoutTagLookup {
    final static HashMap<String, Integer> tagToLayoutIds = new HashMap<String, Integer>(2);
    static {
      tagToLayoutIds.put("layout/category_list_item_0", CategoriesLayouts.categoryListItem);
      tagToLayoutIds.put("layout/fragment_categories_0", CategoriesLayouts.fragmentCategories);
    }
  }
}
