/*
 * Registers no layouts or variable names of its own, because its lookup tables start empty and
 * nothing is ever added to them. As a result, both getDataBinder overloads return null,
 * getLayoutId returns 0, and convertBrIdToString returns null. Its real work is
 * collectDependencies, which returns five other mappers so the data binding library can look in
 * them for layouts and ids this package does not handle.
 */
package com.obvador.platform.view.content.usergeneratedcontent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a case code. SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private static final SparseIntArray LAYOUT_ID_BY_CODE = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(5);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.obvador.core.presentation.DataBinderMapperImpl());
        mappers.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
        mappers.add(new com.obvador.platform.view.productdetailcarousel.DataBinderMapperImpl());
        mappers.add(new com.obvador.platform.view.video.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (LAYOUT_ID_BY_CODE.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array has no first view to check, so the method returns before it reads
        // views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        if (LAYOUT_ID_BY_CODE.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot match any key in the name table, so 0 is returned, the same as for an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = UserGeneratedLookupHolder.NAME_TO_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder class, so the map is only created the first time getLayoutId uses it.
     */
    private static class UserGeneratedLookupHolder {
        static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
    }
}
