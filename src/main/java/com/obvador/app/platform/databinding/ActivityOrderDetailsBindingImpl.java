/*
 * Copies string values and a loading flag from an order detail view model into the text views,
 * progress bar and scroll view of an inflated layout, and passes the view model's dialog message
 * stream plus a message view to the root frame layout. Setters and field-change callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Each observable field is
 * registered in its own slot, 0 to 9, so a change to it comes back through onFieldChange and sets
 * the matching bit.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.BR;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * Null means no included layouts are merged into this binding; the value is handed unchanged
     * to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven view IDs to array slots 12 to 18, so mapBindings can place views it finds by
        // ID rather than by binding tag; those slots feed the label views and the item list in the
        // super constructor.
        sViewsWithIds = new          android.util.SparseIntArray();
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.orderIdLabel, 12);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.paymentLabel, 13);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.orderItemsList, 14);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.phoneLabel, 15);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.discountLabel, 16);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.statusLabel, 17);
        sViewsWithIds.put(        com.obvador.app.platform.ViewIds.noteLabel, 18);
    }
    // bits 0-9: observed fields, 10-11: binding variables, 12: invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout frameLayout;
    /**
     * Passed the loading flag directly in executeBindings.
     */
    private final android.widget.ProgressBar progressBar;
    /**
     * Passed the inverse of the loading flag, so whenever progressBar is given true this view is
     * given false, and the reverse.
     */
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Has mapBindings walk root and collect 19 views, indices 0 to 18, into an array, then hands
     * that array to the private constructor.
     */
    public ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves observer slots 0 to 9, which updateRegistration uses in executeBindings.
        // The array indices chosen here decide which inflated view backs each field of the base
        // class; for example, bindings[6] becomes the first view argument.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags the layout put on the bound views, now that the views are held
        // in fields.
        this.orderIdText.setTag(null);
        this.statusText.setTag(null);
        this.subtotalText.setTag(null);
        this.shippingText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.paymentText.setTag(null);
        this.phoneText.setTag(null);
        this.noteText.setTag(null);
        // The frame layout, progress bar and scroll view sit at indices 0 to 2 and are kept in
        // local fields because only this class binds to them.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, so every view field is assigned before the first binding pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 12 is in every mask
                // executeBindings checks; for example, 0x1000 & 0x1802 is nonzero, so every block
                // runs.
                mDirtyFlags = 0x1000L;
        }
        // Asks the library to schedule a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1 or the 0x1000 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the two known variable IDs, so a caller binding by ID can tell
        // whether this layout took the value; a wrong object type for a known ID fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.systemViewModel == variableId) {
            setSystemViewModel((com.obvador.app.platform.presentation.system.MessageView) variable);
        }
        else if (BR.orderDetailViewModel == variableId) {
            setOrderDetailViewModel((com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 10 (0x400), which only the dialog-message call checks through the 0x1c00 mask, then
     * notifies observers of this binding and requests a rebind.
     */
    public void setSystemViewModel(com.obvador.app.platform.presentation.system.MessageView SystemViewModel) {
        this.systemViewModel = SystemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.systemViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 11 (0x800). Every field mask in executeBindings includes 0x800, so swapping the
     * view model re-reads and re-registers all ten observables and the dialog stream.
     */
    public void setOrderDetailViewModel(com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel OrderDetailViewModel) {
        this.orderDetailViewModel = OrderDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.orderDetailViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and slot n sets bit n; for
     * example, slot 0 (getTotal) goes to onChangeViewModelText4 and bit 0x1, and slot 4
     * (isLoading) sets 0x10. Returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelText9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelText5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelText6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelText7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change and leaves the flags untouched.
        return false;
    }
    /**
     * Only the BR._all notification, which ObservableField and ObservableBoolean send when set,
     * marks the bit; any other property ID returns false. The nine handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelText4(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText1(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText9(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText8(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives both visibility calls at the end of executeBindings.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText3(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText2(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText5(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText6(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText7(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default when the view model or its field is null.
        // With no orderDetailViewModel, every text view is set to null, progressBar gets false and
        // scrollView gets true.
        java.lang.String ViewModelTextEmail = null;
        boolean ViewModelFlagInverted = false;
        java.lang.String ViewModelTextLoaded = null;
        java.lang.String ViewModelTextStatus = null;
        io.reactivex.Observable<com.obvador.app.platform.model.DialogMessage> ViewModelDialogMessages = null;
        java.lang.String ViewModelTextPhone = null;
        java.lang.String ViewModelTextDate = null;
        java.lang.String ViewModelTextSubtotal = null;
        java.lang.String ViewModelTextOrderStatus = null;
        java.lang.String ViewModelTextOrderNote = null;
        boolean ViewModelTextIsLoadingGetBoolean = false;
        java.lang.String ViewModelTextTotal = null;
        // Reads both variables into locals once, so the whole pass works on one consistent pair
        // even if a setter runs during it.
        com.obvador.app.platform.presentation.system.MessageView systemViewModel = this.systemViewModel;
        com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailViewModel orderDetailViewModel = this.orderDetailViewModel;
        // 0x1c00 covers bits 10, 11 and 12. The dialog stream is re-read and re-bound only when a
        // variable changes or everything is invalidated, because the stream is not registered for
        // field observation.
        boolean bindingVariableDirtyFlags = (dirtyFlags & 0x1c00L) != 0;

        // 0x1fff is the union of bits 0 to 12, so all reads are skipped when no bit is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

        // Each block checks its own field bit plus 0x1800 for a view model swap or full
        // invalidation. A change to the total alone gives 0x1, which matches 0x1801 and no other
        // field mask.
        if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance4 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance4 = orderDetailViewModel.getTotal();
                }
                // Runs even with a null field, so the slot stops observing a field of an earlier
                // view model; with a non-null field, slot 0 starts listening to it.
                updateRegistration(0, ViewModelTextInstance4);
                if (ViewModelTextInstance4 != null) {
                    ViewModelTextEmail = ViewModelTextInstance4.get();
                }
            }
        if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance1 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance1 = orderDetailViewModel.getOrderId();
                }
                updateRegistration(1, ViewModelTextInstance1);
                if (ViewModelTextInstance1 != null) {
                    ViewModelTextSubtotal = ViewModelTextInstance1.get();
                }
            }
        if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance2 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance2 = orderDetailViewModel.getStatus();
                }
                updateRegistration(2, ViewModelTextInstance2);
                if (ViewModelTextInstance2 != null) {
                    ViewModelTextOrderStatus = ViewModelTextInstance2.get();
                }
            }
        if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance3 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance3 = orderDetailViewModel.getBillingAddress();
                }
                updateRegistration(3, ViewModelTextInstance3);
                if (ViewModelTextInstance3 != null) {
                    ViewModelTextOrderNote = ViewModelTextInstance3.get();
                }
            }
        if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableBoolean ViewModelFlag = null;
                if (orderDetailViewModel != null) {
                    ViewModelFlag = orderDetailViewModel.isLoading();
                }
                updateRegistration(4, ViewModelFlag);
                if (ViewModelFlag != null) {
                    ViewModelTextIsLoadingGetBoolean = ViewModelFlag.get();
                }
                // When the flag is missing it is computed from the false default, which leaves
                // scrollView shown and progressBar hidden.
                ViewModelFlagInverted = !ViewModelTextIsLoadingGetBoolean;
            }
            if (bindingVariableDirtyFlags) {
                if (orderDetailViewModel != null) {
                    // This RxJava Observable is not passed to updateRegistration, so its value is
                    // fetched again only when bindingVariableDirtyFlags is set.
                    ViewModelDialogMessages = orderDetailViewModel.getDialogMessages();
                }
            }
        if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance5 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance5 = orderDetailViewModel.getSubtotal();
                }
                updateRegistration(5, ViewModelTextInstance5);
                if (ViewModelTextInstance5 != null) {
                    ViewModelTextPhone = ViewModelTextInstance5.get();
                }
            }
        if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance6 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance6 = orderDetailViewModel.getDiscount();
                }
                updateRegistration(6, ViewModelTextInstance6);
                if (ViewModelTextInstance6 != null) {
                    ViewModelTextTotal = ViewModelTextInstance6.get();
                }
            }
        if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance7 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance7 = orderDetailViewModel.getShippingCost();
                }
                updateRegistration(7, ViewModelTextInstance7);
                if (ViewModelTextInstance7 != null) {
                    ViewModelTextLoaded = ViewModelTextInstance7.get();
                }
            }
        if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance8 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance8 = orderDetailViewModel.getDeliveryLabel();
                }
                updateRegistration(8, ViewModelTextInstance8);
                if (ViewModelTextInstance8 != null) {
                    ViewModelTextDate = ViewModelTextInstance8.get();
                }
            }
        if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTextInstance9 = null;
                if (orderDetailViewModel != null) {
                    ViewModelTextInstance9 = orderDetailViewModel.getShippingAddress();
                }
                updateRegistration(9, ViewModelTextInstance9);
                if (ViewModelTextInstance9 != null) {
                    ViewModelTextStatus = ViewModelTextInstance9.get();
                }
            }
        }
        // Each view update reuses the mask of the read above it, so a view changes only when its
        // value was re-read in this pass; orderIdText shows the value from getOrderId.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, ViewModelTextSubtotal);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ViewModelTextOrderStatus);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // subtotalText shows the value read from getSubtotal, slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, ViewModelTextPhone);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextView shippingText = this.shippingText;
            // Goes through setFormattedText with the response_shipping string resource, looked up
            // from the view's resources on each update, instead of plain setText.
            com.obvador.app.platform.databinding.TextBindingsKt.setFormattedText(shippingText, ViewModelTextLoaded, shippingText.getResources().getString(com.obvador.app.platform.R.string.response_shipping));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // taxText shows the value read from getTotal, slot 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, ViewModelTextEmail);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, ViewModelTextTotal);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // paymentText shows the value from getDeliveryLabel, slot 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, ViewModelTextDate);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // phoneText shows the value from getShippingAddress, slot 9, and noteText below shows
            // the value from getBillingAddress, slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, ViewModelTextStatus);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, ViewModelTextOrderNote);
        }
        if (bindingVariableDirtyFlags) {
            // Passes the frame layout, the current stream (null when no view model is set) and
            // systemViewModel together, so a change to either variable repeats this call with
            // both.
            com.obvador.app.platform.databinding.ViewMessageBindingsKt.bindDialogMessages(this.frameLayout, ViewModelDialogMessages, systemViewModel);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Both calls share bit 4 and get opposite values; for example, while loading is true,
            // progressBar gets true and scrollView gets false.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.progressBar, ViewModelTextIsLoadingGetBoolean);
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.scrollView, ViewModelFlagInverted);
        }
    }
}
