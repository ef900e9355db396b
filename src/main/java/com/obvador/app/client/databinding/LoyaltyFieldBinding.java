/*
 * Binds one points-history row of three TextViews to three LiveData strings from a
 * LoyaltyHistoryItemPresenter. getDate feeds titleText and its visibility, getDetails feeds
 * valueText, and getPoints feeds dateText. A LiveData change or a new presenter sets a bit in
 * dirtyFlags. executeBindings takes and clears the bits under the lock, rewrites only the views
 * whose masks those bits hit, and re-registers each LiveData slot as it goes.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class LoyaltyFieldBinding extends PointsHistoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1, 0x2 and 0x4 are LiveData slots 0 to 2, 0x8 is a new presenter and 0x10 is
     * invalidateAll. The starting value -1 leaves every bit pending until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public LoyaltyFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps four views: the root ConstraintLayout at index 0 and three TextViews at indexes 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoyaltyFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 3 matches the three LiveData slots. The TextViews go to the superclass
        // in index order 1, 3, 2, and that order decides which inherited field holds which view.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes all three views even before a presenter is set.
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
            // 0x10 sits in all three masks (0x19, 0x1a and 0x1c), so a full invalidate rewrites
            // every view.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow executeBindings: 0 is getDetails, 1 is getDate and 2 is getPoints.
        // Each handler's bit is 1 shifted left by its slot.
        switch (localFieldId) {
            case 0:
                return onChangeDateText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeLabel((LiveData<String>) object, fieldId);
            case 2:
                return onChangeMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateText(LiveData<String> DateText, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the base class request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 reaches only mask 0x19, so this slot refreshes valueText alone.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLabel(LiveData<String> Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x2 reaches only mask 0x1a, which covers titleText's text and visibility.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMessage(LiveData<String> Message, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 reaches only mask 0x1c, which covers dateText.
                    dirtyFlags |= 0x4L;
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
            setPointsHistoryViewModel((com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointsHistoryViewModel(
            @Nullable com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter PointsHistoryViewModel) {
        // Null is allowed: all three LiveData reads become null, and their slots are unregistered
        // on the next pass.
        this.viewModel = PointsHistoryViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so swapping presenters rewrites all three views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyHistoryItemPresenter viewModelValue = this.viewModel;
        String viewModelLabelValue;
        boolean viewModelDateIsValid;
        String viewModelMessageValue;
        String viewModelDateValue;
        // Example: only the date changed, so flags are 0x2. 0x2 & 0x19 and 0x2 & 0x1c are zero, so
        // label and message stay null placeholders and their views are skipped. 0x2 & 0x1a is
        // nonzero, so titleText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelLabel;
                if (viewModelValue != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModelValue.getDetails();
                } else {
                    viewModelLabel = null;
                }
                // Re-registering moves the slot's observer to the LiveData the current presenter
                // returns; passing null drops the earlier observer.
                updateLiveDataRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = viewModelLabel.getValue();
                } else {
                    viewModelLabelValue = null;
                }
            } else {
                viewModelLabelValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelDate;
                if (viewModelValue != null) {
                    // read viewModel.getDate()
                    viewModelDate = viewModelValue.getDate();
                } else {
                    viewModelDate = null;
                }
                updateLiveDataRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.getValue();
                } else {
                    viewModelDateValue = null;
                }
                // the date is shown unless it starts with the invalid-date prefix
                viewModelDateIsValid = !(viewModelDateValue != null
                        ? viewModelDateValue.startsWith(this.titleText.getResources().getString(com.boxlunch.android.R.string.invalid_date_prefix))
                        : false);
            } else {
                // These defaults only satisfy definite assignment. The writes below use the same
                // masks, so they never reach a view.
                viewModelDateIsValid = false;
                viewModelDateValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelMessage;
                if (viewModelValue != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModelValue.getPoints();
                } else {
                    viewModelMessage = null;
                }
                updateLiveDataRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageValue = viewModelMessage.getValue();
                } else {
                    viewModelMessageValue = null;
                }
            } else {
                viewModelMessageValue = null;
            }
        } else {
            viewModelMessageValue = null;
            viewModelLabelValue = null;
            viewModelDateIsValid = false;
            viewModelDateValue = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility and text are written together, only when a 0x1a bit is set. The text is
            // set directly on the view, not through TextViewBindingAdapter.
            ViewBindingsKt.setVisible(this.titleText, viewModelDateIsValid);
            this.titleText.setText(viewModelDateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelMessageValue);
        }
    }
}
