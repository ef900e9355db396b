/*
 * Answers data binding lookups for a module with no bound layouts of its own. Its layout-key, tag
 * and variable-name tables start empty and are never filled, so both getDataBinder methods return
 * null without throwing, getLayoutId returns 0 for every tag and convertBrIdToString returns null.
 * collectDependencies supplies two mappers of other modules instead.
 */
package com.obvador.platform.view.account.inputform;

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
    // Builds a fresh two-element list on each call, so the merged data binding mapper can also
    // consult these dependencies.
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
    // With keyIds empty, get returns its default of 0, so the short-circuiting && never reaches
    // view.getTag() and a null view is not dereferenced.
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
    // The null check avoids an unboxing NullPointerException for tags absent from the map.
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
