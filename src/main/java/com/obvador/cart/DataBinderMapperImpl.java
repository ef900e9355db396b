/*
 * Maps this module's layout resources and view tags to the binding classes for data binding.
 * getDataBinder turns a layout id into a small index through layoutIdToIndex, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from tag to layout id, through LayoutIdHolder.
 * collectDependencies lists three other mappers. Both tables hold the same seven layouts and must
 * be kept in step.
 */
package com.obvador.cart;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.cart.databinding.CartContentBinding;
import com.obvador.cart.databinding.CartItemBinding;
import com.obvador.cart.databinding.CouponInputBinding;
import com.obvador.cart.databinding.ItemCardBinding;
import com.obvador.cart.databinding.ProductItemBinding;
import com.obvador.cart.databinding.QuantitySelectorBinding;
import com.obvador.cart.databinding.SelectableBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdToIndex;
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
    // treats 0 as a layout this module does not know.
    layoutIdToIndex = new SparseIntArray(7);
    layoutIdToIndex.put(R.layout.cart_view, 1);
    layoutIdToIndex.put(R.layout.checkout_panel_view, 2);
    layoutIdToIndex.put(R.layout.item_cart_list, 3);
    layoutIdToIndex.put(R.layout.item_cart_list_add_voucher, 4);
    layoutIdToIndex.put(R.layout.item_cart_list_applied_voucher, 5);
    layoutIdToIndex.put(R.layout.item_cart_list_voucher_title, 6);
    layoutIdToIndex.put(R.layout.quantity_selector, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.quantity_selector yields 7, while a layout id not in the table yields
    // 0 and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag; any other tag throws IllegalArgumentException naming
      // the layout and the tag received.
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/cart_view_0".equals(tag)) {
            return new CartContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cart_view is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/checkout_panel_view_0".equals(tag)) {
            return new CartItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_panel_view is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_cart_list_0".equals(tag)) {
            return new ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/item_cart_list_add_voucher_0".equals(tag)) {
            return new CouponInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list_add_voucher is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_cart_list_applied_voucher_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list_applied_voucher is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/item_cart_list_voucher_title_0".equals(tag)) {
            return new SelectableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_list_voucher_title is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/quantity_selector_0".equals(tag)) {
            return new QuantitySelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quantity_selector is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only the first view's tag is checked, and only for this module's layouts. No binding is
    // built for a view array, so the result is null whenever nothing is thrown.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The cart declares no variable names of its own; the merged mapper asks its other modules.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/cart_view_0" gives R.layout.cart_view, while "layout/cart_view_1" gives
    // 0 because only "_0" tags are stored.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM builds this map when LayoutIdHolder is first accessed, which is the first getLayoutId
   * call with a non-null tag, not when the mapper class loads.
   */
  private static class LayoutIdHolder {
    /**
     * The capacity of 7 matches the seven entries added below.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/cart_view_0", R.layout.cart_view);
      layoutIds.put("layout/checkout_panel_view_0", R.layout.checkout_panel_view);
      layoutIds.put("layout/item_cart_list_0", R.layout.item_cart_list);
      layoutIds.put("layout/item_cart_list_add_voucher_0", R.layout.item_cart_list_add_voucher);
      layoutIds.put("layout/item_cart_list_applied_voucher_0", R.layout.item_cart_list_applied_voucher);
      layoutIds.put("layout/item_cart_list_voucher_title_0", R.layout.item_cart_list_voucher_title);
      layoutIds.put("layout/quantity_selector_0", R.layout.quantity_selector);
    }
  }
}
