/*
 * Resolves two wishlist layouts to their binding classes by layout id, checking the root view's
 * tag first, and maps tags back to layout ids. Unknown layout ids give null, leaving them to the
 * mappers from collectDependencies.
 */
package com.obvador.platform.view.wishlistv3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.wishlistv3.databinding.ItemWishlistNumberOfItemsBinding;
import com.obvador.platform.view.wishlistv3.databinding.WishlistV3Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to case 1 or 2; a missing key reads as 0 and skips the switch.
   */
  private static final SparseIntArray keyIds;

  static  {
    keyIds = new SparseIntArray(2);
    keyIds.put(WishlistLayouts.poq_wishlist_view, 1);
    keyIds.put(WishlistLayouts.itemWishlistNumberOfItems, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl ());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl ());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int parsedId = keyIds.get(layoutId);
    if(parsedId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Tags must match exactly. poq_wishlist_view expects "layout/wl_poq_wishlist_view_0" and
      // yields a WishlistV3Binding; any other tag throws.
      switch(parsedId) {
        case 1: {
          if("layout/wl_poq_wishlist_view_0".equals(tag)) {
            return new WishlistV3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_poq_wishlist_view is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/wl_item_wishlist_number_of_items_0".equals(tag)) {
            return new ItemWishlistNumberOfItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_item_wishlist_number_of_items is invalid. Received: " + tag);
        }
      }
    } return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Throws only when the array is non-empty, the layout id is known and the first view has no
    // tag. In every other case null is returned.
    if(view != null && view.length != 0 && keyIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup table is empty, so every id returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags give 0. The table is loaded on first use, because LayoutIdHolder is
    // initialized only when this method touches it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 :tmpVal;
  }

  private static class LayoutIdHolder {
    final static HashMap<String, Integer> layoutIds;
    static  {
      layoutIds = new HashMap<String, Integer>(2);
      layoutIds.put("layout/wl_poq_wishlist_view_0" , WishlistLayouts.poq_wishlist_view);
      layoutIds.put("layout/wl_item_wishlist_number_of_items_0" , WishlistLayouts.itemWishlistNumberOfItems);
    }
  }

  private static class InnerBrLookup {
    /**
     * Created with capacity 0 and never filled.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
