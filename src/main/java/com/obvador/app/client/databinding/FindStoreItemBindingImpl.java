/*
 * Binds a Store and a StoreWriter to one row of a store list. The setters mark dirty bits and
 * request a rebind. executeBindings reads the store's fields, builds a county, city and postcode
 * line, and fills the row's text views and distance visibility. The container's click goes through
 * ClickCallback to handleClick, which publishes the current store to the writer.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.boxlunch.android.R;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;

public class FindStoreItemBindingImpl extends NearbyStoreItemBinding implements ClickCallback.Handler2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is located by resource id, at slot 6; the other slots come from binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final View.OnClickListener mCallback3;
    /**
     * Bit 1 is the view model, 2 the store and 4 a full invalidation; -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FindStoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FindStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[2]);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.container.setTag(null);
        this.distanceView.setTag(null);
        this.hoursView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 12 is the writer and 17 the store; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (12 == variableId) {
            setViewModel((StoreWriter) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setStoreModel((Store) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(StoreWriter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is outside mask 6, so a new writer redraws nothing; handleClick reads the
            // writer at click time instead.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setStoreModel(Store StoreModel) {
        this.storeModel = StoreModel;
        synchronized (this) {
            // Bit 2 falls in mask 6, so a new store refreshes every text and the distance
            // visibility.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Both fields are read when the click happens, so the row publishes whatever store is
        // bound then, null included; with no writer the click is ignored. sourceId is not checked
        // because only one callback exists.
        StoreWriter viewModel = this.viewModel;
        Store storeModel = this.storeModel;
        if (viewModel != null) {
            viewModel.publish(storeModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String storeModelName;
        String storeModelAddress;
        String storeModelAddressLine;
        boolean storeModelDistanceIsNotNull = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Store storeModel = this.storeModel;
        // Mask 6 is the store bit 2 plus the full-invalidate bit 4.
        if ((dirtyFlags & 6) != 0) {
            String storeModelPostCode;
            String storeModelCounty;
            Double storeModelDistance;
            String storeModelCity;
            if (storeModel != null) {
                storeModelPostCode = storeModel.getPostCode();
                storeModelCounty = storeModel.getCounty();
                storeModelDistance = storeModel.getDistance();
                storeModelCity = storeModel.getCity();
                storeModelName = storeModel.getName();
                storeModelAddress = storeModel.getAddress();
            } else {
                storeModelPostCode = null;
                storeModelCounty = null;
                storeModelDistance = null;
                storeModelCity = null;
                storeModelName = null;
                storeModelAddress = null;
            }
            // Example: county Kent, city Dover and postcode CT16 give "Kent, Dover CT16";
            // StringBuilder writes any null part as the text null.
            StringBuilder sbAppend = new StringBuilder().append(storeModelCounty).append(", ");
            // Only the presence of a distance is used, to toggle the distance view; its numeric
            // value is not shown here.
            if (storeModelDistance != null) {
                storeModelDistanceIsNotNull = true;
            }
            storeModelAddressLine = sbAppend.append(storeModelCity).append(" ").append(storeModelPostCode).toString();
        } else {
            storeModelAddressLine = null;
            storeModelName = null;
            storeModelAddress = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameView, storeModelAddress);
            TextViewBindingAdapter.setText(this.addressView, storeModelAddressLine);
            this.addressView.setText(storeModelAddressLine);
            ViewBindingsKt.setVisible(this.distanceView, storeModelDistanceIsNotNull);
            TextViewBindingAdapter.setText(this.hoursView, storeModelName);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.mCallback3);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.find_store_item_divider, 6);
    }
}
