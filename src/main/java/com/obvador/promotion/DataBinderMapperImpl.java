/*
 * Builds bindings for the two promotion bar layouts. LAYOUT_IDS turns a layout id into case 1
 * (expandable bar, PromotionBindingImpl) or case 2 (plain bar, PromotionTextBindingImpl). The root
 * view's tag must then equal that layout's tag string, or an IllegalArgumentException is thrown.
 * getLayoutId does the reverse step, from tag to layout id, through a table built on first use.
 * Other layout ids come back as null, and collectDependencies returns two other mappers.
 */
package com.obvador.promotion;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.promotion.databinding.PromotionBindingImpl;
import com.obvador.promotion.databinding.PromotionTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local case numbers are 1 and 2. A 0 from get means the layout id is unknown.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

      static {
        LAYOUT_IDS.put(Layout.LAYOUT_EXPANDABLE_PROMOTION_BAR, 1);
        LAYOUT_IDS.put(Layout.LAYOUT_PROMOTION_BAR, 2);
      }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, LAYOUT_PROMOTION_BAR gives 2, so the tag must be "layout/poq_promotion_bar_0"
    // to get a PromotionTextBindingImpl. An unknown id gives 0 and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/poq_expandable_promotion_bar_0".equals(tag)) {
            return new PromotionBindingImpl(bindingComponent, view);
          }
          // No case falls through: each one either returns a binding or throws.
          throw new IllegalArgumentException("The tag for poq_expandable_promotion_bar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/poq_promotion_bar_0".equals(tag)) {
            return new PromotionTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for poq_promotion_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
      // Known layouts still return null here, since no case builds a binding from several roots.
      // Only views[0] is checked for a tag.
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
   * Holder class, so the tag table is built on the first lookup with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(2);

        static {
          LAYOUT_IDS_BY_TAG.put("layout/poq_expandable_promotion_bar_0", Layout.LAYOUT_EXPANDABLE_PROMOTION_BAR);
          LAYOUT_IDS_BY_TAG.put("layout/poq_promotion_bar_0", Layout.LAYOUT_PROMOTION_BAR);
        }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // sKeys is empty, so this returns null for every id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
