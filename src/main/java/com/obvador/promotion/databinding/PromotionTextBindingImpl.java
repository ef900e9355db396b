/*
 * Binds a PromotionViewModel to the visibility of a FrameLayout and the text of a TextView.
 * setViewModel and the two observable callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears them, re-reads only what the bits require and writes the
 * views. Bit values: 1 visible changed, 2 text changed, 4 new model, 8 full rebind.
 */
package com.obvador.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel;
import com.obvador.promotion.BR;

/**
 * Binding implementation.
 */
public class PromotionTextBindingImpl extends PromotionTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No views are looked up by id; mapBindings fills both slots, 0 being the FrameLayout and 1
     * the TextView.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout frameLayout;

    /**
     * -1 sets every bit, so the first pass writes both views.
     */
    private long dirtyFlags = -1;

    /**
     * Constructor.
     *
     * @param bindingComponent The data binding component
     * @param root             The root view
     */
    public PromotionTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The data binding component
     * @param root             The root view
     * @param bindings         The bindings
     */
    private PromotionTextBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Local field count 2 matches the two observable slots that executeBindings registers, 0
        // for visible and 1 for text.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        var result = false;
        if (BR.viewModel == variableId) {
            setViewModel((PromotionViewModel) value);
            result = true;
        }
        return result;
    }

    public void setViewModel(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 sits in both refresh masks, so a new or null model re-reads both values; with
            // null, false and null text are written.
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting is enough: bit 8 alone triggers both refreshes.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeViewModelVisible((ObservableBoolean) _localFieldObj, fieldId);
            case 1 -> onChangeViewModelText((ObservableField<String>) _localFieldObj, fieldId);
            default -> false;
        };
    }

    private boolean onChangeViewModelVisible(ObservableBoolean observable, int fieldId) {
        // Only the whole-object notice marks bit 1; any other field id returns false.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long flags;
        PromotionViewModel promotionViewModel;
        // Taking and zeroing the flags together keeps updates that arrive mid-pass for the
        // following pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        promotionViewModel = viewModel;
        var visible = false;
        String text = null;
        if ((flags & 0b1111L) != 0) {

            // Mask 1101 picks visible, new model and full rebind. For example, after setViewModel
            // the flags hold 0b100, and 0b100 & 0b1101 = 0b100, so visibility is read again.
            if ((flags & 0b1101L) != 0) {
                ObservableBoolean vm = ((promotionViewModel != null) ? promotionViewModel.getVisible() : null);
                updateRegistration(0, vm);
                if (vm != null) {
                    visible = vm.get();
                }
            }

            if ((flags & 0b1110L) != 0) {
                ObservableField<String> vfText = ((promotionViewModel != null) ? promotionViewModel.getText() : null);
                // Re-subscribes slot 1 to the current text observable, or unsubscribes it when the
                // model or observable is null.
                updateRegistration(1, vfText);
                if (vfText != null) {
                    text = vfText.get();
                }
            }
        }

        // Writes each view only when its value was recomputed above, using the same masks.
        if ((flags & 0b1101L) != 0)
            ViewBindingsKt.setVisible(frameLayout, visible);
        if ((flags & 0b1110L) != 0)
            TextViewBindingAdapter.setText(textView, text);

    }
}
