/*
 * Data-binding mapper for a module that owns no bound layouts: its layout table, tag map and
 * variable name table are all empty, so each lookup here yields null or 0. Real bindings come from
 * the two mappers it returns as dependencies.
 */
package com.obvador.colorswatches;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Lists the base adapters mapper and the core presentation mapper, which hold the layouts
      // this module relies on.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
      return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The lookup has no entries, so get returns 0, the tag check never throws, and this always
        // returns null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array is tolerated before the lookup; as above, the result is always
        // null.
        if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the value meaning no known layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutKeyLookup.sLayoutKeyMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class LayoutKeyLookup {
        static final HashMap<String, Integer> sLayoutKeyMap = new HashMap<String, Integer>(0);

    }

    @Override
    public String convertBrIdToString(int localId) {
        // sKeys is empty, so every id maps to null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
    }
}
