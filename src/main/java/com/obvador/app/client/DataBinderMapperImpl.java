/*
 * Turns an Android layout resource id plus an inflated root view into the generated binding object
 * for that layout. A static SparseIntArray first maps the resource id to a private index from 1 to
 * 100, getDataBinder checks that the root view carries a tag, and one of two private helpers,
 * chosen by which block of 50 the index falls in, compares the tag with the expected string and
 * constructs the binding. getLayoutId goes the other way, from a root tag string to a layout
 * resource id, through a HashMap built on first use. convertBrIdToString reads from a table that
 * no shown code fills, and collectDependencies hands back mapper instances for other packages.
 */
package com.obvador.app.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.databinding.AddressEditBindingImpl;
import com.obvador.app.client.databinding.AddressBookFormBindingImpl;
import com.obvador.app.client.databinding.AddressBookItemBinding;
import com.obvador.app.client.databinding.RegisterStep2FormBindingImpl;
import com.obvador.app.client.databinding.HotTopicUsEditAddressInfoViewContentBindingImpl;
import com.obvador.app.client.databinding.AddressInfoBinding;
//import com.obvador.app.client.databinding.AddressSuggestionBinding;
import com.obvador.app.client.databinding.ActivitySearchV2BindingImpl;
import com.obvador.app.client.databinding.AllStoreListBindingImpl;
import com.obvador.app.client.databinding.BigSpinBinding;
import com.obvador.app.client.databinding.BigSpinMediatorBindingImpl;
import com.obvador.app.client.databinding.BigSpinResultBindingImpl;
import com.obvador.app.client.databinding.BopisProductBinding;
import com.obvador.app.client.databinding.BopisStoresBinding;
//import com.obvador.app.client.databinding.BuildDetailsBinding;
import com.obvador.app.client.databinding.CartActionButtonBinding;
//import com.obvador.app.client.databinding.CartCheckoutBinding;
//import com.obvador.app.client.databinding.CartProductItemBinding;
import com.obvador.app.client.databinding.PromoCodeBindingImpl;
//import com.obvador.app.client.databinding.CartPromoBindingImpl;
import com.obvador.app.client.databinding.CartStockBinding;
import com.obvador.app.client.databinding.CartTotalBinding;
//import com.obvador.app.client.databinding.CategoryItemBinding;
import com.obvador.app.client.databinding.EarningItemBindingImpl;
import com.obvador.app.client.databinding.EditAccountBindingImpl;
import com.obvador.app.client.databinding.EditDetailsBinding;
import com.obvador.app.client.databinding.EmptyNearbyStoreBinding;
import com.obvador.app.client.databinding.FavoriteStoreItemBinding;
import com.obvador.app.client.databinding.FilterChipBindingImpl;
import com.obvador.app.client.databinding.FindStoreBinding;
import com.obvador.app.client.databinding.FindStoreItemBindingImpl;
import com.obvador.app.client.databinding.ForgotPasswordBindingImpl;
import com.obvador.app.client.databinding.FormPickerBindingImpl;
import com.obvador.app.client.databinding.HotTopicInseamPickerGridBindingImpl;
import com.obvador.app.client.databinding.FormPickerItemBinding;
import com.obvador.app.client.databinding.FormPickerBaseBindingImpl;
import com.obvador.app.client.databinding.FragmentLiveSellingDetailBindingImpl;
import com.obvador.app.client.databinding.HomeBannersBinding;
import com.obvador.app.client.databinding.HotTopicEditAddressBinding;
import com.obvador.app.client.databinding.HotTopicFragmentFindStoreBindingImpl;
import com.obvador.app.client.databinding.HotTopicLoginInfoBindingImpl;
import com.obvador.app.client.databinding.HotTopicProductDetailBinding;
import com.obvador.app.client.databinding.HotTopicProductDetailCarouselBinding;
//import com.obvador.app.client.databinding.HotTopicProductListBindingImpl;
//import com.obvador.app.client.databinding.HotTopicRecommendedProductCardBinding;
import com.obvador.app.client.databinding.HotTopicRegisterAddressBinding;
import com.obvador.app.client.databinding.HotTopicStoriesCarouselItemBinding;
import com.obvador.app.client.databinding.HtmlContentBindingImpl;
//import com.obvador.app.client.databinding.ItemReviewDetailBindingImpl;
import com.obvador.app.client.databinding.KlarnaBannerBinding;
import com.obvador.app.client.databinding.LiveSellingBinding;
import com.obvador.app.client.databinding.LiveSellingDetailItemBindingImpl;
import com.obvador.app.client.databinding.LiveSellingLandingBinding;
import com.obvador.app.client.databinding.LiveSellingTextBinding;
import com.obvador.app.client.databinding.LoginBinding;
import com.obvador.app.client.databinding.LoginBindingImpl;
//import com.obvador.app.client.databinding.LoginButtonsBindingImpl;
import com.obvador.app.client.databinding.LoyaltyBenefitsBindingImpl;
import com.obvador.app.client.databinding.LoyaltyCardBindingImpl;
import com.obvador.app.client.databinding.LoyaltyDetailsBindingImpl;
import com.obvador.app.client.databinding.LoyaltyFieldBinding;
import com.obvador.app.client.databinding.LoyaltyHeaderBinding;
import com.obvador.app.client.databinding.LoyaltyHowToEarnBindingImpl;
import com.obvador.app.client.databinding.PickerBinding;
import com.obvador.app.client.databinding.PickerListBinding;
//import com.obvador.app.client.databinding.HotTopicProductCardViewBindingImpl;
//import com.obvador.app.client.databinding.ProductCardBindingImpl;
//import com.obvador.app.client.databinding.ProductCardItemBinding;
import com.obvador.app.client.databinding.RecyclerListBindingImpl;
import com.obvador.app.client.databinding.ProductDescriptionBindingImpl;
import com.obvador.app.client.databinding.HotTopicProductInfoWithoutAddToCartViewBindingImpl;
import com.obvador.app.client.databinding.ProductFilterCheckBoxBindingImpl;
import com.obvador.app.client.databinding.ProductFiltersBindingImpl;
//import com.obvador.app.client.databinding.ProductFiltersChipsBindingImpl;
import com.obvador.app.client.databinding.ProductGalleryBindingImpl;
//import com.obvador.app.client.databinding.ProductListToolbarBindingImpl;
import com.obvador.app.client.databinding.ProductPriceBinding;
import com.obvador.app.client.databinding.PriceBreakdownBindingImpl;
//import com.obvador.app.client.databinding.MultiPriceBindingImpl;
import com.obvador.app.client.databinding.ProductPriceFilterBinding;
import com.obvador.app.client.databinding.ProductReviewsBinding;
import com.obvador.app.client.databinding.ProductSizeItemBindingImpl;
import com.obvador.app.client.databinding.PromotionBinding;
import com.obvador.app.client.databinding.QuantityFormPickerBindingImpl;
import com.obvador.app.client.databinding.RecentlyViewedCarouselBinding;
import com.obvador.app.client.databinding.RecommendationsBindingImpl;
//import com.obvador.app.client.databinding.RecommendedProductsErrorBinding;
import com.obvador.app.client.databinding.RecyclerViewBinding;
import com.obvador.app.client.databinding.RegisterStep1BindingImpl;
import com.obvador.app.client.databinding.ReviewDetailBindingImpl;
import com.obvador.app.client.databinding.ReviewRatingBinding;
import com.obvador.app.client.databinding.StoreMapInfoBinding;
import com.obvador.app.client.databinding.StoreSearchBinding;
import com.obvador.app.client.databinding.StoriesCarouselItemBindingImpl;
import com.obvador.app.client.databinding.TextInputFieldBinding;
import com.obvador.app.client.databinding.UrlProductCarouselBinding;
import com.obvador.app.client.databinding.WishlistItemBinding;
import com.obvador.app.client.databinding.WishlistProductCardBindingImpl;
import com.obvador.app.client.databinding.WriteReviewFormBinding;
import com.obvador.app.client.databinding.WriteReviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this class handles must be entered consistently in three places: a LAYOUT_ constant
 * with its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper picked by (constant - 1) / 50,
 * and a tag key in InnerLayoutIdLookup. The tag literal in the case must be identical to that key.
 * If the entries disagree, lookups yield 0 or null, or a tag check throws
 * IllegalArgumentException, depending on which entry is missing or mismatched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result that is not above 0 as an unknown layout. A layout given index
   * 0 could therefore never reach a helper.
   */
  private static final int LAYOUT_CONTENTBLOCKLOYALTYHEADERVIEW = 1;

  private static final int LAYOUT_FRAGMENTBIGSPIN = 2;

  private static final int LAYOUT_FRAGMENTBIGSPINMEDIATOR = 3;

  private static final int LAYOUT_FRAGMENTBIGSPINRESULT = 4;

  private static final int LAYOUT_FRAGMENTBOPISSTORES = 5;

  private static final int LAYOUT_FRAGMENTLIVESELLINGDETAIL = 6;

  private static final int LAYOUT_FRAGMENTLIVESELLINGLIST = 7;

  private static final int LAYOUT_FRAGMENTLOYALTYBENEFITS = 8;

  private static final int LAYOUT_FRAGMENTLOYALTYCARD = 9;

  private static final int LAYOUT_FRAGMENTLOYALTYDETAILS = 10;

  private static final int LAYOUT_FRAGMENTLOYALTYHOWTOEARN = 11;

  private static final int LAYOUT_FRAGMENTLOYALTYPOINTSHISTORY = 12;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 13;

  private static final int LAYOUT_FRAGMENTWRITEREVIEWADDVIDEO = 14;

  private static final int LAYOUT_HOTTOPICACTIVITYEDITACCOUNT = 15;

  private static final int LAYOUT_HOTTOPICACTIVITYEDITACCOUNTCONTENT = 16;

  private static final int LAYOUT_HOTTOPICACTIVITYFORGOTPASSWORD = 17;

  private static final int LAYOUT_HOTTOPICACTIVITYLOGIN = 18;

  private static final int LAYOUT_HOTTOPICACTIVITYSEARCH = 19;

  private static final int LAYOUT_HOTTOPICACTIVITYUSADDADDRESS = 20;

  private static final int LAYOUT_HOTTOPICACTIVITYUSEDITADDRESS = 21;

  /**
   * This constant's name does not follow its resource. INTERNAL_LAYOUT_ID_LOOKUP pairs it with
   * amount_picker_grid_view_layout, so the tag its case expects is the one built from that
   * resource name, not from the constant.
   */
  private static final int LAYOUT_HOTTOPICAMOUNTPICKERGRID = 22;

  private static final int LAYOUT_HOTTOPICCARTVIEW = 23;

  private static final int LAYOUT_HOTTOPICCHECKOUTPANELVIEW = 24;

  private static final int LAYOUT_HOTTOPICDESCRIPTIONSECTIONVIEW = 25;

  private static final int LAYOUT_HOTTOPICFAVORITESTORELISTITEM = 26;

  private static final int LAYOUT_HOTTOPICFILTERSMULTISELECTIONDETAILVIEW = 27;

  private static final int LAYOUT_HOTTOPICFORMPICKERGRID = 28;

  private static final int LAYOUT_HOTTOPICFORMPICKERIMAGE = 29;

  private static final int LAYOUT_HOTTOPICFRAGMENTALLSTORES = 30;

  private static final int LAYOUT_HOTTOPICFRAGMENTFAVORITESTORES = 31;

  private static final int LAYOUT_HOTTOPICFRAGMENTFINDSTORE = 32;

  private static final int LAYOUT_HOTTOPICFRAGMENTHOME = 33;

  private static final int LAYOUT_HOTTOPICFRAGMENTNEARBYSTORES = 34;

  private static final int LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP1 = 35;

  private static final int LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP2 = 36;

  private static final int LAYOUT_HOTTOPICGALLERYVIEW = 37;

  private static final int LAYOUT_HOTTOPICHTMLCONTENTSECTIONVIEW = 38;

  private static final int LAYOUT_HOTTOPICINSEAMPICKERGRID = 39;

  /**
   * Paired with hot_topic_item_address_book, not with a resource spelled like the constant. The
   * case and the tag key both use the address_book name.
   */
  private static final int LAYOUT_HOTTOPICITEMADDRESSVIEWCONTENT = 40;

  private static final int LAYOUT_HOTTOPICITEMCARTLIST = 41;

  private static final int LAYOUT_HOTTOPICITEMCATEGORYLIST = 42;

  private static final int LAYOUT_HOTTOPICITEMFILTERMULTISELECTION = 43;

  private static final int LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEM = 44;

  private static final int LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEMDETAIL = 45;

  private static final int LAYOUT_HOTTOPICITEMFILTERPRICE = 46;

  private static final int LAYOUT_HOTTOPICITEMFORMPICKERGRID = 47;

  private static final int LAYOUT_HOTTOPICITEMLISTING = 48;

  private static final int LAYOUT_HOTTOPICITEMPRODUCTCARD = 49;

  /**
   * Value 50 is the last index routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0
   * under integer division.
   */
  private static final int LAYOUT_HOTTOPICITEMPROMOCODE = 50;

  /**
   * Value 51 is the first index routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOTTOPICITEMREVIEWDETAIL = 51;

  private static final int LAYOUT_HOTTOPICITEMWISHLISTV3 = 52;

  private static final int LAYOUT_HOTTOPICKLARNABANNERVIEW = 53;

  private static final int LAYOUT_HOTTOPICLIVESELLINGPRODUCTINFOPRICEVIEW = 54;

  private static final int LAYOUT_HOTTOPICLOGINGATEVIEW = 55;

  private static final int LAYOUT_HOTTOPICLOGININFOINPUTVIEW = 56;

  private static final int LAYOUT_HOTTOPICLOGININFOINPUTVIEWCONTENT = 57;

  private static final int LAYOUT_HOTTOPICMAPSTORESDETAILSCONTENT = 58;

  private static final int LAYOUT_HOTTOPICNEARBYSTOREITEM = 59;

  private static final int LAYOUT_HOTTOPICNOSEARCHRESULT = 60;

  private static final int LAYOUT_HOTTOPICPLATFORMINFORMATIONPAGEITEM = 61;

  private static final int LAYOUT_HOTTOPICPRICEVIEW = 62;

  private static final int LAYOUT_HOTTOPICPRODUCTCARDVIEW = 63;

  private static final int LAYOUT_HOTTOPICPRODUCTCARDVIEWHORIZONTAL = 64;

  private static final int LAYOUT_HOTTOPICPRODUCTCAROUSELVIEW = 65;

  private static final int LAYOUT_HOTTOPICPRODUCTDETAILVIEW = 66;

  private static final int LAYOUT_HOTTOPICPRODUCTINFOPRICEVIEW = 67;

  private static final int LAYOUT_HOTTOPICPRODUCTINFOWITHOUTADDTOCARTVIEW = 68;

  private static final int LAYOUT_HOTTOPICPRODUCTLISTVIEW = 69;

  private static final int LAYOUT_HOTTOPICPRODUCTRECOMMENDATIONS = 70;

  private static final int LAYOUT_HOTTOPICPROMOTIONVIEW = 71;

  private static final int LAYOUT_HOTTOPICQUANTITYPICKERGRID = 72;

  private static final int LAYOUT_HOTTOPICQUANTITYSELECTOR = 73;

  private static final int LAYOUT_HOTTOPICRECENTLYVIEWED = 74;

  private static final int LAYOUT_HOTTOPICRECOMMENDEDPRODUCTCARDVIEW = 75;

  private static final int LAYOUT_HOTTOPICRECOMMENDEDPRODUCTS = 76;

  private static final int LAYOUT_HOTTOPICREGISTERADDADDRESSINFOINPUTVIEWCONTENT = 77;

  private static final int LAYOUT_HOTTOPICREVIEWDETAILVIEW = 78;

  private static final int LAYOUT_HOTTOPICREVIEWVIEW = 79;

  private static final int LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEW = 80;

  private static final int LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEWCONTENT = 81;

  private static final int LAYOUT_HOTTOPICSUGGESTEDADDRESSESITEMVIEW = 82;

  private static final int LAYOUT_HOTTOPICTOOLBARSORTFILTER = 83;

  private static final int LAYOUT_HOTTOPICURLPRODUCTCAROUSELVIEW = 84;

  private static final int LAYOUT_HOTTOPICUSADDADDRESSINFOINPUTVIEWCONTENT = 85;

  private static final int LAYOUT_HOTTOPICUSEDITADDRESSINFOVIEWCONTENT = 86;

  private static final int LAYOUT_HOTTOPICVIEWCOUNTRYPICKER = 87;

  private static final int LAYOUT_HOTTOPICVIEWSTATEPICKER = 88;

  private static final int LAYOUT_ITEMBOPISSTORE = 89;

  private static final int LAYOUT_LISTITEMSIZE = 90;

  private static final int LAYOUT_LIVESELLINGDETAILITEM = 91;

  private static final int LAYOUT_LIVESELLINGHEADER = 92;

  private static final int LAYOUT_LIVESELLINGLISTITEM = 93;

  private static final int LAYOUT_LOYALTYHOWTOEARNITEM = 94;

  private static final int LAYOUT_POINTSHISTORYITEM = 95;

  private static final int LAYOUT_REVIEWITEMMEDIA = 96;

  private static final int LAYOUT_VIEWCARTTOTAL = 97;

  private static final int LAYOUT_VIEWPROMOCODES = 98;

  private static final int LAYOUT_VIEWSEARCHBARCONTAINER = 99;

  /**
   * 100 is the highest index, and (100 - 1) / 50 = 1 still selects the second helper. A new
   * constant of 101 would give method index 2, which the switch in getDataBinder has no case for,
   * so that layout would come back as null until a third helper and case exist.
   */
  private static final int LAYOUT_WRITEREVIEWITEMFORMPICKERGRID = 100;

  /**
   * Maps R.layout resource ids, which are large framework-assigned ints, to the dense private
   * indices above. SparseIntArray keeps its keys sorted and finds them by binary search, so the
   * order of the put calls below has no effect on lookups. A second put for the same resource id
   * overwrites the first. The capacity of 100 only sizes the initial arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // The static block runs once, when the class is initialized, and so before any getDataBinder
    // call can read the table. A layout with a case in a helper but no put here still resolves to
    // 0 and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_block_loyalty_header_view, LAYOUT_CONTENTBLOCKLOYALTYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_spin, LAYOUT_FRAGMENTBIGSPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_spin_mediator, LAYOUT_FRAGMENTBIGSPINMEDIATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_spin_result, LAYOUT_FRAGMENTBIGSPINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bopis_stores, LAYOUT_FRAGMENTBOPISSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_selling_detail, LAYOUT_FRAGMENTLIVESELLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_selling_list, LAYOUT_FRAGMENTLIVESELLINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_benefits, LAYOUT_FRAGMENTLOYALTYBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card, LAYOUT_FRAGMENTLOYALTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_details, LAYOUT_FRAGMENTLOYALTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_how_to_earn, LAYOUT_FRAGMENTLOYALTYHOWTOEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_points_history, LAYOUT_FRAGMENTLOYALTYPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_review, LAYOUT_FRAGMENTWRITEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_review_add_video, LAYOUT_FRAGMENTWRITEREVIEWADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_edit_account, LAYOUT_HOTTOPICACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_edit_account_content, LAYOUT_HOTTOPICACTIVITYEDITACCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_forgot_password, LAYOUT_HOTTOPICACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_login, LAYOUT_HOTTOPICACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_search, LAYOUT_HOTTOPICACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_us_add_address, LAYOUT_HOTTOPICACTIVITYUSADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_activity_us_edit_address, LAYOUT_HOTTOPICACTIVITYUSEDITADDRESS);
    // The resource name and the constant name differ for this entry. Pairing the amount picker
    // resource with LAYOUT_HOTTOPICAMOUNTPICKERGRID is what sends it to the PickerListBinding
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amount_picker_grid_view_layout, LAYOUT_HOTTOPICAMOUNTPICKERGRID);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_cart_view, LAYOUT_HOTTOPICCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_checkout_panel_view, LAYOUT_HOTTOPICCHECKOUTPANELVIEW);
    // From here on, each put pairs a resource with the constant of the same spelling. The
    // resulting index alone decides which helper and which case build the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_description_section_view, LAYOUT_HOTTOPICDESCRIPTIONSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_favorite_store_list_item, LAYOUT_HOTTOPICFAVORITESTORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_filters_multi_selection_detail_view, LAYOUT_HOTTOPICFILTERSMULTISELECTIONDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_form_picker_grid, LAYOUT_HOTTOPICFORMPICKERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_form_picker_image, LAYOUT_HOTTOPICFORMPICKERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_all_stores, LAYOUT_HOTTOPICFRAGMENTALLSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_favorite_stores, LAYOUT_HOTTOPICFRAGMENTFAVORITESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_find_store, LAYOUT_HOTTOPICFRAGMENTFINDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_home, LAYOUT_HOTTOPICFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_nearby_stores, LAYOUT_HOTTOPICFRAGMENTNEARBYSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_register_account_step1, LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_fragment_register_account_step2, LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_gallery_view, LAYOUT_HOTTOPICGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_html_content_section_view, LAYOUT_HOTTOPICHTMLCONTENTSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_inseam_picker_grid, LAYOUT_HOTTOPICINSEAMPICKERGRID);
    // Another pair whose names differ: the address book item resource gets the
    // LAYOUT_HOTTOPICITEMADDRESSVIEWCONTENT index. That sends it to the case returning
    // AddressBookItemBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_address_book, LAYOUT_HOTTOPICITEMADDRESSVIEWCONTENT);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_cart_list, LAYOUT_HOTTOPICITEMCARTLIST);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_category_list, LAYOUT_HOTTOPICITEMCATEGORYLIST);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_filter_multi_selection, LAYOUT_HOTTOPICITEMFILTERMULTISELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_filter_multi_selection_item, LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEM);
    // Indices 44 to 46 stay in the first helper's range even though they sit near its upper end.
    // The cut is arithmetic on the index, not on where entries appear in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_filter_multi_selection_item_detail, LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_filter_price, LAYOUT_HOTTOPICITEMFILTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_form_picker_grid, LAYOUT_HOTTOPICITEMFORMPICKERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_listing, LAYOUT_HOTTOPICITEMLISTING);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_product_card, LAYOUT_HOTTOPICITEMPRODUCTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_promo_code, LAYOUT_HOTTOPICITEMPROMOCODE);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_review_detail, LAYOUT_HOTTOPICITEMREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_item_wishlist_v3, LAYOUT_HOTTOPICITEMWISHLISTV3);
    // Index 53 is past 50, so this and the later puts are served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_klarna_banner_view, LAYOUT_HOTTOPICKLARNABANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_live_selling_product_info_price_view, LAYOUT_HOTTOPICLIVESELLINGPRODUCTINFOPRICEVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_login_gate_view, LAYOUT_HOTTOPICLOGINGATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_login_info_input_view, LAYOUT_HOTTOPICLOGININFOINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_login_info_input_view_content, LAYOUT_HOTTOPICLOGININFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_map_stores_details_content, LAYOUT_HOTTOPICMAPSTORESDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_nearby_store_item, LAYOUT_HOTTOPICNEARBYSTOREITEM);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_no_search_result, LAYOUT_HOTTOPICNOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_platform_information_page_item, LAYOUT_HOTTOPICPLATFORMINFORMATIONPAGEITEM);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_price_view, LAYOUT_HOTTOPICPRICEVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_card_view, LAYOUT_HOTTOPICPRODUCTCARDVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_card_view_horizontal, LAYOUT_HOTTOPICPRODUCTCARDVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_carousel_view, LAYOUT_HOTTOPICPRODUCTCAROUSELVIEW);
    // Entries in this part of the table map product detail, pricing and recommendation resources.
    // Their indices 66 to 70 are all served by the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_detail_view, LAYOUT_HOTTOPICPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_info_price_view, LAYOUT_HOTTOPICPRODUCTINFOPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_info_without_add_to_cart_view, LAYOUT_HOTTOPICPRODUCTINFOWITHOUTADDTOCARTVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_list_view, LAYOUT_HOTTOPICPRODUCTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_product_recommendations, LAYOUT_HOTTOPICPRODUCTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_promotion_view, LAYOUT_HOTTOPICPROMOTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_quantity_picker_grid, LAYOUT_HOTTOPICQUANTITYPICKERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_quantity_selector, LAYOUT_HOTTOPICQUANTITYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_recently_viewed, LAYOUT_HOTTOPICRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_recommended_product_card_view, LAYOUT_HOTTOPICRECOMMENDEDPRODUCTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_recommended_products, LAYOUT_HOTTOPICRECOMMENDEDPRODUCTS);
    // The constant name is long, but its value of 77 is all that matters once the lookup runs. The
    // same goes for every entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_register_add_address_info_input_view_content, LAYOUT_HOTTOPICREGISTERADDADDRESSINFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_review_detail_view, LAYOUT_HOTTOPICREVIEWDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_review_view, LAYOUT_HOTTOPICREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_stories_carousel_item_view, LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_stories_carousel_item_view_content, LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_suggested_addresses_item_view, LAYOUT_HOTTOPICSUGGESTEDADDRESSESITEMVIEW);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_toolbar_sort_filter, LAYOUT_HOTTOPICTOOLBARSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_url_product_carousel_view, LAYOUT_HOTTOPICURLPRODUCTCAROUSELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_us_add_address_info_input_view_content, LAYOUT_HOTTOPICUSADDADDRESSINFOINPUTVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_us_edit_address_info_view_content, LAYOUT_HOTTOPICUSEDITADDRESSINFOVIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_view_country_picker, LAYOUT_HOTTOPICVIEWCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_topic_view_state_picker, LAYOUT_HOTTOPICVIEWSTATEPICKER);
    // From this point the resources no longer share a common name prefix. They still follow the
    // same rule: resource id in, private index out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bopis_store, LAYOUT_ITEMBOPISSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_size, LAYOUT_LISTITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_selling_detail_item, LAYOUT_LIVESELLINGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_selling_header, LAYOUT_LIVESELLINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_selling_list_item, LAYOUT_LIVESELLINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_how_to_earn_item, LAYOUT_LOYALTYHOWTOEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_history_item, LAYOUT_POINTSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item_media, LAYOUT_REVIEWITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_total, LAYOUT_VIEWCARTTOTAL);
//    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promo_codes, LAYOUT_VIEWPROMOCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_container, LAYOUT_VIEWSEARCHBARCONTAINER);
    // Last entry, index 100. Any put added later needs its own constant and case, and possibly a
    // new helper (see LAYOUT_WRITEREVIEWITEMFORMPICKERGRID).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_review_item_form_picker_grid, LAYOUT_WRITEREVIEWITEMFORMPICKERGRID);
  }

  /**
   * Builds bindings for indices 1 through 50. Each case compares the root tag with the literal
   * "layout/<resource>_0" for its layout. On a match it constructs the listed binding class from
   * the component and view; on any other tag it throws IllegalArgumentException naming the
   * resource and the tag received. The tag must already be non-null, which getDataBinder checks
   * before calling.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the private index from INTERNAL_LAYOUT_ID_LOOKUP, never on the raw resource id.
    // A caller must translate the id first.
    switch(internalId) {
      case  LAYOUT_CONTENTBLOCKLOYALTYHEADERVIEW: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // just fails the test and reaches the throw. It does not cause a ClassCastException.
        if("layout/content_block_loyalty_header_view_0".equals(tag)) {
          return new LoyaltyHeaderBinding(component, view);
        }
        // The message concatenates the tag, so it shows the tag's toString value. This makes a
        // wrong tag, such as one for a different layout, visible in the exception.
        throw new IllegalArgumentException("The tag for content_block_loyalty_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGSPIN: {
        if("layout/fragment_big_spin_0".equals(tag)) {
          // Bindings are built with a plain constructor call and nothing is cached. Every call for
          // this layout produces a new BigSpinBinding around the given view.
          return new BigSpinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_spin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGSPINMEDIATOR: {
        if("layout/fragment_big_spin_mediator_0".equals(tag)) {
          // Some cases construct a class whose name ends in Impl and others one without. The class
          // used for each layout is whatever its case names, so changing a layout's binding class
          // means editing that case.
          return new BigSpinMediatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_spin_mediator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIGSPINRESULT: {
        if("layout/fragment_big_spin_result_0".equals(tag)) {
          return new BigSpinResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_big_spin_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOPISSTORES: {
        if("layout/fragment_bopis_stores_0".equals(tag)) {
          return new BopisStoresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bopis_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESELLINGDETAIL: {
        if("layout/fragment_live_selling_detail_0".equals(tag)) {
          // The detail fragment layout gets FragmentLiveSellingDetailBindingImpl, while the list
          // fragment below gets LiveSellingBinding. They are two separate cases with separate
          // tags.
          return new FragmentLiveSellingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_selling_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESELLINGLIST: {
        if("layout/fragment_live_selling_list_0".equals(tag)) {
          return new LiveSellingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_selling_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYBENEFITS: {
        if("layout/fragment_loyalty_benefits_0".equals(tag)) {
          return new LoyaltyBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_benefits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYCARD: {
        if("layout/fragment_loyalty_card_0".equals(tag)) {
          return new LoyaltyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYDETAILS: {
        if("layout/fragment_loyalty_details_0".equals(tag)) {
          return new LoyaltyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYHOWTOEARN: {
        if("layout/fragment_loyalty_how_to_earn_0".equals(tag)) {
          return new LoyaltyHowToEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_how_to_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPOINTSHISTORY: {
        if("layout/fragment_loyalty_points_history_0".equals(tag)) {
          // The points history layout is bound with RecyclerViewBinding, a class whose name does
          // not echo the layout. The pairing is fixed only by this case.
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_points_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITEREVIEW: {
        if("layout/fragment_write_review_0".equals(tag)) {
          return new WriteReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITEREVIEWADDVIDEO: {
        if("layout/fragment_write_review_add_video_0".equals(tag)) {
          // The add-video layout of the review flow returns WriteReviewFormBinding, while
          // fragment_write_review above returns WriteReviewFragmentBindingImpl.
          return new WriteReviewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review_add_video is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYEDITACCOUNT: {
        if("layout/hot_topic_activity_edit_account_0".equals(tag)) {
          // The edit account screen and its content layout are separate cases, giving
          // EditAccountBindingImpl and EditDetailsBinding respectively.
          return new EditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYEDITACCOUNTCONTENT: {
        if("layout/hot_topic_activity_edit_account_content_0".equals(tag)) {
          return new EditDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_edit_account_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYFORGOTPASSWORD: {
        if("layout/hot_topic_activity_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYLOGIN: {
        if("layout/hot_topic_activity_login_0".equals(tag)) {
          // The login activity layout yields LoginBinding. The login info content layout, handled
          // in the second helper, yields LoginBindingImpl. The two classes are not interchangeable
          // here, because each tag selects exactly one.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYSEARCH: {
        if("layout/hot_topic_activity_search_0".equals(tag)) {
          return new ActivitySearchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYUSADDADDRESS: {
        if("layout/hot_topic_activity_us_add_address_0".equals(tag)) {
          // The add address activity layout yields AddressInfoBinding, and the edit address
          // activity below yields HotTopicEditAddressBinding.
          return new AddressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_us_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICACTIVITYUSEDITADDRESS: {
        if("layout/hot_topic_activity_us_edit_address_0".equals(tag)) {
          return new HotTopicEditAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_activity_us_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICAMOUNTPICKERGRID: {
        // The tag expected here is built from amount_picker_grid_view_layout, the resource this
        // index was registered with, not from the constant name.
        if("layout/amount_picker_grid_view_layout_0".equals(tag)) {
          return new PickerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for amount_picker_grid_view_layout is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICCARTVIEW: {
//        if("layout/hot_topic_cart_view_0".equals(tag)) {
//          return new CartCheckoutBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_cart_view is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICCHECKOUTPANELVIEW: {
        // Index 24 reaches this case directly. The value 23 has no put in
        // INTERNAL_LAYOUT_ID_LOOKUP, so no resource id resolves to it.
        if("layout/hot_topic_checkout_panel_view_0".equals(tag)) {
          return new CartActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_checkout_panel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICDESCRIPTIONSECTIONVIEW: {
        if("layout/hot_topic_description_section_view_0".equals(tag)) {
          return new ProductDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_description_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFAVORITESTORELISTITEM: {
        if("layout/hot_topic_favorite_store_list_item_0".equals(tag)) {
          return new FavoriteStoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_favorite_store_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFILTERSMULTISELECTIONDETAILVIEW: {
        if("layout/hot_topic_filters_multi_selection_detail_view_0".equals(tag)) {
          // The multi-selection detail view layout is bound with ProductFiltersBindingImpl. The
          // item-level filter layouts further down use FilterChipBindingImpl and
          // ProductFilterCheckBoxBindingImpl.
          return new ProductFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_filters_multi_selection_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFORMPICKERGRID: {
        if("layout/hot_topic_form_picker_grid_0".equals(tag)) {
          // Two form picker layouts live in this helper: the grid with FormPickerBindingImpl and
          // the image variant with PickerBinding.
          return new FormPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_form_picker_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFORMPICKERIMAGE: {
        if("layout/hot_topic_form_picker_image_0".equals(tag)) {
          return new PickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_form_picker_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTALLSTORES: {
        if("layout/hot_topic_fragment_all_stores_0".equals(tag)) {
          return new AllStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_all_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTFAVORITESTORES: {
        if("layout/hot_topic_fragment_favorite_stores_0".equals(tag)) {
          // The favorite stores fragment reuses a class named FindStoreBinding. The find store
          // fragment in the next case uses HotTopicFragmentFindStoreBindingImpl.
          return new FindStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_favorite_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTFINDSTORE: {
        if("layout/hot_topic_fragment_find_store_0".equals(tag)) {
          return new HotTopicFragmentFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_find_store is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTHOME: {
        if("layout/hot_topic_fragment_home_0".equals(tag)) {
          return new HomeBannersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTNEARBYSTORES: {
        if("layout/hot_topic_fragment_nearby_stores_0".equals(tag)) {
          // The nearby stores fragment layout is bound with EmptyNearbyStoreBinding.
          return new EmptyNearbyStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_nearby_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP1: {
        if("layout/hot_topic_fragment_register_account_step1_0".equals(tag)) {
          return new RegisterStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_register_account_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICFRAGMENTREGISTERACCOUNTSTEP2: {
        if("layout/hot_topic_fragment_register_account_step2_0".equals(tag)) {
          // Step 2 of registration uses HotTopicRegisterAddressBinding, while step 1 above uses
          // RegisterStep1BindingImpl.
          return new HotTopicRegisterAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_fragment_register_account_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICGALLERYVIEW: {
        if("layout/hot_topic_gallery_view_0".equals(tag)) {
          return new ProductGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_gallery_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICHTMLCONTENTSECTIONVIEW: {
        if("layout/hot_topic_html_content_section_view_0".equals(tag)) {
          return new HtmlContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_html_content_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICINSEAMPICKERGRID: {
        if("layout/hot_topic_inseam_picker_grid_0".equals(tag)) {
          return new HotTopicInseamPickerGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_inseam_picker_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICITEMADDRESSVIEWCONTENT: {
        if("layout/hot_topic_item_address_book_0".equals(tag)) {
          // Tag and class both follow the address book resource name, in line with the put that
          // gave it this index.
          return new AddressBookItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_address_book is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICITEMCARTLIST: {
//        if("layout/hot_topic_item_cart_list_0".equals(tag)) {
//          return new CartProductItemBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_item_cart_list is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICITEMCATEGORYLIST: {
//        if("layout/hot_topic_item_category_list_0".equals(tag)) {
//          return new CategoryItemBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_item_category_list is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICITEMFILTERMULTISELECTION: {
//        if("layout/hot_topic_item_filter_multi_selection_0".equals(tag)) {
//          return new ProductFiltersChipsBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_item_filter_multi_selection is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEM: {
        if("layout/hot_topic_item_filter_multi_selection_item_0".equals(tag)) {
          // Index 44. Indices 41 to 43 have no puts in INTERNAL_LAYOUT_ID_LOOKUP, so lookups go
          // from 40 straight to this case.
          return new FilterChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_filter_multi_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICITEMFILTERMULTISELECTIONITEMDETAIL: {
        if("layout/hot_topic_item_filter_multi_selection_item_detail_0".equals(tag)) {
          return new ProductFilterCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_filter_multi_selection_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICITEMFILTERPRICE: {
        if("layout/hot_topic_item_filter_price_0".equals(tag)) {
          return new ProductPriceFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICITEMFORMPICKERGRID: {
        if("layout/hot_topic_item_form_picker_grid_0".equals(tag)) {
          return new FormPickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_form_picker_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICITEMLISTING: {
        if("layout/hot_topic_item_listing_0".equals(tag)) {
          // The listing item layout is bound with WishlistProductCardBindingImpl.
          return new WishlistProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_listing is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICITEMPRODUCTCARD: {
//        if("layout/hot_topic_item_product_card_0".equals(tag)) {
//          return new HotTopicRecommendedProductCardBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_item_product_card is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICITEMPROMOCODE: {
        // Index 50 is the final index this helper can receive. Index 51 and above go to
        // internalGetViewDataBinding1.
        if("layout/hot_topic_item_promo_code_0".equals(tag)) {
          return new PromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_promo_code is invalid. Received: " + tag);
      }
      // Any index without a case lands here and returns null. getDataBinder passes that null
      // straight back to its caller, without an exception.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for indices 51 through 100, with the same pattern as
   * internalGetViewDataBinding0: an exact tag match constructs the named class, any other non-null
   * tag throws IllegalArgumentException, and an index without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The index arriving here is always at least 51, because getDataBinder calls this helper only
    // when (index - 1) / 50 equals 1.
    switch(internalId) {
//      case  LAYOUT_HOTTOPICITEMREVIEWDETAIL: {
//        if("layout/hot_topic_item_review_detail_0".equals(tag)) {
//          return new ItemReviewDetailBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_item_review_detail is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICITEMWISHLISTV3: {
        if("layout/hot_topic_item_wishlist_v3_0".equals(tag)) {
          // First reachable case in this helper, index 52. Index 51 is never put in
          // INTERNAL_LAYOUT_ID_LOOKUP.
          return new WishlistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_item_wishlist_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICKLARNABANNERVIEW: {
        if("layout/hot_topic_klarna_banner_view_0".equals(tag)) {
          // The banner view layout binds to KlarnaBannerBinding with no extra arguments beyond the
          // component and view.
          return new KlarnaBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_klarna_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICLIVESELLINGPRODUCTINFOPRICEVIEW: {
        if("layout/hot_topic_live_selling_product_info_price_view_0".equals(tag)) {
          // The live selling price view layout is bound with ProductPriceBinding. The plain
          // product info price view further down uses PriceBreakdownBindingImpl.
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_live_selling_product_info_price_view is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICLOGINGATEVIEW: {
//        if("layout/hot_topic_login_gate_view_0".equals(tag)) {
//          return new LoginButtonsBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_login_gate_view is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICLOGININFOINPUTVIEW: {
        if("layout/hot_topic_login_info_input_view_0".equals(tag)) {
          return new HotTopicLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_login_info_input_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICLOGININFOINPUTVIEWCONTENT: {
        if("layout/hot_topic_login_info_input_view_content_0".equals(tag)) {
          // This content layout gets LoginBindingImpl. Compare the login activity case in the
          // first helper, which returns LoginBinding.
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_login_info_input_view_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICMAPSTORESDETAILSCONTENT: {
        if("layout/hot_topic_map_stores_details_content_0".equals(tag)) {
          return new StoreMapInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_map_stores_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICNEARBYSTOREITEM: {
        if("layout/hot_topic_nearby_store_item_0".equals(tag)) {
          // The nearby store item layout is bound with FindStoreItemBindingImpl. The favorite
          // store list item, in the first helper, uses FavoriteStoreItemBinding.
          return new FindStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_nearby_store_item is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICNOSEARCHRESULT: {
//        if("layout/hot_topic_no_search_result_0".equals(tag)) {
//          return new RecommendedProductsErrorBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_no_search_result is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICPLATFORMINFORMATIONPAGEITEM: {
//        if("layout/hot_topic_platform_information_page_item_0".equals(tag)) {
//          return new BuildDetailsBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_platform_information_page_item is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICPRICEVIEW: {
//        if("layout/hot_topic_price_view_0".equals(tag)) {
//          return new MultiPriceBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_price_view is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICPRODUCTCARDVIEW: {
//        if("layout/hot_topic_product_card_view_0".equals(tag)) {
//          return new HotTopicProductCardViewBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_product_card_view is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICPRODUCTCARDVIEWHORIZONTAL: {
//        if("layout/hot_topic_product_card_view_horizontal_0".equals(tag)) {
//          return new ProductCardBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_product_card_view_horizontal is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICPRODUCTCAROUSELVIEW: {
        if("layout/hot_topic_product_carousel_view_0".equals(tag)) {
          // The product carousel view layout is bound with RecyclerListBindingImpl.
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_product_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICPRODUCTDETAILVIEW: {
        if("layout/hot_topic_product_detail_view_0".equals(tag)) {
          // The product detail view layout yields HotTopicProductDetailBinding. The recommended
          // products layout below yields HotTopicProductDetailCarouselBinding.
          return new HotTopicProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_product_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICPRODUCTINFOPRICEVIEW: {
        if("layout/hot_topic_product_info_price_view_0".equals(tag)) {
          return new PriceBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_product_info_price_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICPRODUCTINFOWITHOUTADDTOCARTVIEW: {
        if("layout/hot_topic_product_info_without_add_to_cart_view_0".equals(tag)) {
          // The only class here whose name spells out the full layout name; the rest follow the
          // same tag-then-construct steps.
          return new HotTopicProductInfoWithoutAddToCartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_product_info_without_add_to_cart_view is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICPRODUCTLISTVIEW: {
//        if("layout/hot_topic_product_list_view_0".equals(tag)) {
//          return new HotTopicProductListBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_product_list_view is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICPRODUCTRECOMMENDATIONS: {
        if("layout/hot_topic_product_recommendations_0".equals(tag)) {
          // Index 70. It sits in the second helper because (70 - 1) / 50 = 1.
          return new RecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_product_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICPROMOTIONVIEW: {
        if("layout/hot_topic_promotion_view_0".equals(tag)) {
          return new PromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_promotion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICQUANTITYPICKERGRID: {
        if("layout/hot_topic_quantity_picker_grid_0".equals(tag)) {
          // The quantity picker grid uses QuantityFormPickerBindingImpl, and the quantity selector
          // in the next case uses CartStockBinding.
          return new QuantityFormPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_quantity_picker_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICQUANTITYSELECTOR: {
        if("layout/hot_topic_quantity_selector_0".equals(tag)) {
          return new CartStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_quantity_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICRECENTLYVIEWED: {
        if("layout/hot_topic_recently_viewed_0".equals(tag)) {
          // The recently viewed layout is bound with RecentlyViewedCarouselBinding.
          return new RecentlyViewedCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_recently_viewed is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICRECOMMENDEDPRODUCTCARDVIEW: {
//        if("layout/hot_topic_recommended_product_card_view_0".equals(tag)) {
//          return new ProductCardItemBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_recommended_product_card_view is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICRECOMMENDEDPRODUCTS: {
        if("layout/hot_topic_recommended_products_0".equals(tag)) {
          // The recommended products layout returns HotTopicProductDetailCarouselBinding, not a
          // class named after recommendations.
          return new HotTopicProductDetailCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_recommended_products is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICREGISTERADDADDRESSINFOINPUTVIEWCONTENT: {
        if("layout/hot_topic_register_add_address_info_input_view_content_0".equals(tag)) {
          // The register-flow address input content uses AddressBookFormBindingImpl. The add
          // address content layout, handled later, uses AddressEditBindingImpl.
          return new AddressBookFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_register_add_address_info_input_view_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICREVIEWDETAILVIEW: {
        if("layout/hot_topic_review_detail_view_0".equals(tag)) {
          // The review detail view layout is bound with ProductReviewsBinding, and the review view
          // in the next case with ReviewRatingBinding.
          return new ProductReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_review_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICREVIEWVIEW: {
        if("layout/hot_topic_review_view_0".equals(tag)) {
          return new ReviewRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_review_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEW: {
        if("layout/hot_topic_stories_carousel_item_view_0".equals(tag)) {
          // The stories carousel item and its content layout are separate cases: one yields
          // HotTopicStoriesCarouselItemBinding, the other StoriesCarouselItemBindingImpl.
          return new HotTopicStoriesCarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_stories_carousel_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICSTORIESCAROUSELITEMVIEWCONTENT: {
        if("layout/hot_topic_stories_carousel_item_view_content_0".equals(tag)) {
          return new StoriesCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_stories_carousel_item_view_content is invalid. Received: " + tag);
      }
//      case  LAYOUT_HOTTOPICSUGGESTEDADDRESSESITEMVIEW: {
//        if("layout/hot_topic_suggested_addresses_item_view_0".equals(tag)) {
//          return new AddressSuggestionBinding(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_suggested_addresses_item_view is invalid. Received: " + tag);
//      }
//      case  LAYOUT_HOTTOPICTOOLBARSORTFILTER: {
//        if("layout/hot_topic_toolbar_sort_filter_0".equals(tag)) {
//          return new ProductListToolbarBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for hot_topic_toolbar_sort_filter is invalid. Received: " + tag);
//      }
      case  LAYOUT_HOTTOPICURLPRODUCTCAROUSELVIEW: {
        if("layout/hot_topic_url_product_carousel_view_0".equals(tag)) {
          // The URL product carousel layout is bound with UrlProductCarouselBinding.
          return new UrlProductCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_url_product_carousel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICUSADDADDRESSINFOINPUTVIEWCONTENT: {
        if("layout/hot_topic_us_add_address_info_input_view_content_0".equals(tag)) {
          // The add address info content layout is bound with AddressEditBindingImpl. The edit
          // address info content layout in the next case uses
          // HotTopicUsEditAddressInfoViewContentBindingImpl.
          return new AddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_us_add_address_info_input_view_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICUSEDITADDRESSINFOVIEWCONTENT: {
        if("layout/hot_topic_us_edit_address_info_view_content_0".equals(tag)) {
          return new HotTopicUsEditAddressInfoViewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_us_edit_address_info_view_content is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICVIEWCOUNTRYPICKER: {
        if("layout/hot_topic_view_country_picker_0".equals(tag)) {
          // The country picker view layout is bound with TextInputFieldBinding, and the state
          // picker in the next case with RegisterStep2FormBindingImpl.
          return new TextInputFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_view_country_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICVIEWSTATEPICKER: {
        if("layout/hot_topic_view_state_picker_0".equals(tag)) {
          return new RegisterStep2FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_view_state_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOPISSTORE: {
        if("layout/item_bopis_store_0".equals(tag)) {
          // The store item layout, matched by tag "layout/item_bopis_store_0", is bound with
          // BopisProductBinding.
          return new BopisProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bopis_store is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIZE: {
        if("layout/list_item_size_0".equals(tag)) {
          // The size list item layout is bound with ProductSizeItemBindingImpl.
          return new ProductSizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESELLINGDETAILITEM: {
        if("layout/live_selling_detail_item_0".equals(tag)) {
          return new LiveSellingDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_selling_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESELLINGHEADER: {
        if("layout/live_selling_header_0".equals(tag)) {
          // The live selling header layout yields LiveSellingTextBinding, and the list item layout
          // in a later case yields LiveSellingLandingBinding.
          return new LiveSellingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_selling_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESELLINGLISTITEM: {
        if("layout/live_selling_list_item_0".equals(tag)) {
          return new LiveSellingLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_selling_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOYALTYHOWTOEARNITEM: {
        if("layout/loyalty_how_to_earn_item_0".equals(tag)) {
          // Bindings for the loyalty "how to earn" item and points history item layouts are
          // EarningItemBindingImpl and LoyaltyFieldBinding respectively.
          return new EarningItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_how_to_earn_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSHISTORYITEM: {
        if("layout/points_history_item_0".equals(tag)) {
          return new LoyaltyFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for points_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWITEMMEDIA: {
        if("layout/review_item_media_0".equals(tag)) {
          // The review media item layout is bound with ReviewDetailBindingImpl.
          return new ReviewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_item_media is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARTTOTAL: {
        if("layout/view_cart_total_0".equals(tag)) {
          // Index 97: (97 - 1) / 50 = 1, so this layout always reaches this helper.
          return new CartTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cart_total is invalid. Received: " + tag);
      }
//      case  LAYOUT_VIEWPROMOCODES: {
//        if("layout/view_promo_codes_0".equals(tag)) {
//          return new CartPromoBindingImpl(component, view);
//        }
//        throw new IllegalArgumentException("The tag for view_promo_codes is invalid. Received: " + tag);
//      }
      case  LAYOUT_VIEWSEARCHBARCONTAINER: {
        if("layout/view_search_bar_container_0".equals(tag)) {
          // The search bar container layout is bound with StoreSearchBinding.
          return new StoreSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_bar_container is invalid. Received: " + tag);
      }
      case  LAYOUT_WRITEREVIEWITEMFORMPICKERGRID: {
        if("layout/write_review_item_form_picker_grid_0".equals(tag)) {
          // Index 100, the last case. The write-review picker grid item is bound with
          // FormPickerBaseBindingImpl.
          return new FormPickerBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for write_review_item_form_picker_grid is invalid. Received: " + tag);
      }
      // Same fallback as in the first helper: an index with no case returns null.
      default:
        return null;
    }
  }

  /**
   * Example trace: for R.layout.view_cart_total the lookup gives 97, and (97 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1. With the view tagged "layout/view_cart_total_0" it returns a new
   * CartTotalBinding. With a tag for another layout it throws IllegalArgumentException, and with
   * no tag it throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in INTERNAL_LAYOUT_ID_LOOKUP, such as a layout handled by
    // one of the dependency mappers, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag check. For any other id this method returns null
    // without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, which does the exact string comparison.
      // Here it is only tested for null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets a RuntimeException here, kept apart from the IllegalArgumentException
        // the helpers throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With indices limited to 1 through 100, only method indices 0 and 1 can occur. There is no
      // default branch, so any other value would skip to the null return below.
      switch(methodIndex) {
        case 0: {
          // Indices 1 to 50, for example 2 for fragment_big_spin: (2 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Indices 51 to 100, for example 100 for the write-review picker grid: (100 - 1) / 50 =
          // 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids and whenever the switch matches no case.
    return null;
  }

  /**
   * Array form of the lookup, called with several root views. A null or empty array returns null
   * at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view getDataBinder, so an unregistered id yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a registered layout, a null tag on the first view throws, just as in the single-view
        // path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null even for a registered
    // layout with a tag present.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/fragment_big_spin_0" to the layout resource id
   * it was generated for.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      // A null tag short-circuits to 0 before InnerLayoutIdLookup is touched, so its table is not
      // built for such calls.
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class and
    // run its static block. The map is therefore built on first use, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag with no entry gives 0. A found Integer is auto-unboxed to int; the null check comes
    // first so the unboxing never sees null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an id to a property name through InnerBrLookup. Its SparseArray never receives a put in
   * the shown code, so SparseArray.get returns null for every localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call. Each add calls a constructor, and
   * nothing is kept between calls. The entries are in the order of the add calls below, beginning
   * with the data binding library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 41 is only the starting capacity. ArrayList grows past it if more entries are added, and
    // having fewer leaves unused slots without other effect.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(41);
    // The first entry is the base adapters mapper of the data binding library; every later entry
    // is a mapper class from a package of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.addtobag.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cart.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
//    result.add(new com.obvador.categories.DataBinderMapperImpl());
    result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
    // This and the following adds just construct the mapper class of the named package. Each one's
    // layouts are resolved by that class, not by the tables in this file.
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.filter.DataBinderMapperImpl());
    result.add(new com.obvador.nativecheckout.DataBinderMapperImpl());
    result.add(new com.obvador.platform.core.dagger.DataBinderMapperImpl());
    result.add(new com.obvador.platform.ixbenia.DataBinderMapperImpl());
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
    // The last few adds cover search, size selection and web checkout packages; their relative
    // order is simply that of these lines.
    result.add(new com.obvador.search.DataBinderMapperImpl());
    result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
    result.add(new com.obvador.webcheckout.DataBinderMapperImpl());
//    result.add(new com.obvador.wishlist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is only created when convertBrIdToString first reads it.
   * The capacity of 0 and the absence of puts leave it empty.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray.get on an empty array returns null for any key, and that null is what
     * convertBrIdToString returns.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(0);
  }

  /**
   * Maps each root tag string to the layout resource id, for getLayoutId. It is held in a nested
   * class so the map is only built on first use. The keys have to be the exact literals the helper
   * cases compare against. For example, "layout/fragment_big_spin_0" maps to
   * R.layout.fragment_big_spin, which INTERNAL_LAYOUT_ID_LOOKUP turns into index 2, whose case
   * accepts that same string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so a lookup must match the whole tag, including the "layout/" prefix and
     * "_0" suffix, with the same case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Runs once, under JVM class initialization, on the first read of sKeys. Entries are only
      // added here, and no shown code changes the map afterward. A duplicate key would keep the
      // last value put.
      sKeys.put("layout/content_block_loyalty_header_view_0", com.boxlunch.android.R.layout.content_block_loyalty_header_view);
      sKeys.put("layout/fragment_big_spin_0", com.boxlunch.android.R.layout.fragment_big_spin);
      sKeys.put("layout/fragment_big_spin_mediator_0", com.boxlunch.android.R.layout.fragment_big_spin_mediator);
      sKeys.put("layout/fragment_big_spin_result_0", com.boxlunch.android.R.layout.fragment_big_spin_result);
      sKeys.put("layout/fragment_bopis_stores_0", com.boxlunch.android.R.layout.fragment_bopis_stores);
      sKeys.put("layout/fragment_live_selling_detail_0", com.boxlunch.android.R.layout.fragment_live_selling_detail);
      sKeys.put("layout/fragment_live_selling_list_0", com.boxlunch.android.R.layout.fragment_live_selling_list);
      sKeys.put("layout/fragment_loyalty_benefits_0", com.boxlunch.android.R.layout.fragment_loyalty_benefits);
      sKeys.put("layout/fragment_loyalty_card_0", com.boxlunch.android.R.layout.fragment_loyalty_card);
      sKeys.put("layout/fragment_loyalty_details_0", com.boxlunch.android.R.layout.fragment_loyalty_details);
      sKeys.put("layout/fragment_loyalty_how_to_earn_0", com.boxlunch.android.R.layout.fragment_loyalty_how_to_earn);
      sKeys.put("layout/fragment_loyalty_points_history_0", com.boxlunch.android.R.layout.fragment_loyalty_points_history);
      sKeys.put("layout/fragment_write_review_0", com.boxlunch.android.R.layout.fragment_write_review);
      sKeys.put("layout/fragment_write_review_add_video_0", com.boxlunch.android.R.layout.fragment_write_review_add_video);
      sKeys.put("layout/hot_topic_activity_edit_account_0", com.boxlunch.android.R.layout.hot_topic_activity_edit_account);
      sKeys.put("layout/hot_topic_activity_edit_account_content_0", com.boxlunch.android.R.layout.hot_topic_activity_edit_account_content);
      sKeys.put("layout/hot_topic_activity_forgot_password_0", com.boxlunch.android.R.layout.hot_topic_activity_forgot_password);
      sKeys.put("layout/hot_topic_activity_login_0", com.boxlunch.android.R.layout.hot_topic_activity_login);
      sKeys.put("layout/hot_topic_activity_search_0", com.boxlunch.android.R.layout.hot_topic_activity_search);
      sKeys.put("layout/hot_topic_activity_us_add_address_0", com.boxlunch.android.R.layout.hot_topic_activity_us_add_address);
      sKeys.put("layout/hot_topic_activity_us_edit_address_0", com.boxlunch.android.R.layout.hot_topic_activity_us_edit_address);
      // The tag key follows the resource name amount_picker_grid_view_layout. It matches the
      // literal its switch case checks and the resource it was registered under.
      sKeys.put("layout/amount_picker_grid_view_layout_0", com.boxlunch.android.R.layout.amount_picker_grid_view_layout);
//      sKeys.put("layout/hot_topic_cart_view_0", com.boxlunch.android.R.layout.hot_topic_cart_view);
      sKeys.put("layout/hot_topic_checkout_panel_view_0", com.boxlunch.android.R.layout.hot_topic_checkout_panel_view);
      sKeys.put("layout/hot_topic_description_section_view_0", com.boxlunch.android.R.layout.hot_topic_description_section_view);
      sKeys.put("layout/hot_topic_favorite_store_list_item_0", com.boxlunch.android.R.layout.hot_topic_favorite_store_list_item);
      sKeys.put("layout/hot_topic_filters_multi_selection_detail_view_0", com.boxlunch.android.R.layout.hot_topic_filters_multi_selection_detail_view);
      sKeys.put("layout/hot_topic_form_picker_grid_0", com.boxlunch.android.R.layout.hot_topic_form_picker_grid);
      sKeys.put("layout/hot_topic_form_picker_image_0", com.boxlunch.android.R.layout.hot_topic_form_picker_image);
      sKeys.put("layout/hot_topic_fragment_all_stores_0", com.boxlunch.android.R.layout.hot_topic_fragment_all_stores);
      sKeys.put("layout/hot_topic_fragment_favorite_stores_0", com.boxlunch.android.R.layout.hot_topic_fragment_favorite_stores);
      sKeys.put("layout/hot_topic_fragment_find_store_0", com.boxlunch.android.R.layout.hot_topic_fragment_find_store);
      sKeys.put("layout/hot_topic_fragment_home_0", com.boxlunch.android.R.layout.hot_topic_fragment_home);
      sKeys.put("layout/hot_topic_fragment_nearby_stores_0", com.boxlunch.android.R.layout.hot_topic_fragment_nearby_stores);
      sKeys.put("layout/hot_topic_fragment_register_account_step1_0", com.boxlunch.android.R.layout.hot_topic_fragment_register_account_step1);
      sKeys.put("layout/hot_topic_fragment_register_account_step2_0", com.boxlunch.android.R.layout.hot_topic_fragment_register_account_step2);
      sKeys.put("layout/hot_topic_gallery_view_0", com.boxlunch.android.R.layout.hot_topic_gallery_view);
      sKeys.put("layout/hot_topic_html_content_section_view_0", com.boxlunch.android.R.layout.hot_topic_html_content_section_view);
      sKeys.put("layout/hot_topic_inseam_picker_grid_0", com.boxlunch.android.R.layout.hot_topic_inseam_picker_grid);
      // The address book item tag maps back to its resource. That resource is the one registered
      // under LAYOUT_HOTTOPICITEMADDRESSVIEWCONTENT.
      sKeys.put("layout/hot_topic_item_address_book_0", com.boxlunch.android.R.layout.hot_topic_item_address_book);
//      sKeys.put("layout/hot_topic_item_cart_list_0", com.boxlunch.android.R.layout.hot_topic_item_cart_list);
//      sKeys.put("layout/hot_topic_item_category_list_0", com.boxlunch.android.R.layout.hot_topic_item_category_list);
//      sKeys.put("layout/hot_topic_item_filter_multi_selection_0", com.boxlunch.android.R.layout.hot_topic_item_filter_multi_selection);
      sKeys.put("layout/hot_topic_item_filter_multi_selection_item_0", com.boxlunch.android.R.layout.hot_topic_item_filter_multi_selection_item);
      sKeys.put("layout/hot_topic_item_filter_multi_selection_item_detail_0", com.boxlunch.android.R.layout.hot_topic_item_filter_multi_selection_item_detail);
      sKeys.put("layout/hot_topic_item_filter_price_0", com.boxlunch.android.R.layout.hot_topic_item_filter_price);
      sKeys.put("layout/hot_topic_item_form_picker_grid_0", com.boxlunch.android.R.layout.hot_topic_item_form_picker_grid);
      sKeys.put("layout/hot_topic_item_listing_0", com.boxlunch.android.R.layout.hot_topic_item_listing);
//      sKeys.put("layout/hot_topic_item_product_card_0", com.boxlunch.android.R.layout.hot_topic_item_product_card);
      sKeys.put("layout/hot_topic_item_promo_code_0", com.boxlunch.android.R.layout.hot_topic_item_promo_code);
//      sKeys.put("layout/hot_topic_item_review_detail_0", com.boxlunch.android.R.layout.hot_topic_item_review_detail);
      sKeys.put("layout/hot_topic_item_wishlist_v3_0", com.boxlunch.android.R.layout.hot_topic_item_wishlist_v3);
      // The values from here on are ids in the R class of the com.boxlunch.android package,
      // referenced by full name. These are the same R.layout fields that INTERNAL_LAYOUT_ID_LOOKUP
      // uses through its import.
      sKeys.put("layout/hot_topic_klarna_banner_view_0", com.boxlunch.android.R.layout.hot_topic_klarna_banner_view);
      sKeys.put("layout/hot_topic_live_selling_product_info_price_view_0", com.boxlunch.android.R.layout.hot_topic_live_selling_product_info_price_view);
//      sKeys.put("layout/hot_topic_login_gate_view_0", com.boxlunch.android.R.layout.hot_topic_login_gate_view);
      sKeys.put("layout/hot_topic_login_info_input_view_0", com.boxlunch.android.R.layout.hot_topic_login_info_input_view);
      sKeys.put("layout/hot_topic_login_info_input_view_content_0", com.boxlunch.android.R.layout.hot_topic_login_info_input_view_content);
      sKeys.put("layout/hot_topic_map_stores_details_content_0", com.boxlunch.android.R.layout.hot_topic_map_stores_details_content);
      sKeys.put("layout/hot_topic_nearby_store_item_0", com.boxlunch.android.R.layout.hot_topic_nearby_store_item);
//      sKeys.put("layout/hot_topic_no_search_result_0", com.boxlunch.android.R.layout.hot_topic_no_search_result);
      sKeys.put("layout/hot_topic_platform_information_page_item_0", com.boxlunch.android.R.layout.hot_topic_platform_information_page_item);
//      sKeys.put("layout/hot_topic_price_view_0", com.boxlunch.android.R.layout.hot_topic_price_view);
//      sKeys.put("layout/hot_topic_product_card_view_0", com.boxlunch.android.R.layout.hot_topic_product_card_view);
//      sKeys.put("layout/hot_topic_product_card_view_horizontal_0", com.boxlunch.android.R.layout.hot_topic_product_card_view_horizontal);
      sKeys.put("layout/hot_topic_product_carousel_view_0", com.boxlunch.android.R.layout.hot_topic_product_carousel_view);
      sKeys.put("layout/hot_topic_product_detail_view_0", com.boxlunch.android.R.layout.hot_topic_product_detail_view);
      sKeys.put("layout/hot_topic_product_info_price_view_0", com.boxlunch.android.R.layout.hot_topic_product_info_price_view);
      sKeys.put("layout/hot_topic_product_info_without_add_to_cart_view_0", com.boxlunch.android.R.layout.hot_topic_product_info_without_add_to_cart_view);
//      sKeys.put("layout/hot_topic_product_list_view_0", com.boxlunch.android.R.layout.hot_topic_product_list_view);
      sKeys.put("layout/hot_topic_product_recommendations_0", com.boxlunch.android.R.layout.hot_topic_product_recommendations);
      sKeys.put("layout/hot_topic_promotion_view_0", com.boxlunch.android.R.layout.hot_topic_promotion_view);
      sKeys.put("layout/hot_topic_quantity_picker_grid_0", com.boxlunch.android.R.layout.hot_topic_quantity_picker_grid);
      sKeys.put("layout/hot_topic_quantity_selector_0", com.boxlunch.android.R.layout.hot_topic_quantity_selector);
      sKeys.put("layout/hot_topic_recently_viewed_0", com.boxlunch.android.R.layout.hot_topic_recently_viewed);
      // A tag found here returns its resource id from getLayoutId whether or not a helper case
      // exists for the matching index. The two tables are separate and are not cross-checked.
      sKeys.put("layout/hot_topic_recommended_product_card_view_0", com.boxlunch.android.R.layout.hot_topic_recommended_product_card_view);
      sKeys.put("layout/hot_topic_recommended_products_0", com.boxlunch.android.R.layout.hot_topic_recommended_products);
      sKeys.put("layout/hot_topic_register_add_address_info_input_view_content_0", com.boxlunch.android.R.layout.hot_topic_register_add_address_info_input_view_content);
      sKeys.put("layout/hot_topic_review_detail_view_0", com.boxlunch.android.R.layout.hot_topic_review_detail_view);
      sKeys.put("layout/hot_topic_review_view_0", com.boxlunch.android.R.layout.hot_topic_review_view);
      sKeys.put("layout/hot_topic_stories_carousel_item_view_0", com.boxlunch.android.R.layout.hot_topic_stories_carousel_item_view);
      sKeys.put("layout/hot_topic_stories_carousel_item_view_content_0", com.boxlunch.android.R.layout.hot_topic_stories_carousel_item_view_content);
      sKeys.put("layout/hot_topic_suggested_addresses_item_view_0", com.boxlunch.android.R.layout.hot_topic_suggested_addresses_item_view);
//      sKeys.put("layout/hot_topic_toolbar_sort_filter_0", com.boxlunch.android.R.layout.hot_topic_toolbar_sort_filter);
      sKeys.put("layout/hot_topic_url_product_carousel_view_0", com.boxlunch.android.R.layout.hot_topic_url_product_carousel_view);
      sKeys.put("layout/hot_topic_us_add_address_info_input_view_content_0", com.boxlunch.android.R.layout.hot_topic_us_add_address_info_input_view_content);
      sKeys.put("layout/hot_topic_us_edit_address_info_view_content_0", com.boxlunch.android.R.layout.hot_topic_us_edit_address_info_view_content);
      sKeys.put("layout/hot_topic_view_country_picker_0", com.boxlunch.android.R.layout.hot_topic_view_country_picker);
      sKeys.put("layout/hot_topic_view_state_picker_0", com.boxlunch.android.R.layout.hot_topic_view_state_picker);
      // Tags outside the shared prefix pattern work the same way: the full literal
      // "layout/item_bopis_store_0" is the key.
      sKeys.put("layout/item_bopis_store_0", com.boxlunch.android.R.layout.item_bopis_store);
      sKeys.put("layout/list_item_size_0", com.boxlunch.android.R.layout.list_item_size);
      sKeys.put("layout/live_selling_detail_item_0", com.boxlunch.android.R.layout.live_selling_detail_item);
      sKeys.put("layout/live_selling_header_0", com.boxlunch.android.R.layout.live_selling_header);
      sKeys.put("layout/live_selling_list_item_0", com.boxlunch.android.R.layout.live_selling_list_item);
      sKeys.put("layout/loyalty_how_to_earn_item_0", com.boxlunch.android.R.layout.loyalty_how_to_earn_item);
      sKeys.put("layout/points_history_item_0", com.boxlunch.android.R.layout.points_history_item);
      sKeys.put("layout/review_item_media_0", com.boxlunch.android.R.layout.review_item_media);
      sKeys.put("layout/view_cart_total_0", com.boxlunch.android.R.layout.view_cart_total);
//      sKeys.put("layout/view_promo_codes_0", com.boxlunch.android.R.layout.view_promo_codes);
      sKeys.put("layout/view_search_bar_container_0", com.boxlunch.android.R.layout.view_search_bar_container);
      // Last entry. A layout added to the binding tables needs a matching key here for getLayoutId
      // to resolve its tag; otherwise that lookup returns 0.
      sKeys.put("layout/write_review_item_form_picker_grid_0", com.boxlunch.android.R.layout.write_review_item_form_picker_grid);
    }
  }
}
