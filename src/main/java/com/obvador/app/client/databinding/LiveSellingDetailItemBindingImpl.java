/*
 * Binds a live-selling product card to its view model. Three LiveData values from the model
 * (title, image URL and price) are each observed in their own local field slot, and a change to
 * one sets a single dirty bit. executeBindings rereads only the values whose own bit, or the model
 * or invalidate bit, is set, then writes them to the title text, the name text and the price view.
 * Dirty bits are changed under the instance lock and swapped to zero at the start of each pass.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductCardViewModel;
import com.obvador.app.client.view.price.HotTopicProductInfoPriceView;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.core.ui.view.price.PriceViewExtKt;

public class LiveSellingDetailItemBindingImpl extends LiveSellingDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views found by id fill bindings slots 4 and 5; slots 1 to 3 come from layout tags and
        // slot 0 is the card root, six slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.live_selling_item_container, 4);
        viewsWithIds.put(R.id.live_selling_item_image, 5);
    }

    private final CardView cardView;
    // 0x1: product name, 0x2: product price, 0x4: price info, 0x8: view model, 0x10: invalidate all
    private long dirtyFlags = -1;

    public LiveSellingDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private LiveSellingDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The local field count of 3 gives one observer slot for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 3, (TextView) bindings[3],
                (ConstraintLayout) bindings[4], (ImageView) bindings[5],
                (HotTopicProductInfoPriceView) bindings[2], (TextView) bindings[1]);
        // Clears the binding tags left on the tagged views once they have been mapped.
        titleText.setTag(null);
        priceView.setTag(null);
        nameText.setTag(null);
        this.cardView = (CardView) bindings[0];
        cardView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Slot 0 handler: fieldId 0 means the LiveData value itself changed, which marks bit 0x1 and
     * reports the change as handled.
     */
    private boolean onChangeProductName(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceInfo(LiveData<Price> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductPrice(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((LiveSellingProductCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LiveSellingProductCardViewModel viewModel) {
        // Bit 0x8 is in every refresh mask, so a new model rereads all three LiveData values and
        // moves their observers to the new model's instances.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
            // Assigns rather than ORs; 0x10 alone is enough because every mask tests it.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by slot: 0 is the title, 1 the image URL and 2 the price,
        // matching the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeProductName((LiveData) object, fieldId);
            case 1:
                return onChangeProductPrice((LiveData) object, fieldId);
            case 2:
                return onChangePriceInfo((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit that is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productNameVieModelADescription = null;
        LiveSellingProductCardViewModel viewModel = this.viewModel;
        Price priceInfoViewModelBPrice = null;
        String productNameVieModelADescription1 = null;

        boolean productNameViewModelVisible = false;
        // 0x1f is the union of all five bits. Each inner mask pairs one LiveData bit with 0x8 and
        // 0x10. For example, a title change gives 0x1, which passes 0x19 but fails 0x1a and 0x1c,
        // so only the title is reread.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                LiveData<String> productNameVieModelA = null;
                if (viewModel != null) {
                    productNameVieModelA = viewModel.getTitle();
                }
                // Registering null when the model or LiveData is absent drops any earlier observer
                // held in slot 0.
                updateLiveDataRegistration(0, productNameVieModelA);

                if (productNameVieModelA != null) {
                    productNameVieModelADescription = productNameVieModelA.getValue();
                }
                // The title view is shown only when the title value is non-null.
                productNameViewModelVisible = (productNameVieModelADescription) != null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                LiveData<String> productPriceVieModelA = null;
                if (viewModel != null) {
                    productPriceVieModelA = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(1, productPriceVieModelA);

                if (productPriceVieModelA != null) {
                    productNameVieModelADescription1 = productPriceVieModelA.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                LiveData<Price> priceViewModel = null;
                if (viewModel != null) {
                    priceViewModel = viewModel.getPrice();
                }
                updateLiveDataRegistration(2, priceViewModel);

                if (priceViewModel != null) {
                    priceInfoViewModelBPrice = priceViewModel.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes use the same masks as the reads, so a view is touched only when its source
            // was recomputed.
            TextViewBindingAdapter.setText(this.titleText, productNameVieModelADescription);
            ViewBindingsKt.setVisible(this.titleText, productNameViewModelVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            PriceViewExtKt.applyPricing(this.priceView, priceInfoViewModelBPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The value of the image URL LiveData is written here as the nameText text.
            TextViewBindingAdapter.setText(this.nameText, productNameVieModelADescription1);
        }
    }

}
