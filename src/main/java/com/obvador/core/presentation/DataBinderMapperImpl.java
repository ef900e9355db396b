/*
 * Maps the layout ids and view tags of the core presentation module to their binding classes.
 * getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag, and builds a binding only when the tag
 * equals the expected "layout/<name>_0" string. getLayoutId runs the other way, from tag to
 * R.layout id, through LayoutKeyLookup. The two tables and the switch must list the same layouts
 * for both directions to agree.
 */
package com.obvador.core.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.databinding.ComposeViewAltBinding;
import com.obvador.core.presentation.databinding.ComposeViewBinding;
import com.obvador.core.presentation.databinding.ProductCardCarouselBinding;
import com.obvador.core.presentation.databinding.ProductCardItemBinding;
import com.obvador.core.presentation.databinding.ProductCardPriceBindingImpl;
//import com.obvador.core.presentation.databinding.ProductCardVariantBinding;
import com.obvador.core.presentation.databinding.SearchFilterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_EMPTYSCREEN = 1;

  private static final int LAYOUT_ERRORSCREEN = 2;

  private static final int LAYOUT_ITEMPRODUCTCARD = 3;

  private static final int LAYOUT_PRICEVIEW = 4;

  private static final int LAYOUT_PRODUCTCARDVIEW = 5;

  private static final int LAYOUT_PRODUCTCARDVIEWHORIZONTAL = 6;

  private static final int LAYOUT_PRODUCTCARDVIEWONLY = 7;

  /**
   * Keys are R.layout ids and values are the local constants above; six layouts are put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.empty_screen, LAYOUT_EMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.error_screen, LAYOUT_ERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.item_product_card, LAYOUT_ITEMPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.price_view, LAYOUT_PRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.product_card_view, LAYOUT_PRODUCTCARDVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.product_card_view_horizontal, LAYOUT_PRODUCTCARDVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvador.core.presentation.R.layout.product_carousel_view, LAYOUT_PRODUCTCARDVIEWONLY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: the price_view layout id maps to 4, so the view's tag must equal
    // "layout/price_view_0" and a ProductCardPriceBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMPTYSCREEN: {
          // The tag must match exactly; any other value throws IllegalArgumentException naming the
          // tag received, and the same holds in each case below.
          if ("layout/empty_screen_0".equals(tag)) {
            return new ComposeViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORSCREEN: {
          if ("layout/error_screen_0".equals(tag)) {
            return new ComposeViewAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCARD: {
          if ("layout/item_product_card_0".equals(tag)) {
            return new ProductCardCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEVIEW: {
          if ("layout/price_view_0".equals(tag)) {
            return new ProductCardPriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for price_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCARDVIEW: {
          if ("layout/product_card_view_0".equals(tag)) {
            return new ProductCardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_card_view is invalid. Received: " + tag);
        }
//        case  LAYOUT_PRODUCTCARDVIEWHORIZONTAL: {
//          if ("layout/product_card_view_horizontal_0".equals(tag)) {
//            return new ProductCardVariantBinding(bindingComponent, view);
//          }
//          throw new IllegalArgumentException("The tag for product_card_view_horizontal is invalid. Received: " + tag);
//        }
        case  LAYOUT_PRODUCTCARDVIEWONLY: {
          if ("layout/product_carousel_view_0".equals(tag)) {
            return new SearchFilterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_carousel_view is invalid. Received: " + tag);
        }
      }
    }
    // An unknown layout id returns null, telling the caller this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no multi-root binding is built, so
    // the result is always null.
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
    // sKeys is empty, so every id maps to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the value meaning no known layout.
    if (tag == null) {
      return 0;
    }
    // Tags not in the table, including ones from other modules, also give 0.
    Integer tmpVal = LayoutKeyLookup.sTagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutKeyLookup {
    /**
     * Keyed by the same "layout/<name>_0" strings that getDataBinder compares, so adding a layout
     * means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sTagToLayoutId;

    static {
      sTagToLayoutId = new HashMap<String, Integer>(7);
      sTagToLayoutId.put("layout/empty_screen_0", com.obvador.core.presentation.R.layout.empty_screen);
      sTagToLayoutId.put("layout/error_screen_0", com.obvador.core.presentation.R.layout.error_screen);
      sTagToLayoutId.put("layout/item_product_card_0", com.obvador.core.presentation.R.layout.item_product_card);
      sTagToLayoutId.put("layout/price_view_0", com.obvador.core.presentation.R.layout.price_view);
      sTagToLayoutId.put("layout/product_card_view_0", com.obvador.core.presentation.R.layout.product_card_view);
//      sTagToLayoutId.put("layout/product_card_view_horizontal_0", com.obvador.core.presentation.R.layout.product_card_view_horizontal);
      sTagToLayoutId.put("layout/product_carousel_view_0", com.obvador.core.presentation.R.layout.product_carousel_view);
    }
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
