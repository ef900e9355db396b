/*
 * Serves data binding lookups for a module whose own tables are empty and never filled. As a
 * result, getDataBinder returns null for any layout id and never throws, getLayoutId answers 0 for
 * every tag, and convertBrIdToString answers null. collectDependencies names two other modules'
 * mappers for the runtime to consult as well.
 */
package com.obvador.platform.view.addtowishlistv3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray keyIds;

  static  {
    keyIds = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new two-element list each time it is called.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl ());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl ());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    //check if layoutId match any layout in this module
    // if yes check if view has a tag
    int parsedId = keyIds.get(layoutId); // get layout int key
    // keyIds.get yields 0 for every id here, so the && stops before getTag and the tag is never
    // read.
    if(parsedId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view != null && view.length != 0 && keyIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    } return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // Checking for null first keeps a missing tag from unboxing null into a NullPointerException.
    return tmpVal == null ? 0 :tmpVal;
  }

  private static class LayoutIdHolder {
    final static HashMap<String, Integer> layoutIds;
    static  {
      layoutIds = new HashMap<String, Integer>(0);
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
