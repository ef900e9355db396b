/*
 * Binds a PromotionViewModel to a container's visibility and a label's text. The setter and the
 * two observable callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the values the bits call for,
 * re-registers on the model's observables and writes the views. Bits: 1 visible changed, 2 text
 * changed, 4 view model replaced, 8 full rebind.
 */
package com.obvador.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel;
import com.obvador.promotion.BR;
import com.obvador.promotion.Id;

/**
 * Bindings.
 */
public class PromotionBindingImpl extends PromotionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the view id Id.ID_ONE to slot 2 of the bindings array, which becomes imageView; slots 0
     * and 1 are not in this map.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(Id.ID_ONE, 2);
    }

    /**
     * Starts with every bit set, so the first executeBindings refreshes both views and
     * hasPendingBindings is true until then.
     */
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component
     * @param root             The root view
     */
    public PromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The binding component
     * @param root             The root view
     * @param bindings         The bindings
     */
    private PromotionBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Two observable local fields: 0 is the model's visible flag and 1 its text, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        var result = false;
        if (BR.viewModel == variableId) {
            setViewModel((PromotionViewModel) viewModel);
            result = true;
        }
        return result;
    }

    /**
     * Bit 4 is in both refresh masks, so the next pass re-reads and re-registers both values from
     * the new model; a null model yields false visibility and null text.
     */
    public void setViewModel(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
            // Assigning instead of OR-ing loses no pending work, because bit 8 lies in both
            // refresh masks of executeBindings.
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

    private boolean onChangeViewModelVisible(ObservableBoolean observable,
                                             int fieldId) {
        // Only a whole-object notice (BR.ALL) marks the flag; notices for other property ids
        // return false and trigger no rebind.
        if (fieldId == BR.ALL) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> observable,
                                          int fieldId) {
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
        final long dirtyFlags;
        PromotionViewModel viewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so a change landing during this pass
            // sets fresh bits for the next one.
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        var visibleValue = false;
        String textValue = null;
        if ((dirtyFlags & 0b1111L) != 0) {

            // Mask 1101 means visible changed, model replaced or full rebind. Example: only the
            // text observable fired, so flags are 0b10; 0b10 & 0b1101 is 0 and visibility is left
            // alone, while 0b10 & 0b1110 is 2 and the label is updated.
            if ((dirtyFlags & 0b1101L) != 0) {
                ObservableBoolean visible = ((viewModel != null) ? viewModel.getVisible() : null);
                // Moves the slot 0 listener onto the current observable, or drops it when there is
                // none.
                updateRegistration(0, visible);
                if (visible != null) {
                    visibleValue = visible.get();
                }
            }

            if ((dirtyFlags & 0b1110L) != 0) {
                ObservableField<String> text = ((viewModel != null) ? viewModel.getText() : null);
                updateRegistration(1, text);
                if (text != null) {
                    textValue = text.get();
                }
            }
        }
        if ((dirtyFlags & 0b1101L) != 0)
            ViewBindingsKt.setVisible(container, visibleValue);
        if ((dirtyFlags & 0b1110L) != 0)
            TextViewBindingAdapter.setText(label, textValue);
    }
}
