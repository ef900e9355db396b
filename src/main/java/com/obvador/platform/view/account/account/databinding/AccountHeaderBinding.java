/*
 * Keeps a header TextView in step with the title LiveData of an AccountNameViewModel. Setting the
 * view model, or a change in the observed LiveData, only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-reads
 * viewModel.getTitle(), moves the observation in slot 0 onto it and writes its current value into
 * titleText. The constructor calls invalidateAll so the first pass binds the text even before any
 * view model is set.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;

import com.obvador.platform.view.account.account.BindingVariables;

public class AccountHeaderBinding extends AccountTextBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            null;
    /**
     * Maps the layout id of the plain text view to index 2 of the bindings array; that entry is
     * the TextView handed to the superclass constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.obvador.platform.view.account.account.AccountLayoutIds.textView, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AccountHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3 views from the root: index 0 is the root layout, 1 the
        // title text and 2 the text view looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AccountHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData observation slots; slot 0 holds the title LiveData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone passes the 0x7 mask in executeBindings,
                // so the title is re-read and rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<java.lang.String> Data, int fieldId) {
        // Only the default field id, meaning the LiveData's value changed, marks flag 0x1; any
        // other id returns false and causes no rebind.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue = null;
        com.obvador.platform.view.account.account.viewmodel.AccountNameViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> dataTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    dataTitle = viewModel.getTitle();
                }
                // Re-registering slot 0 on every pass moves observation onto the current view
                // model's LiveData. With a null view model it passes null, dataValue stays null
                // and titleText gets null text.
                updateLiveDataRegistration(0, dataTitle);


                if (dataTitle != null) {
                    // read viewModel.title.getValue()
                    dataValue = dataTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
