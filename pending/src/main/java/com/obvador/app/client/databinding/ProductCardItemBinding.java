/*
 * Binds a product card layout to a ProductCardViewModel, pushing five LiveData values (label,
 * subtitle, image URL, price, name) into the badge, rating, image, price and title views.
 * setViewModel, invalidateAll and the onChange handlers record changes as bits in dirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose field bit, or the view-model or full-rebind bit, is set. Each pass re-registers
 * observation of the LiveData it reads, so a later value change comes back in through
 * onFieldChange.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.app.platform.view.common.ProductImageView;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public class ProductCardItemBinding extends ProductCardBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 6 to 9 of the bindings array; these views have no bound expressions
     * and are found by id only.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0 is kept here because the base constructor does not receive
     * it, yet its tag must still be cleared.
     */
    private final LinearLayout rootLayout2;
    // bits 0-4: view model LiveData fields, bit 5: view model, bit 6: full rebind
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_end_container, 6);
        sViewsWithIds.put(R.id.product_card_bottom_container, 7);
        sViewsWithIds.put(R.id.product_card_more_colors, 8);
        sViewsWithIds.put(R.id.product_carousel_out_of_stock_text, 9);
    }

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array, which the private
     * constructor then unpacks.
     */
    public ProductCardItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(
                dataBindingComponent,
                root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds)
        );
    }

    private ProductCardItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 hold views located for binding and slots 6 to 9 come from sViewsWithIds;
        // the casts must line up with the base constructor's parameter order. The 5 is the number
        // of observed LiveData slots, matching localFieldId 0 to 4 in onFieldChange.
        super(
                dataBindingComponent,
                root,
                5,
                (LinearLayout) bindings[7],
                (TextView) bindings[2],
                (ProductImageView) bindings[1],
                (TextView) bindings[8],
                (PoqPriceView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (FrameLayout) bindings[6]
        );
        // All bits are set first; invalidateAll below then replaces them with the full-rebind bit
        // 64 alone.
        this.dirtyFlags = -1L;
        this.rootLayout2 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that they have been read.
        this.rootLayout2.setTag(null);
        this.titleText.setTag(null);
        this.productImage.setTag(null);
        this.priceView.setTag(null);
        this.ratingText.setTag(null);
        this.badgeText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind, so nothing from the view model reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the only variable id accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (21 != variableId) {
            return false;
        } else {
            setViewModel((ProductCardViewModel) variable);
            return true;
        }
    }

    public void setViewModel(ProductCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 marks the view model as replaced. Every mask in executeBindings includes it,
            // so all five views are refreshed and all LiveData registrations are redone.
            this.dirtyFlags |= 32;
        }
        // Property listeners are notified with the same id 21 before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-rebind bit, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 64 is part of every mask in executeBindings,
            // so older per-field bits add nothing.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 label, 1 subtitle, 2
        // image URL, 3 price, 4 name), and each handler sets bit 1, 2, 4, 8 or 16 to match.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabel((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelImageUrl((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelPrice((LiveData<Price>) object, fieldId);
            case 4:
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLabel(LiveData<String> object, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false. The four handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(LiveData<Price> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductCardViewModel viewModel = this.viewModel;
        boolean viewModelLabelENotNull = false;
        String viewModelLabelE;
        String viewModelSubtitleE;
        String viewModelImageE;
        Price viewModelPriceE;
        String viewModelNameE;
        // 127 covers bits 0 to 6, and each inner mask is one field bit plus 32 and 64. Example:
        // only the price LiveData changes, so j is 8; 8 & 104 is non-zero, so only the price block
        // and applyPricing run, while the other locals stay null and their setters are skipped.
        if ((127 & j) != 0) {
            if ((j & 97) != 0) {
                LiveData<String> viewModelLabel = viewModel != null ? viewModel.getLabel() : null;
                // Re-registers slot 0 to the current label LiveData, or to none when the view
                // model or the LiveData is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelE = viewModelLabel.getValue();
                } else {
                    viewModelLabelE = null;
                }
                // Badge visibility depends only on nullness, so an empty string still shows the
                // badge.
                if (viewModelLabelE != null) {
                    viewModelLabelENotNull = true;
                }
            } else {
                viewModelLabelE = null;
            }
            if ((j & 98) != 0) {
                LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleE = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleE = null;
                }
            } else {
                viewModelSubtitleE = null;
            }
            if ((j & 100) != 0) {
                LiveData<String> viewModelImage = viewModel != null ? viewModel.getImageUrl() : null;
                updateLiveDataRegistration(2, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageE = viewModelImage.getValue();
                } else {
                    viewModelImageE = null;
                }
            } else {
                viewModelImageE = null;
            }
            if ((j & 104) != 0) {
                LiveData<Price> viewModelPrice = viewModel != null ? viewModel.getPrice() : null;
                updateLiveDataRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceE = viewModelPrice.getValue();
                } else {
                    viewModelPriceE = null;
                }
            } else {
                viewModelPriceE = null;
            }
            if ((j & 112) != 0) {
                LiveData<String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(4, viewModelName);
                if (viewModelName != null) {
                    viewModelNameE = viewModelName.getValue();
                } else {
                    viewModelNameE = null;
                }
            } else {
                viewModelNameE = null;
            }
        } else {
            // Reached only when j is zero; every setter below is then skipped.
            viewModelNameE = null;
            viewModelLabelE = null;
            viewModelSubtitleE = null;
            viewModelPriceE = null;
            viewModelImageE = null;
        }
        if ((98 & j) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, viewModelSubtitleE);
        }
        if ((j & 100) != 0) {
            // The URL is the only varying argument, and a null URL is passed on to loadImage
            // unchanged.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.productImage, viewModelImageE, null, null, true, null, null, null, null);
        }
        if ((104 & j) != 0) {
            com.obvador.core.ui.view.price.PriceViewExtKt.applyPricing(this.priceView, viewModelPriceE);
        }
        if ((112 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNameE);
        }
        if ((j & 97) != 0) {
            // A null label both hides the badge and sets its text to null.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.badgeText, viewModelLabelENotNull);
            TextViewBindingAdapter.setText(this.badgeText, viewModelLabelE);
        }
    }
}
