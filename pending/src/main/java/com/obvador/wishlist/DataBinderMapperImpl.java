/*
 * Maps the wishlist module's layout resources to their binding classes. getDataBinder looks up the
 * layout id in layoutIds, checks the root view's tag against the expected "layout/..._0" string
 * and builds the matching binding. getLayoutId goes the other way, from a tag to a layout id,
 * through a table that is only built when first needed. collectDependencies returns the mappers of
 * other modules, which the data binding library consults as well.
 */
package com.obvador.wishlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.wishlist.databinding.ItemWishlistBindingImpl;
import com.obvador.wishlist.databinding.ItemWishlistContentBindingImpl;
import com.obvador.wishlist.databinding.WishlistHeaderBindingImpl;
import com.obvador.wishlist.databinding.WishlistViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps each of the four layout resource ids to a case number from 1 to 4 for the switch in
   * getDataBinder; an id that is absent reads back as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(LayoutResources.headerWishList, 1);
    layoutIds.put(LayoutResources.itemWishList, 2);
    layoutIds.put(LayoutResources.itemWishListContent, 3);
    layoutIds.put(LayoutResources.wishlistView, 4);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 7 matches the seven mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.addtobag.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it lacks, so a layout id from outside this table skips
    // the whole block and the method returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only check that the view really was inflated from the requested layout, so
      // a view without one is refused rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other string is rejected below, with the received tag
          // in the message.
          if ("layout/header_wish_list_0".equals(tag)) {
            return new WishlistHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_wish_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_wish_list_0".equals(tag)) {
            return new ItemWishlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_wish_list_content_0".equals(tag)) {
            return new ItemWishlistContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_list_content is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/wishlist_view_0".equals(tag)) {
            return new WishlistViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wishlist_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or empty array. For a known layout only the first view's tag is
    // checked, and no case here builds a binding from several views, so the result is null
    // whenever the method does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class, so the tag table is filled when getLayoutId first reads it with a non-null tag,
   * not when the mapper class loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(4);

    static {
      // The keys are the same tag strings that getDataBinder accepts, so both lookups agree for
      // each of the four layouts.
      layoutIdsByTag.put("layout/header_wish_list_0", LayoutResources.headerWishList);
      layoutIdsByTag.put("layout/item_wish_list_0", LayoutResources.itemWishList);
      layoutIdsByTag.put("layout/item_wish_list_content_0", LayoutResources.itemWishListContent);
      layoutIdsByTag.put("layout/wishlist_view_0", LayoutResources.wishlistView);
    }
  }
}
