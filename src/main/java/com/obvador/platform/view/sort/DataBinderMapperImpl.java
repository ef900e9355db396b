/*
 * Fills the data binding library's mapper role for this package, but every table here is empty: no
 * layout maps to a binding, no tag to a layout id and no binding id to a name. Its only effect is
 * handing the library two other mappers from collectDependencies.
 */
package com.obvador.platform.view.sort;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIndexes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dynamicMappers = new ArrayList<DataBinderMapper>(2);
    dynamicMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dynamicMappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return dynamicMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View view, int viewIdLocal) {
    // SparseIntArray.get gives 0 for a missing key, and with nothing stored every id reads 0, so
    // the tag check is skipped and null is returned.
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View[] views,
      int viewIdLocal) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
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
    // A null tag and an unknown tag both give 0.
    Integer result = LayoutIdLookup.layoutIdsByName.get(tag);
    return result == null ? 0 : result;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so every id yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
  }
}
