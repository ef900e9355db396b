/*
 * Maps this module's layout resources to their binding classes, so data binding can build the
 * right binding for an inflated view. A layout id is first turned into a local index from 1 to 17
 * through layoutIdToIndex. The switch in getDataBinder then checks the root view's tag against the
 * single string expected for that index and constructs the matching binding class. getLayoutId
 * runs the reverse path, from tag string to layout id, and convertBrIdToString turns binding
 * variable ids into names. collectDependencies supplies the mappers of other modules, which handle
 * layout ids this class does not know.
 */
package com.obvador.platform.view.product.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.databinding.DescriptionSectionViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.FullScreenGalleryBindingImpl;
import com.obvador.platform.view.product.detail.databinding.FullScreenImageGalleryViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.HtmlContentBindingImpl;
import com.obvador.platform.view.product.detail.databinding.LinearLayoutBindingImpl;
//import com.obvador.platform.view.product.detail.databinding.ProductDetailBindingImpl;
//import com.obvador.platform.view.product.detail.databinding.ProductInfoViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ProductInfoWithoutAddToCartViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ProductGalleryBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ProductGalleryImageBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ProductLinkBindingImpl;
import com.obvador.platform.view.product.detail.databinding.PromotionViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ShareImageBindingImpl;
import com.obvador.platform.view.product.detail.databinding.ShareOverlayBindingImpl;
import com.obvador.platform.view.product.detail.databinding.UserGeneratedContentCarouselBindingImpl;
import com.obvador.platform.view.product.detail.databinding.VideoViewBindingImpl;
import com.obvador.platform.view.product.detail.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout resource id to its local switch index. SparseIntArray.get yields 0 for an absent
   * key, so indices start at 1 and 0 means the layout is not one of this module's. The capacity of
   * 17 matches the entries put below.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(17);

  
  static {
    // Each index must agree with a case in getDataBinder and with a tag in InnerLayoutIdLookup.
    // For example, gallery_view gets index 3, whose case accepts only the tag
    // layout/gallery_view_0 and builds ProductGalleryBindingImpl.
    layoutIdToIndex.put(ProductDetailLayouts.description_section_view, 1);
    layoutIdToIndex.put(ProductDetailLayouts.full_screen_image_gallery_view, 2);
    layoutIdToIndex.put(ProductDetailLayouts.gallery_view, 3);
    layoutIdToIndex.put(ProductDetailLayouts.html_content_section_view, 4);
    layoutIdToIndex.put(ProductDetailLayouts.image_gallery_full_screen_view, 5);
    layoutIdToIndex.put(ProductDetailLayouts.image_gallery_view, 6);
    layoutIdToIndex.put(ProductDetailLayouts.link_section_view, 7);
    layoutIdToIndex.put(ProductDetailLayouts.product_detail_store_availability, 8);
    layoutIdToIndex.put(ProductDetailLayouts.product_detail_user_generated_content_carousel, 9);
    layoutIdToIndex.put(ProductDetailLayouts.product_detail_video_view, 10);
    layoutIdToIndex.put(ProductDetailLayouts.product_detail_view, 11);
    layoutIdToIndex.put(ProductDetailLayouts.product_info_view, 12);
    layoutIdToIndex.put(ProductDetailLayouts.product_info_without_add_to_cart_view, 13);
    layoutIdToIndex.put(ProductDetailLayouts.promotion_view, 14);
    layoutIdToIndex.put(ProductDetailLayouts.share_icon_view, 15);
    layoutIdToIndex.put(ProductDetailLayouts.share_section, 16);
    layoutIdToIndex.put(ProductDetailLayouts.web_view, 17);
  }

  /**
   * Lists the library's base adapters mapper and then the mappers of other modules, so layouts
   * this class answers with null or 0 for can still be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of mappers added below. Every call builds fresh mapper
    // instances, returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.addtowishlistv3.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.usergeneratedcontent.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.formselection.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.reviews.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when layoutId is not
   * among this module's layouts. For a known layout the view must carry a tag, or a
   * RuntimeException is thrown. The tag must also equal the exact string expected for that layout,
   * or an IllegalArgumentException naming the received tag is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, so the check below skips straight to returning null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules' layouts are never
      // required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not always follow layout names. For example, gallery_view builds
      // ProductGalleryBindingImpl, product_detail_store_availability builds
      // LinearLayoutBindingImpl and share_icon_view builds ShareOverlayBindingImpl, so check both
      // the case and the imports when adding or renaming a layout.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw instead of causing a cast error.
          if ("layout/description_section_view_0".equals(tag)) {
            return new DescriptionSectionViewBindingImpl(component, view);
          }
          // The view's root tag names a different layout than layoutId does, so no binding is
          // built over that view tree.
          throw new IllegalArgumentException("The tag for description_section_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/full_screen_image_gallery_view_0".equals(tag)) {
            return new FullScreenImageGalleryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_image_gallery_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/gallery_view_0".equals(tag)) {
            return new ProductGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_view is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/html_content_section_view_0".equals(tag)) {
            return new HtmlContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_content_section_view is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/image_gallery_full_screen_view_0".equals(tag)) {
            return new FullScreenGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_gallery_full_screen_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/image_gallery_view_0".equals(tag)) {
            return new ProductGalleryImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_gallery_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/link_section_view_0".equals(tag)) {
            return new ProductLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_section_view is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/product_detail_store_availability_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_store_availability is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/product_detail_user_generated_content_carousel_0".equals(tag)) {
            return new UserGeneratedContentCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_user_generated_content_carousel is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/product_detail_video_view_0".equals(tag)) {
            return new VideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_video_view is invalid. Received: " + tag);
        }
        // Cases 11 to 13 map three different layouts to three separate ProductDetail binding
        // classes, so each tag must match its own case.
//        case  11: {
//          if ("layout/product_detail_view_0".equals(tag)) {
//            return new ProductDetailBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for product_detail_view is invalid. Received: " + tag);
//        }
//        case  12: {
//          if ("layout/product_info_view_0".equals(tag)) {
//            return new ProductInfoViewBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for product_info_view is invalid. Received: " + tag);
//        }
        case  13: {
          if ("layout/product_info_without_add_to_cart_view_0".equals(tag)) {
            return new ProductInfoWithoutAddToCartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_without_add_to_cart_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/promotion_view_0".equals(tag)) {
            return new PromotionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_view is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/share_icon_view_0".equals(tag)) {
            return new ShareOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_icon_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/share_section_0".equals(tag)) {
            return new ShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_section is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in layoutIdToIndex; null tells the caller this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Variant for layouts with several root views; it reads the tag of views[0] only. After its
   * checks it returns null on every path, so it never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the read of views[0], which would otherwise throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view variant, so a tag is required only for this module's
    // layouts.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name of a binding variable id. For ids other than the two registered, it returns
   * null, which is the default of SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: its static table is filled on the first access to sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      // The keys come from DataBindingVariables, so all (0) maps to "_all" and viewModel (21) maps
      // to "viewModel". The capacity of 2 matches these two entries.
      sKeys.put(DataBindingVariables.all, "_all");
      sKeys.put(DataBindingVariables.viewModel, "viewModel");
    }
  }

  /**
   * Reverse of the lookup in getDataBinder: it turns a root tag string into a layout resource id,
   * with 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is mapped to 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lazy holder like InnerBrLookup. Each key must match the tag tested in getDataBinder exactly,
   * including the _0 suffix, and each value should also be a key of layoutIdToIndex.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 17 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/description_section_view_0", ProductDetailLayouts.description_section_view);
      sKeys.put("layout/full_screen_image_gallery_view_0", ProductDetailLayouts.full_screen_image_gallery_view);
      sKeys.put("layout/gallery_view_0", ProductDetailLayouts.gallery_view);
      sKeys.put("layout/html_content_section_view_0", ProductDetailLayouts.html_content_section_view);
      sKeys.put("layout/image_gallery_full_screen_view_0", ProductDetailLayouts.image_gallery_full_screen_view);
      sKeys.put("layout/image_gallery_view_0", ProductDetailLayouts.image_gallery_view);
      sKeys.put("layout/link_section_view_0", ProductDetailLayouts.link_section_view);
      sKeys.put("layout/product_detail_store_availability_0", ProductDetailLayouts.product_detail_store_availability);
      sKeys.put("layout/product_detail_user_generated_content_carousel_0", ProductDetailLayouts.product_detail_user_generated_content_carousel);
      sKeys.put("layout/product_detail_video_view_0", ProductDetailLayouts.product_detail_video_view);
      sKeys.put("layout/product_detail_view_0", ProductDetailLayouts.product_detail_view);
      sKeys.put("layout/product_info_view_0", ProductDetailLayouts.product_info_view);
      sKeys.put("layout/product_info_without_add_to_cart_view_0", ProductDetailLayouts.product_info_without_add_to_cart_view);
      sKeys.put("layout/promotion_view_0", ProductDetailLayouts.promotion_view);
      sKeys.put("layout/share_icon_view_0", ProductDetailLayouts.share_icon_view);
      sKeys.put("layout/share_section_0", ProductDetailLayouts.share_section);
      sKeys.put("layout/web_view_0", ProductDetailLayouts.web_view);
    }
  }
}
