/*
 * Maps four review layouts to their binding classes, and converts between root-view tags, layout
 * ids and variable names. getDataBinder first turns a layout id into a local code from 1 to 4
 * through layoutCodes. It then checks that the root view's tag names the matching layout before it
 * constructs the binding. getLayoutId works the other way, from tag string to layout id, and
 * convertBrIdToString turns a BindingIds value into its name.
 */
package com.obvador.platform.view.reviews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.reviews.databinding.ItemReviewDetailBinding;
import com.obvador.platform.view.reviews.databinding.ReviewDetailBinding;
import com.obvador.platform.view.reviews.databinding.ReviewDetailNumberOfItemsBinding;
import com.obvador.platform.view.reviews.databinding.ReviewRatingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds a local code for each layout id. SparseIntArray.get returns 0 for any id not put here,
   * and getDataBinder treats 0 as "not handled".
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(LayoutIds.itemReviewDetail, 1);
    layoutCodes.put(LayoutIds.itemReviewDetailNumberOfItems, 2);
    layoutCodes.put(LayoutIds.reviewDetailView, 3);
    layoutCodes.put(LayoutIds.reviewView, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the four mappers this one depends on, in the order they are added; the initial
    // capacity equals that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.sort.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id yields 0, so the method falls through and returns null. For example,
    // LayoutIds.reviewView yields 4, and the view then needs exactly the tag
    // "layout/review_view_0".
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_review_detail_0".equals(tag)) {
            return new ItemReviewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_review_detail_number_of_items_0".equals(tag)) {
            return new ReviewDetailNumberOfItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_review_detail_number_of_items is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/review_detail_view_0".equals(tag)) {
            return new ReviewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_view is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/review_view_0".equals(tag)) {
            return new ReviewRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for an empty or null array and for every layout here. For a known layout it
    // only checks that the first view carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null tag and an unknown tag both give 0, the same value getDataBinder treats as unhandled.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than none (0) and viewModel (21).
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(BindingIds.none, "_all");
      sKeys.put(BindingIds.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_review_detail_0", LayoutIds.itemReviewDetail);
      sKeys.put("layout/item_review_detail_number_of_items_0", LayoutIds.itemReviewDetailNumberOfItems);
      sKeys.put("layout/review_detail_view_0", LayoutIds.reviewDetailView);
      sKeys.put("layout/review_view_0", LayoutIds.reviewView);
    }
  }
}
