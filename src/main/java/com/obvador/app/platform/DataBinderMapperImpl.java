package com.obvador.app.platform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import com.boxlunch.android.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

//import com.obvador.app.platform.databinding.AddressBookItemBinding;
//import com.obvador.app.platform.databinding.StoriesCarouselBinding;
//import com.obvador.app.platform.databinding.AddressEditBindingImpl;
import com.obvador.app.platform.databinding.PageTitleBindingImpl;
//import com.obvador.app.platform.databinding.StoryItemBindingImpl;
import com.obvador.app.platform.databinding.OrderDetailBindingImpl;
//import com.obvador.app.platform.databinding.PageItemBinding;
import com.obvador.app.platform.databinding.ShimmerBinding;
//import com.obvador.app.platform.databinding.AddAddressEditTextsBindingImpl;
import com.obvador.app.platform.databinding.AdapterViewBinding;
import com.obvador.app.platform.databinding.StoriesCarouselViewBindingImpl;
//import com.obvador.app.platform.databinding.AddAddressBinding;
//import com.obvador.app.platform.databinding.LoginProgressButtonBinding;
import com.obvador.app.platform.databinding.CountrySwitcherItemBinding;
//import com.obvador.app.platform.databinding.LoginInfoBinding;
//import com.obvador.app.platform.databinding.UsAddAddressInfoInputViewContentBindingImpl;
//import com.obvador.app.platform.databinding.AccountUpdateBinding;
//import com.obvador.app.platform.databinding.LoginBinding;
//import com.obvador.app.platform.databinding.UsEditAddressInfoViewContentBindingImpl;
//import com.obvador.app.platform.databinding.AddressFormBindingImpl;
//import com.obvador.app.platform.databinding.StoreInfoBindingImpl;
import com.obvador.app.platform.databinding.VideoBannerBindingImpl;
//import com.obvador.app.platform.databinding.AccountUpdateFormBindingImpl;
//import com.obvador.app.platform.databinding.AccountWebViewBindingImpl;
import com.obvador.app.platform.databinding.VideoViewBindingImpl;
import com.obvador.app.platform.databinding.HomeContentBinding;
//import com.obvador.app.platform.databinding.RegisterFormBinding;
import com.obvador.app.platform.databinding.ViewCountryPickerBinding;
import com.obvador.app.platform.databinding.ActivityOrderHistoryItemContentBindingImpl;
import com.obvador.app.platform.databinding.PageListBinding;
import com.obvador.app.platform.databinding.StatePickerViewWithViewModelBindingImpl;
//import com.obvador.app.platform.databinding.RegisterAccountFormBinding;
import com.obvador.app.platform.databinding.MainShimmerBinding;
//import com.obvador.app.platform.databinding.StoriesCarouselCircularItemViewBindingImpl;
import com.obvador.app.platform.databinding.SplashScreenBinding;
import com.obvador.app.platform.databinding.ImageBannerItemBinding;
import com.obvador.app.platform.databinding.ShimmerPlaceholderBinding;
//import com.obvador.app.platform.databinding.AddressInfoFormBinding;
//import com.obvador.app.platform.databinding.AddAddressInfoBinding;
import com.obvador.app.platform.databinding.MainActivityBindingImpl;
import com.obvador.app.platform.databinding.ActivityCountrySwitcherChangeCountryBindingImpl;
import com.obvador.app.platform.databinding.CountrySwitcherFrameBinding;
//import com.obvador.app.platform.databinding.EditAccountBinding;
//import com.obvador.app.platform.databinding.EditAddressBinding;
//import com.obvador.app.platform.databinding.ActivityLoginLegacyBindingImpl;
import com.obvador.app.platform.databinding.ActivityOrderDetailsBindingImpl;
import com.obvador.app.platform.databinding.OrderHistoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module: turns a layout resource id into its binding class, a tag
 * string into a layout id, and lists the mappers of the modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to its case index in getDataBinder
  private static final SparseIntArray layoutIndexById = new SparseIntArray(47);

  static {
    // Indices run 1 to 47 with no gaps and no repeats; each must match a case label in
    // getDataBinder(DataBindingComponent, View, int).
    layoutIndexById.put(R.layout.activity_add_address, 1);
    layoutIndexById.put(R.layout.activity_bottom_navigation, 2);
    layoutIndexById.put(R.layout.activity_country_switcher_change_country, 3);
    layoutIndexById.put(R.layout.activity_country_switcher_select_country, 4);
//    layoutIndexById.put(R.layout.activity_edit_account, 5);
    layoutIndexById.put(R.layout.activity_edit_address, 6);
//    layoutIndexById.put(R.layout.activity_login_legacy, 7);
    layoutIndexById.put(R.layout.activity_order_details, 8);
    layoutIndexById.put(R.layout.activity_order_history_item, 9);
    layoutIndexById.put(R.layout.activity_order_history_item_content, 10);
//    layoutIndexById.put(R.layout.activity_register_account, 11);
    layoutIndexById.put(R.layout.activity_splash, 12);
    layoutIndexById.put(R.layout.activity_us_add_address, 13);
    layoutIndexById.put(R.layout.activity_us_edit_address, 14);
    layoutIndexById.put(R.layout.adapter_order_item_list, 15);
//    layoutIndexById.put(R.layout.add_address_edit_texts, 16);
//    layoutIndexById.put(R.layout.add_address_info_input_view_content, 17);
    layoutIndexById.put(R.layout.country_switcher_item, 18);
//    layoutIndexById.put(R.layout.edit_account_user_information_view, 19);
//    layoutIndexById.put(R.layout.edit_address_info_input_view_content, 20);
//    layoutIndexById.put(R.layout.edit_employee_view, 21);
    layoutIndexById.put(R.layout.fragment_home, 22);
    layoutIndexById.put(R.layout.fragment_pages, 23);
    layoutIndexById.put(R.layout.home_banners_placeholder_view, 24);
    layoutIndexById.put(R.layout.image_banner_item_view, 25);
//    layoutIndexById.put(R.layout.item_address_view_content, 26);
    layoutIndexById.put(R.layout.list_item_page_header, 27);
    layoutIndexById.put(R.layout.list_item_page_row, 28);
    layoutIndexById.put(R.layout.list_item_page_space, 29);
//    layoutIndexById.put(R.layout.login_gate_view, 30);
//    layoutIndexById.put(R.layout.login_info_input_view, 31);
//    layoutIndexById.put(R.layout.login_info_input_view_content, 32);
//    layoutIndexById.put(R.layout.map_find_store_tab_details_content, 33);
//    layoutIndexById.put(R.layout.register_account_newsletter_view, 34);
//    layoutIndexById.put(R.layout.register_account_user_information_view, 35);
    layoutIndexById.put(R.layout.state_picker_view_with_view_model, 36);
//    layoutIndexById.put(R.layout.stories_carousel_circular_item_view, 37);
    layoutIndexById.put(R.layout.stories_carousel_circular_placeholder_view, 38);
//    layoutIndexById.put(R.layout.stories_carousel_item_view, 39);
    layoutIndexById.put(R.layout.stories_carousel_item_view_content, 40);
    layoutIndexById.put(R.layout.stories_carousel_placeholder_view, 41);
    layoutIndexById.put(R.layout.stories_carousel_view, 42);
//    layoutIndexById.put(R.layout.us_add_address_info_input_view_content, 43);
//    layoutIndexById.put(R.layout.us_edit_address_info_view_content, 44);
    layoutIndexById.put(R.layout.video_banner_item_view, 45);
    layoutIndexById.put(R.layout.video_banner_view, 46);
    layoutIndexById.put(R.layout.view_country_picker, 47);
  }

  /**
   * Returns a fresh list on each call, one new mapper per dependent module, so bindings for
   * layouts that this mapper does not know can be found in those modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 39 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    // The base adapters mapper from the data binding library comes first; the remaining entries
    // cover this app's feature modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.addtobag.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cart.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
//    result.add(new com.obvador.categories.DataBinderMapperImpl());
    result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.filter.DataBinderMapperImpl());
    result.add(new com.obvador.nativecheckout.DataBinderMapperImpl());
    result.add(new com.obvador.platform.core.dagger.DataBinderMapperImpl());
    result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.account.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.addtowishlistv3.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.catalogue.categoriesv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.onboarding.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.usergeneratedcontent.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.formselection.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.detail.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.list.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.productdetailcarousel.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.reviews.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.sort.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.urlproductcarousel.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.video.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.webview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.wishlistv3.DataBinderMapperImpl());
//    result.add(new com.obvador.plp.DataBinderMapperImpl());
    result.add(new com.obvador.price.DataBinderMapperImpl());
//    result.add(new com.obvador.pricerange.DataBinderMapperImpl());
    result.add(new com.obvador.promotion.DataBinderMapperImpl());
    result.add(new com.obvador.search.DataBinderMapperImpl());
    result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
    result.add(new com.obvador.webcheckout.DataBinderMapperImpl());
//    result.add(new com.obvador.wishlist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Throws if a known layout's root has no tag or a tag
   * other than the one expected, and returns null for layouts this module does not own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why case indices start at 1: a 0
    // means "not a layout of this module".
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only ids owned by this module are checked for a tag; unknown ids fall through to null
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout key ("layout/<name>_0"), and each case compares it to
      // the one key its binding class was generated for.
      final Object tag = view.getTag();
      // A matched layout whose root has no tag cannot be bound; failing here stops a binding from
      // being built on an unprepared view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case number equals the value stored for its layout in layoutIndexById; renumbering
      // either side without the other sends a layout to the wrong case or to no case.
      switch(localizedLayoutId) {
//        case  1: {
//          if ("layout/activity_add_address_0".equals(tag)) {
//            return new AddAddressInfoBinding(component, view);
//          }
//          // A present but different tag means the view was inflated from a layout other than the
//          // one named by layoutId, so no binding class fits.
//          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
//        }
        case  2: {
          if ("layout/activity_bottom_navigation_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_country_switcher_change_country_0".equals(tag)) {
            return new ActivityCountrySwitcherChangeCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_switcher_change_country is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_country_switcher_select_country_0".equals(tag)) {
            return new CountrySwitcherFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_switcher_select_country is invalid. Received: " + tag);
        }
//        case  5: {
//          if ("layout/activity_edit_account_0".equals(tag)) {
//            return new EditAccountBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
//        }
//        case  6: {
//          if ("layout/activity_edit_address_0".equals(tag)) {
//            return new EditAddressBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
//        }
//        case  7: {
//          if ("layout/activity_login_legacy_0".equals(tag)) {
//            return new ActivityLoginLegacyBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_login_legacy is invalid. Received: " + tag);
//        }
        case  8: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_order_history_item_0".equals(tag)) {
            return new OrderHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_order_history_item_content_0".equals(tag)) {
            return new ActivityOrderHistoryItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_history_item_content is invalid. Received: " + tag);
        }
//        case  11: {
//          if ("layout/activity_register_account_0".equals(tag)) {
//            return new RegisterAccountFormBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_register_account is invalid. Received: " + tag);
//        }
        case  12: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
//        case  13: {
//          if ("layout/activity_us_add_address_0".equals(tag)) {
//            return new AddressInfoFormBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_us_add_address is invalid. Received: " + tag);
//        }
//        case  14: {
//          if ("layout/activity_us_edit_address_0".equals(tag)) {
//            return new AddressEditBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for activity_us_edit_address is invalid. Received: " + tag);
//        }
        case  15: {
          if ("layout/adapter_order_item_list_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_item_list is invalid. Received: " + tag);
        }
//        case  16: {
//          if ("layout/add_address_edit_texts_0".equals(tag)) {
//            return new AddAddressEditTextsBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for add_address_edit_texts is invalid. Received: " + tag);
//        }
//        case  17: {
//          if ("layout/add_address_info_input_view_content_0".equals(tag)) {
//            return new AddAddressBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for add_address_info_input_view_content is invalid. Received: " + tag);
//        }
        case  18: {
          if ("layout/country_switcher_item_0".equals(tag)) {
            return new CountrySwitcherItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for country_switcher_item is invalid. Received: " + tag);
        }
//        case  19: {
//          if ("layout/edit_account_user_information_view_0".equals(tag)) {
//            return new AccountUpdateBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for edit_account_user_information_view is invalid. Received: " + tag);
//        }
//        case  20: {
//          if ("layout/edit_address_info_input_view_content_0".equals(tag)) {
//            return new AddressFormBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for edit_address_info_input_view_content is invalid. Received: " + tag);
//        }
//        case  21: {
//          if ("layout/edit_employee_view_0".equals(tag)) {
//            return new AccountUpdateFormBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for edit_employee_view is invalid. Received: " + tag);
//        }
        case  22: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_pages_0".equals(tag)) {
            return new PageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pages is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/home_banners_placeholder_view_0".equals(tag)) {
            return new MainShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banners_placeholder_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/image_banner_item_view_0".equals(tag)) {
            return new ImageBannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_banner_item_view is invalid. Received: " + tag);
        }
//        case  26: {
//          if ("layout/item_address_view_content_0".equals(tag)) {
//            return new AddressBookItemBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for item_address_view_content is invalid. Received: " + tag);
//        }
        case  27: {
          if ("layout/list_item_page_header_0".equals(tag)) {
            return new PageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_page_header is invalid. Received: " + tag);
        }
//        case  28: {
//          if ("layout/list_item_page_row_0".equals(tag)) {
//            return new PageItemBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for list_item_page_row is invalid. Received: " + tag);
//        }
        case  29: {
          if ("layout/list_item_page_space_0".equals(tag)) {
            return new AdapterViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_page_space is invalid. Received: " + tag);
        }
//        case  30: {
//          if ("layout/login_gate_view_0".equals(tag)) {
//            return new LoginProgressButtonBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for login_gate_view is invalid. Received: " + tag);
//        }
//        case  31: {
//          if ("layout/login_info_input_view_0".equals(tag)) {
//            return new LoginInfoBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for login_info_input_view is invalid. Received: " + tag);
//        }
//        case  32: {
//          if ("layout/login_info_input_view_content_0".equals(tag)) {
//            return new LoginBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for login_info_input_view_content is invalid. Received: " + tag);
//        }
//        case  33: {
//          if ("layout/map_find_store_tab_details_content_0".equals(tag)) {
//            return new StoreInfoBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for map_find_store_tab_details_content is invalid. Received: " + tag);
//        }
//        case  34: {
//          if ("layout/register_account_newsletter_view_0".equals(tag)) {
//            return new AccountWebViewBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for register_account_newsletter_view is invalid. Received: " + tag);
//        }
//        case  35: {
//          if ("layout/register_account_user_information_view_0".equals(tag)) {
//            return new RegisterFormBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for register_account_user_information_view is invalid. Received: " + tag);
//        }
        case  36: {
          if ("layout/state_picker_view_with_view_model_0".equals(tag)) {
            return new StatePickerViewWithViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_picker_view_with_view_model is invalid. Received: " + tag);
        }
//        case  37: {
//          if ("layout/stories_carousel_circular_item_view_0".equals(tag)) {
//            return new StoriesCarouselCircularItemViewBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for stories_carousel_circular_item_view is invalid. Received: " + tag);
//        }
        case  38: {
          if ("layout/stories_carousel_circular_placeholder_view_0".equals(tag)) {
            return new ShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stories_carousel_circular_placeholder_view is invalid. Received: " + tag);
        }
//        case  39: {
//          if ("layout/stories_carousel_item_view_0".equals(tag)) {
//            return new StoriesCarouselBinding(component, view);
//          }
//          throw new IllegalArgumentException("The tag for stories_carousel_item_view is invalid. Received: " + tag);
//        }
//        case  40: {
//          if ("layout/stories_carousel_item_view_content_0".equals(tag)) {
//            return new StoryItemBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for stories_carousel_item_view_content is invalid. Received: " + tag);
//        }
        case  41: {
          if ("layout/stories_carousel_placeholder_view_0".equals(tag)) {
            return new ShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for stories_carousel_placeholder_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/stories_carousel_view_0".equals(tag)) {
            return new StoriesCarouselViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stories_carousel_view is invalid. Received: " + tag);
        }
//        case  43: {
//          if ("layout/us_add_address_info_input_view_content_0".equals(tag)) {
//            return new UsAddAddressInfoInputViewContentBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for us_add_address_info_input_view_content is invalid. Received: " + tag);
//        }
//        case  44: {
//          if ("layout/us_edit_address_info_view_content_0".equals(tag)) {
//            return new UsEditAddressInfoViewContentBindingImpl(component, view);
//          }
//          throw new IllegalArgumentException("The tag for us_edit_address_info_view_content is invalid. Received: " + tag);
//        }
        case  45: {
          if ("layout/video_banner_item_view_0".equals(tag)) {
            return new VideoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_banner_item_view is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/video_banner_view_0".equals(tag)) {
            return new VideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_banner_view is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/view_country_picker_0".equals(tag)) {
            return new ViewCountryPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_country_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id has no entry here (the lookup yielded 0), so the caller can try the
    // mappers returned by collectDependencies instead.
    return null;
  }

  /**
   * Multi-root variant. It returns null for null or empty input and otherwise only checks the
   * first view's tag; no branch here returns a binding, so every call ends in null or an
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Same "0 means not ours" rule as the single-view method: only known ids have their tag
    // checked.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_home_0" to its layout resource id.
   * It returns 0 for a null or unknown tag, so callers must treat 0 as "not found".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0, not a lookup on a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed; a missing key becomes 0 rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so sKeys is only built the first time getLayoutId is called, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(0);
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 47 keys below. It must hold the same tag strings as the cases in
     * getDataBinder, or a tag could map to an id whose case then rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string that getDataBinder
      // compares against the view tag.
      sKeys.put("layout/activity_add_address_0", Integer.valueOf(R.layout.activity_add_address));
      sKeys.put("layout/activity_bottom_navigation_0", Integer.valueOf(R.layout.activity_bottom_navigation));
      sKeys.put("layout/activity_country_switcher_change_country_0", Integer.valueOf(R.layout.activity_country_switcher_change_country));
      sKeys.put("layout/activity_country_switcher_select_country_0", Integer.valueOf(R.layout.activity_country_switcher_select_country));
//      sKeys.put("layout/activity_edit_account_0", Integer.valueOf(R.layout.activity_edit_account));
      sKeys.put("layout/activity_edit_address_0", Integer.valueOf(R.layout.activity_edit_address));
//      sKeys.put("layout/activity_login_legacy_0", Integer.valueOf(R.layout.activity_login_legacy));
      sKeys.put("layout/activity_order_details_0", Integer.valueOf(R.layout.activity_order_details));
      sKeys.put("layout/activity_order_history_item_0", Integer.valueOf(R.layout.activity_order_history_item));
      sKeys.put("layout/activity_order_history_item_content_0", Integer.valueOf(R.layout.activity_order_history_item_content));
//      sKeys.put("layout/activity_register_account_0", Integer.valueOf(R.layout.activity_register_account));
      sKeys.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
      sKeys.put("layout/activity_us_add_address_0", Integer.valueOf(R.layout.activity_us_add_address));
      sKeys.put("layout/activity_us_edit_address_0", Integer.valueOf(R.layout.activity_us_edit_address));
      sKeys.put("layout/adapter_order_item_list_0", Integer.valueOf(R.layout.adapter_order_item_list));
//      sKeys.put("layout/add_address_edit_texts_0", Integer.valueOf(R.layout.add_address_edit_texts));
//      sKeys.put("layout/add_address_info_input_view_content_0", Integer.valueOf(R.layout.add_address_info_input_view_content));
      sKeys.put("layout/country_switcher_item_0", Integer.valueOf(R.layout.country_switcher_item));
//      sKeys.put("layout/edit_account_user_information_view_0", Integer.valueOf(R.layout.edit_account_user_information_view));
//      sKeys.put("layout/edit_address_info_input_view_content_0", Integer.valueOf(R.layout.edit_address_info_input_view_content));
//      sKeys.put("layout/edit_employee_view_0", Integer.valueOf(R.layout.edit_employee_view));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_pages_0", Integer.valueOf(R.layout.fragment_pages));
      sKeys.put("layout/home_banners_placeholder_view_0", Integer.valueOf(R.layout.home_banners_placeholder_view));
      sKeys.put("layout/image_banner_item_view_0", Integer.valueOf(R.layout.image_banner_item_view));
//      sKeys.put("layout/item_address_view_content_0", Integer.valueOf(R.layout.item_address_view_content));
      sKeys.put("layout/list_item_page_header_0", Integer.valueOf(R.layout.list_item_page_header));
      sKeys.put("layout/list_item_page_row_0", Integer.valueOf(R.layout.list_item_page_row));
      sKeys.put("layout/list_item_page_space_0", Integer.valueOf(R.layout.list_item_page_space));
//      sKeys.put("layout/login_gate_view_0", Integer.valueOf(R.layout.login_gate_view));
//      sKeys.put("layout/login_info_input_view_0", Integer.valueOf(R.layout.login_info_input_view));
//      sKeys.put("layout/login_info_input_view_content_0", Integer.valueOf(R.layout.login_info_input_view_content));
//      sKeys.put("layout/map_find_store_tab_details_content_0", Integer.valueOf(R.layout.map_find_store_tab_details_content));
//      sKeys.put("layout/register_account_newsletter_view_0", Integer.valueOf(R.layout.register_account_newsletter_view));
//      sKeys.put("layout/register_account_user_information_view_0", Integer.valueOf(R.layout.register_account_user_information_view));
      sKeys.put("layout/state_picker_view_with_view_model_0", Integer.valueOf(R.layout.state_picker_view_with_view_model));
//      sKeys.put("layout/stories_carousel_circular_item_view_0", Integer.valueOf(R.layout.stories_carousel_circular_item_view));
      sKeys.put("layout/stories_carousel_circular_placeholder_view_0", Integer.valueOf(R.layout.stories_carousel_circular_placeholder_view));
//      sKeys.put("layout/stories_carousel_item_view_0", Integer.valueOf(R.layout.stories_carousel_item_view));
      sKeys.put("layout/stories_carousel_item_view_content_0", Integer.valueOf(R.layout.stories_carousel_item_view_content));
      sKeys.put("layout/stories_carousel_placeholder_view_0", Integer.valueOf(R.layout.stories_carousel_placeholder_view));
      sKeys.put("layout/stories_carousel_view_0", Integer.valueOf(R.layout.stories_carousel_view));
//      sKeys.put("layout/us_add_address_info_input_view_content_0", Integer.valueOf(R.layout.us_add_address_info_input_view_content));
//      sKeys.put("layout/us_edit_address_info_view_content_0", Integer.valueOf(R.layout.us_edit_address_info_view_content));
      sKeys.put("layout/video_banner_item_view_0", Integer.valueOf(R.layout.video_banner_item_view));
      sKeys.put("layout/video_banner_view_0", Integer.valueOf(R.layout.video_banner_view));
      sKeys.put("layout/view_country_picker_0", Integer.valueOf(R.layout.view_country_picker));
    }
  }
}
