/*
 * Maps this module's two layouts to their binding classes for the data binding runtime. keyIds
 * turns a layout id into a small key, 1 or 2, and getDataBinder then checks the root view's tag
 * against the tag string expected for that key before constructing the binding. LayoutIdHolder
 * keeps the reverse map from tag back to layout id. Layouts it does not know yield null or 0,
 * leaving them to the mappers that collectDependencies returns.
 */
package com.obvador.platform.view.catalogue.categoriesv2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.catalogue.categoriesv2.databinding.CategoriesViewBindingImpl;
import com.obvador.platform.view.catalogue.categoriesv2.databinding.CategoryCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray keyIds;

  static  {
    keyIds = new SparseIntArray(2);
    keyIds.put(CategoriesLayoutIds.categoriesView, 1);
    keyIds.put(CategoriesLayoutIds.itemCategoryList, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new six-element list on each call.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl ());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl ());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl ());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl ());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl ());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl ());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    //check if layoutId match any layout in this module
    // if yes check if view is the correct one
    int parsedId = keyIds.get(layoutId); // get layout int key
    // keyIds.get returns 0 for unknown layout ids, so only this module's two layouts reach the tag
    // check.
    if(parsedId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // keyIds only ever holds 1 and 2, so a positive key always hits a case. For example,
      // layoutId categoriesView with tag "layout/categories_view_0" returns a
      // CategoriesViewBindingImpl, while the same id with any other tag throws an
      // IllegalArgumentException that quotes the tag.
      switch(parsedId) {
        case 1: {
          if("layout/categories_view_0".equals(tag)) { // If so take the matching one
            return new CategoriesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_view is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/item_category_list_0".equals(tag)) { // If so take the matching one
            return new CategoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
        }
      }
    } return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Builds no binding from a view array. When the layout is known, it only checks that the first
    // view carries a tag, then returns null.
    if(view != null && view.length != 0 && keyIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // Unknown tags give 0 rather than unboxing null; for example, "layout/item_category_list_0"
    // gives CategoriesLayoutIds.itemCategoryList.
    return tmpVal == null ? 0 :tmpVal;
  }

  /**
   * A nested holder class, so the tag map is built only when getLayoutId first touches it, because
   * Java initializes a nested class on first use.
   */
  private static class LayoutIdHolder {
    final static HashMap<String, Integer> layoutIds;
    static  {
      layoutIds = new HashMap<String, Integer>(2);
      layoutIds.put("layout/categories_view_0" , CategoriesLayoutIds.categoriesView);
      layoutIds.put("layout/item_category_list_0" , CategoriesLayoutIds.itemCategoryList);
    }
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
