/*
 * Resolves the cart badge layout's data binding for the data binding runtime. A layout resource id
 * is first turned into a local id through the sparse lookup. The root view's tag is then checked
 * against the one tag this layout carries, and the binding class is built from the view. The
 * mapper also turns tags back into layout ids and binding variable ids into names, and lists the
 * base adapters mapper as a dependency.
 */
package com.obvador.cartbadge;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.cartbadge.databinding.CartMenuItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the cart badge module's one layout, the cart menu item, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this mapper's.
   */
  private static final int LAYOUT_CARTMENUITEMVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_menu_item_view, LAYOUT_CARTMENUITEMVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listed so the data binding runtime also consults the base adapters' mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the lookup gives 0, so the check below fails and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout whose root carries any other tag throws rather than returning null.
      if ("layout/cart_menu_item_view_0".equals(tag)) {
        return new CartMenuItemViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for cart_menu_item_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] is never read out of range.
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
    // SparseArray.get gives null for an id with no name, for example 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, both for a null tag and for a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeyLookup.sTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class, so the map is only built when getLayoutId first reads it.
   */
  private static class LayoutKeyLookup {
    static final HashMap<String, Integer> sTagToLayoutId;

    static {
      sTagToLayoutId = new HashMap<String, Integer>(1);
      sTagToLayoutId.put("layout/cart_menu_item_view_0", R.layout.cart_menu_item_view);
    }
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      // Keys match the ids in BR: 0 is _all and 1 is viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
}
