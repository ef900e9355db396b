/*
 * Maps layout ids and tags to binding classes for this package, with every lookup table empty.
 * sViewIds has no entries, so both getDataBinder overloads return null and never reach the tag
 * check. keyToId is empty, so getLayoutId returns 0. sKeys is empty, so convertBrIdToString
 * returns null. collectDependencies adds the base-adapters mapper so that lookups can go to it.
 */
package com.obvador.app.platform.domain.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray sViewIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the one dependency added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the tag check runs only for a mapped
        // layout with a positive id.
        int localizedLayoutId = sViewIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] would be indexed.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sViewIds.get(layoutId);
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
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ViewKeyHolder.keyToId.get(tag);
        // Guards the unboxing, since HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class ViewKeyHolder {
        static final HashMap<String, Integer> keyToId = new HashMap<String, Integer>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(0);
    }
}
