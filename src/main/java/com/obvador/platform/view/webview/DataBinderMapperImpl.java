/*
 * Resolves the web screen layout to its binding class. getLayoutId turns the layout tag into a
 * layout id, and getDataBinder checks the root view's tag and turns that id into a
 * WebScreenViewBindingImpl. Layouts it does not know yield null, and collectDependencies supplies
 * the mappers of the other modules.
 */
package com.obvador.platform.view.webview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.webview.databinding.WebScreenViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a local case number. SparseIntArray.get returns 0 for an unknown id, which
   * the > 0 checks treat as not handled.
   */
  private static final SparseIntArray layoutIdsByView = new SparseIntArray(1);

  static {
    layoutIdsByView.put(LayoutIds.WEB_SCREEN_VIEW, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIdsByView.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // Only the exact tag "layout/web_screen_view_0" is accepted; any other tag throws and
          // names the tag received.
          if ("layout/web_screen_view_0".equals(tag)) {
            return new WebScreenViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_screen_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checks only the first view's tag and builds no binding from a view array, so every path here
    // returns null or throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByView.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The layout's variable names are declared by the modules listed in collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder: the map is built on the first use of getLayoutId, and an unknown tag gives 0.
   */
  private static class LayoutIdLookup {

    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>(1);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/web_screen_view_0", LayoutIds.WEB_SCREEN_VIEW);
    }
  }
}
