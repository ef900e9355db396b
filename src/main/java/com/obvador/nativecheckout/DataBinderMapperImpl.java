/*
 * Maps the order confirmation layout to its binding class. A layout id is first turned into a
 * local index, then the root view's tag is checked against the expected tag string, and a matching
 * view gets a new OrderConfirmationViewBindingImpl. getLayoutId does the reverse lookup from tag
 * string to layout id. collectDependencies lists the other modules' mappers that the framework
 * should also query.
 */
package com.obvador.nativecheckout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.nativecheckout.databinding.OrderConfirmationViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because 0 is what SparseIntArray.get returns for an unknown id.
   */
  private static final int LAYOUT_ORDERCONFIRMATIONVIEW = 1;

  private static final SparseIntArray sLayoutIds = new SparseIntArray(1);

  static {
    sLayoutIds.put(NativeCheckoutLayoutIds.orderConfirmationViewId, LAYOUT_ORDERCONFIRMATIONVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id gives 0 here and skips straight to returning null.
    int localizedLayoutId = (sLayoutIds.get(layoutId));
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERCONFIRMATIONVIEW: {
          // The tag must match exactly. Any other non-null tag for this layout ends in an
          // IllegalArgumentException, not a null return.
          if ("layout/order_confirmation_view_0".equals(tag)) {
            return new OrderConfirmationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = (sLayoutIds.get(layoutId));
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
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
    // For example, "layout/order_confirmation_view_0" gives orderConfirmationViewId, and any other
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/order_confirmation_view_0", NativeCheckoutLayoutIds.orderConfirmationViewId);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
