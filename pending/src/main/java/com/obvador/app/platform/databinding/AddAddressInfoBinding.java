/*
 * Binds an address-entry form to an AddressBookViewModel: a validating scroll view at the root,
 * holding a card, an included input-content layout and a save button. A long bitmask of dirty
 * flags records what changed: 0x1 for the view model's scroll-to observable, 0x2 for a new view
 * model, 0x4 for a full invalidation. Setters and change callbacks set bits and request a rebind,
 * and executeBindings later consumes them. The included layout gets the same view model, and its
 * invalidation, pending state and lifecycle owner are forwarded so both bind as one unit. A save
 * click goes through a ClickCallback to the view model.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class AddAddressInfoBinding extends AddressBookFormBinding implements ClickCallback.ClickHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Four binding slots in total; the card view at slot 1 hosts the included input-content
        // layout, which is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"add_address_info_input_view_content"},
                new int[]{3},
                new int[]{R.layout.add_address_info_input_view_content});
        // No views are looked up by id, so every bound view comes from its binding tag.
        sViewsWithIds = null;
    }

    private final CardView cardView;
    private final AddressBookBinding includedLayout;

    private final View.OnClickListener onClickListener;

    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public AddAddressInfoBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 4,
                        sIncludes,
                        sViewsWithIds));
    }

    // initialize
    private AddAddressInfoBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings)
    {
        // Slot 0 is the root scroll view and slot 2 the save button; the 1 is the number of
        // observable fields this binding can watch, matching updateRegistration slot 0.
        super(bindingComponent, root, 1,
                (Button) bindings[2],
                (FormValidatorScrollView) bindings[0]);
        // Clears the tags mapBindings matched on, since the views are now held in fields.
        this.saveButton.setTag(null);
        this.scrollView.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.includedLayout = (AddressBookBinding) bindings[3];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);

        // listeners
        this.onClickListener = new ClickCallback(this, 1);
        // Must run after includedLayout is assigned, because invalidateAll also invalidates the
        // include.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean retValue = false;
        // Only local field 0 is watched: the scroll-to ObservableBoolean registered in
        // executeBindings. Any other id returns false and triggers no rebind.
        switch (localFieldId)
        {
            case 0:
                retValue = onChangeViewModelTitle((ObservableBoolean) object, fieldId);
                break;
        }
        return retValue;
    }

    private boolean onChangeViewModelTitle(ObservableBoolean ViewModelTitle, int fieldId)
    {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId)
        {
            setViewModel((AddressBookViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddressBookViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x2 makes the next executeBindings re-read the scroll-to flag and pass the new
            // view model to the include, without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Snapshotting and clearing under the lock means changes arriving while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean focusValue = false;
        ObservableBoolean ViewModelTitle = null;

        AddressBookViewModel viewModel = this.viewModel;
        // Mask 0x7 matches any of the three bits. Example: after setViewModel alone the flags are
        // 0x2, so this block and the include update (0x6) run, but the 0x4 block does not.
        if ((dirtyFlags & 0x7L) != 0)
        {
            if (viewModel != null)
            {
                ViewModelTitle = viewModel.getScrollTo();
            }
            // Registering even a null value drops the listener on any previously watched
            // observable, so a replaced view model stops triggering rebinds.
            updateRegistration(0, ViewModelTitle);
            if (ViewModelTitle != null)
            {
                // With a null view model or a null observable, the scroll view receives false.
                focusValue = ViewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0)
        {
            // Attached only on a full invalidation; the listener object never changes, so later
            // passes skip it.
            this.saveButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            this.scrollView.setScrollTo(focusValue);
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs the include's pending bindings in the same pass so its views update together with
        // this layout.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, replacing any pending bits with the full-invalidation bit,
            // which the 0x7 and 0x6 masks still cover.
            mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        // The include counts too, so a pending change there alone reports true.
        if (includedLayout.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int situationId, View view)
    {
        AddressBookViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull)
        {
            viewModel.onSaveClick();
        }
    }
}
