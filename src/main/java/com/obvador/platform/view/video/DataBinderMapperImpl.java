/*
 * Maps the video view layout to its binding class for the data binding library. Its resource id
 * keys index 1, and getDataBinder builds a VideoPlayerBindingImpl only when the root's tag equals
 * the one accepted tag, throwing for a missing or different tag. getLayoutId maps that tag back to
 * the resource id, and convertBrIdToString names the catch-all and view model binding ids.
 */
package com.obvador.platform.view.video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIndexes = new SparseIntArray(1);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for unregistered ids, which the
    // check below treats as unknown.
    layoutIndexes.put(LayoutIds.videoViewLayoutRes, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dynamicMappers = new ArrayList<DataBinderMapper>(2);
    dynamicMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dynamicMappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    return dynamicMappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View view, int viewIdLocal) {
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
    // Unregistered ids skip the tag check and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/video_view_0".equals(tag)) {
            return new com.obvador.platform.view.video.databinding.VideoPlayerBindingImpl(bindingComponentLocal, view);
          }
          // Any other tag for this layout, such as "layout/video_view_1", throws instead of
          // returning null.
          throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponentLocal, View[] views,
      int viewIdLocal) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(viewIdLocal);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and even a registered id with a tagged first view returns null.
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
    Integer result = LayoutIdLookup.layoutIdsByName.get(tag);
    return result == null ? 0 : result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", 21 gives "viewModel", and any other id, such as 5, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(DataBindingIds.viewModelId, "viewModel");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/video_view_0", LayoutIds.videoViewLayoutRes);
    }
  }
}
