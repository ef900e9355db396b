/*
 * Binds an address-book view model to two switches and an included address edit section, and keeps
 * each switch's checked state in sync with a form-state flag in both directions. A new view model
 * or a change to either observed ObservableBoolean sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes the bits, refreshes only the switches whose bits are set, hands the
 * form state to the included binding and runs that binding's pending work. The constructor creates
 * the inverse listeners that write switch toggles back into the form state, and ends with
 * invalidateAll so the first pass binds everything.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.R;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

public class AddAddressBinding extends AddressBookBinding {

    /**
     * The include table says the view in binding slot 0 contains one included layout, whose
     * binding is stored in slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the mapped bindings array; its tag is cleared in the constructor and it is not
     * used after that.
     */
    private final LinearLayout rootContainer;
    /**
     * Slot 3, the included edit section. Invalidation, pending checks, lifecycle owner and
     * execution are all forwarded to it.
     */
    private final AddressEditBinding addressSectionBinding;
    /**
     * Attached to the primary switch only on a full rebind (bit 8). It writes the switch state
     * into the form state's primary flag.
     */
    private InverseBindingListener primarySwitchListener;
    private InverseBindingListener secondarySwitchListener;
    // Bits: 1 primary flag, 2 secondary flag, 4 view model, 8 full rebind
    private long dirtyFlags = -1;

    static {
        // The size of 4 matches the slot count given to mapBindings: root container, two switches
        // and the included binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"add_address_edit_texts"}, new int[]{3}, new int[]{R.layout.add_address_edit_texts});
        viewsWithIds = null;
    }

    public AddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 4-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only a whole-object change (_all) marks bit
     * 1 and returns true, which asks the base class for a rebind. Any other field id is ignored.
     */
    private boolean onPrimaryFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1. It mirrors the primary handler but marks bit 2.
     */
    private boolean onSecondaryFlagChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((AddressBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressBookViewModel ViewModel) {
        // The view model is stored, and bit 4 then makes the next pass re-read the form state and
        // both flags. Nothing is bound until that pass runs.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set, or if the included section still has work of its
            // own.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.addressSectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces all earlier bits. Every mask tested in executeBindings (15, 13,
            // 14, 12, 8) contains 8, so a full pass recomputes every value and reattaches the
            // listeners.
            this.dirtyFlags = 8;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to redraw
        // fully.
        this.addressSectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean primaryChecked = false;
        AddressFormState formState = null;
        boolean secondaryChecked = false;
        // The bits are copied and cleared under the lock. A change that arrives while the pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressBookViewModel obj = this.viewModel;
        // 15 covers all four bits, so the form state is read whenever anything at all is dirty.
        if ((dirtyFlags & 15) != 0) {
            if (obj != null) {
                formState = obj.getFormState();
            }
            // 13 is 1|4|8: the primary flag changed, the view model was replaced, or a full rebind
            // is due. For example, dirtyFlags = 2 gives 2 & 13 = 0, so this block is skipped,
            // while 2 & 14 = 2 runs the secondary block.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean flag;
                if (formState != null) {
                    flag = formState.getPrimaryChecked();
                } else {
                    flag = null;
                }
                // This points local field 0 at the current flag, or at nothing when it is null.
                // Later changes to that flag then arrive through onFieldChange case 0.
                updateRegistration(0, flag);
                if (flag != null) {
                    // When the view model, form state or flag is missing, primaryChecked keeps its
                    // default of false and the switch is unchecked.
                    primaryChecked = flag.get();
                }
            }
            // 14 is 2|4|8, the secondary counterpart of the mask above.
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean flag2;
                if (formState != null) {
                    flag2 = formState.getSecondaryChecked();
                } else {
                    flag2 = null;
                }
                updateRegistration(1, flag2);
                if (flag2 != null) {
                    secondaryChecked = flag2.get();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // The library's setChecked only touches the switch when the value differs. So a value
            // that the inverse listener has just written back does not toggle the switch again.
            CompoundButtonBindingAdapter.setChecked(this.primarySwitch, primaryChecked);
        }
        if ((dirtyFlags & 8) != 0) {
            // The plain OnCheckedChangeListener argument is null, so only the inverse listener
            // reacts to user toggles.
            CompoundButtonBindingAdapter.setListeners(this.primarySwitch, null, this.primarySwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.secondarySwitch, null, this.secondarySwitchListener);
        }
        if ((dirtyFlags & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, secondaryChecked);
        }
        // 12 is 4|8, so the section gets the form state only when the view model was replaced or
        // on a full rebind. The value is null when no view model is set.
        if ((dirtyFlags & 12) != 0) {
            this.addressSectionBinding.setViewModel(formState);
        }
        // This runs on every pass, so the included section applies its own pending changes even
        // when this binding had none.
        ViewDataBinding.executeBindingsOn(this.addressSectionBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included section observes with the same lifecycle.
        this.addressSectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    private AddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 local fields matches the two observed flags (ids 0 and 1). Slots 1 and 2
        // hold the two switches.
        super(bindingComponent, root, 2, (SwitchCompat) bindings[1], (SwitchCompat) bindings[2]);
        // Two-way binding: write the switch state back into the form state
        this.primarySwitchListener =
                new InverseBindingListener() {
                    @Override
                    public void onChange() {

                        // The switch's new state is read first, then the path view model → form
                        // state → flag. If any step is null, the toggle is dropped.
                        boolean isChecked = primarySwitch.isChecked();

                        AddressBookViewModel model = viewModel;
                        if (model != null) {

                            AddressFormState formState = model.getFormState();
                            if (formState != null) {

                                ObservableBoolean flag = formState.getPrimaryChecked();
                                if (flag != null) {
                                    // Setting the flag notifies onPrimaryFlagChanged, which marks
                                    // bit 1. The rebind then calls setChecked with the same value,
                                    // which is a no-op.
                                    flag.set(isChecked);
                                }
                            }
                        }
                    }
                };

        this.secondarySwitchListener =
                new InverseBindingListener() {
                    @Override
                    public void onChange() {

                        // This is the same write-back as the primary listener, targeting the
                        // secondary flag.
                        boolean isChecked = secondarySwitch.isChecked();

                        AddressBookViewModel model = viewModel;
                        if (model != null) {

                            AddressFormState formState = model.getFormState();
                            if (formState != null) {

                                ObservableBoolean flag = formState.getSecondaryChecked();
                                if (flag != null) {
                                    flag.set(isChecked);
                                }
                            }
                        }
                    }
                };

        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.primarySwitch.setTag(null);
        this.secondarySwitch.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.addressSectionBinding = (AddressEditBinding) bindings[3];
        // This registers the included section as a child of this binding.
        setContainedBinding(this.addressSectionBinding);
        setRootTag(root);
        // It comes last so that the fields and listeners exist before the first full pass uses
        // them.
        invalidateAll();
    }
}
