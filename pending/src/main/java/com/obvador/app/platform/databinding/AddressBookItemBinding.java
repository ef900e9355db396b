/*
 * Binds one row of an address list to an AddressItem. It fills state, country, city, second street
 * line, phone and a name-resource text, and shows or hides the country text, name text, a divider
 * and a spacer from two booleans. No observables are watched, so changes reach the views only
 * through setViewModel or invalidateAll. Those set bits in mDirtyFlags (0x1 for a new item, 0x2
 * for full invalidation) and request a rebind. A click on the row container goes through a
 * ClickCallback to the item's onAddressClick.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.generated.callback.ClickCallback;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressItem;

public class AddressBookItemBinding extends AddressBookItemBaseBinding implements ClickCallback.ClickHandler
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The divider is the one view found by its id, stored in slot 8; the other slots of the nine
     * come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.divider, 8);
    }

    private final Space spaceView;

    private final View.OnClickListener onClickListener;

    private long mDirtyFlags = -1L;

    public AddressBookItemBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 9,
                        sIncludes,
                        sViewsWithIds));
    }

    // initialize
    private AddressBookItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings)
    {
        // The 0 is the observable field count: this row watches nothing, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (View) bindings[8]);
        this.stateText.setTag(null);

        this.countryText.setTag(null);

        this.cityText.setTag(null);

        this.street2Text.setTag(null);

        this.container.setTag(null);

        this.nameText.setTag(null);

        this.phoneNumberText.setTag(null);

        // Slot 6 is a spacer held only here, not in the base class, and its visibility follows
        // isBillingVisible.
        this.spaceView = (Space) bindings[6];
        this.spaceView.setTag(null);
        setRootTag(root);

        // listeners
        this.onClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no registered observables there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId)
        {
            setViewModel((AddressItem) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddressItem viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x1 alone reruns the text and visibility block but leaves the click listener as
            // it is.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AddressItem viewModel = this.viewModel;
        String textState = null;
        String textCountry = null;
        String textCity = null;
        String textStreet2 = null;
        int textName = 0;
        boolean isBillingVisible = false;
        String textPhoneNumber = null;
        boolean isDefaultVisible = false;
        // Mask 0x3 covers both a new item and a full invalidation. With a null item the strings
        // stay null, the booleans false and the name resource id 0.
        if ((dirtyFlags & 0x3L) != 0)
        {
            if (viewModel != null)
            {
                textState = viewModel.getState();
                textCountry = viewModel.getCountry();
                isDefaultVisible = viewModel.isDefaultVisible();
                textCity = viewModel.getCity();
                textStreet2 = viewModel.getStreet2();
                // An int string resource id, applied with setText(int) rather than as a String.
                textName = viewModel.getNameRes();
                isBillingVisible = viewModel.isBillingVisible();
                textPhoneNumber = viewModel.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0)
        {
            TextViewBindingAdapter.setText(this.stateText, textState);
            TextViewBindingAdapter.setText(this.countryText, textCountry);
            // Country visibility follows isDefaultVisible, while name, divider and spacer all
            // follow isBillingVisible.
            ViewBindingAdapters.setVisible(this.countryText, isDefaultVisible);
            TextViewBindingAdapter.setText(this.cityText, textCity);
            TextViewBindingAdapter.setText(this.street2Text, textStreet2);
            this.nameText.setText(textName);
            ViewBindingAdapters.setVisible(this.nameText, isBillingVisible);
            TextViewBindingAdapter.setText(this.phoneNumberText, textPhoneNumber);
            ViewBindingAdapters.setVisible(this.divider, isBillingVisible);
            ViewBindingAdapters.setVisible(this.spaceView, isBillingVisible);
        }
        if ((dirtyFlags & 0x2L) != 0)
        {
            // Bound only on full invalidation (0x2); the same listener instance serves every later
            // item, since handleClick reads the current viewModel field.
            this.container.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns 0x2, discarding a pending 0x1, but the next pass still reads the current
            // item because the 0x3 mask includes 0x2.
            mDirtyFlags = 0x2L;
        }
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
        return false;
    }

    @Override
    public final void handleClick(int situationId, View view)
    {
        // A click with no item bound is ignored, and situationId is not consulted.
        AddressItem viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull)
        {
            viewModel.onAddressClick();
        }
    }
}
