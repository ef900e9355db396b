/*
 * Binds one suggested-address row. A title TextView shows the view model's address line, and a
 * subtitle TextView shows region, postcode and state formatted through a string resource. Setting
 * the view model, or a change in any of its four observed LiveData values, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the text views whose masks the bits hit. Each pass re-registers the
 * LiveData observers, so a new view model's streams replace the old ones in the same slots.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.presentation.addressbook.viewmodel.AddressFieldErrors;

public class AddressSuggestionBinding extends HotTopicSuggestedAddressesItemViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final TextView titleView;

    private final TextView subtitleView;

    /**
     * Pending-change bits: 0x1 to 0x8 are LiveData slots 0 to 3, 0x10 is a new view model and 0x20
     * is invalidateAll. The starting value -1 marks every bit pending until the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public AddressSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps three views out of root, at indexes 0 to 2, into the array the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddressSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 4 gives one observer slot to each LiveData registered in
        // executeBindings; bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 4, (android.widget.LinearLayout) bindings[0]
        );
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both text views even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them. 0x20 lies in both the title mask 0x32
            // and the subtitle mask 0x3d, so the next pass rewrites both views.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is state, 1 is address line,
        // 2 is region and 3 is postcode. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeAddressLine((LiveData<String>) object, fieldId);
            case 2:
                return onChangeRegion((LiveData<String>) object, fieldId);
            case 3:
                return onChangeHint((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the base class request a
        // rebind, and any other fieldId is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 falls only in the subtitle mask 0x3d, so a state change leaves
                    // titleView untouched.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAddressLine(LiveData<String> AddressLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 falls only in the title mask 0x32.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRegion(LiveData<String> Region, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Region (0x4) and postcode (0x8) feed only the subtitle.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHint(LiveData<String> Hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id changes nothing and returns false.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.addressbook.viewmodel.AddressFieldErrors) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
            @Nullable com.obvador.app.client.presentation.addressbook.viewmodel.AddressFieldErrors ViewModel) {
        // Null is allowed: every LiveData read then becomes null, and all four slots are
        // unregistered on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Bit 0x10 lies in both masks, so a new view model refreshes both title and subtitle.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressFieldErrors viewModelValue = this.viewModel;
        String subtitleText;
        String titleText;
        // Example: only region changed, so flags are 0x4. 0x4 & 0x3d is nonzero, so the subtitle
        // is rebuilt. 0x4 & 0x32 is zero, so titleText stays null and titleView is never written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3dL) != 0) {
                LiveData<String> viewModelState;
                LiveData<String> viewModelRegion;
                LiveData<String> viewModelPostcode;
                if (viewModelValue != null) {
                    viewModelState = viewModelValue.getState();
                    viewModelRegion = viewModelValue.getRegion();
                    viewModelPostcode = viewModelValue.getPostcode();
                } else {
                    viewModelState = null;
                    viewModelRegion = null;
                    viewModelPostcode = null;
                }
                // Passing null drops the slot's earlier observer; otherwise the observer moves to
                // whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelState);
                updateLiveDataRegistration(2, viewModelRegion);
                updateLiveDataRegistration(3, viewModelPostcode);
                String viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;
                String viewModelRegionValue = viewModelRegion != null ? viewModelRegion.getValue() : null;
                String viewModelPostcodeValue = viewModelPostcode != null ? viewModelPostcode.getValue() : null;
                // Values are passed in the order region, postcode, state; a null LiveData or null
                // value goes into the format as null.
                subtitleText = this.subtitleView.getResources().getString(
                        com.boxlunch.android.R.string.suggested_addresses_item_subtitle, viewModelRegionValue,
                        viewModelPostcodeValue, viewModelStateValue);
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> viewModelAddressLine;
                if (viewModelValue != null) {
                    viewModelAddressLine = viewModelValue.getAddressLine();
                } else {
                    viewModelAddressLine = null;
                }
                updateLiveDataRegistration(1, viewModelAddressLine);
                if (viewModelAddressLine != null) {
                    titleText = viewModelAddressLine.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            subtitleText = null;
            titleText = null;
        }
        // Each write guard repeats its compute mask, so the null placeholders from the else
        // branches never reach a view.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
}
