/*
 * Binds a product card layout to a ProductCardViewModel, copying nine LiveData values into a
 * rating bar, text views, a price view and visibility toggles. Each LiveData is registered under a
 * local field id from 0 to 8, and a change to it sets one dirty bit through onFieldChange.
 * setViewModel and invalidateAll set their own wider bits and request a rebind. executeBindings
 * then takes and clears the dirty mask and rereads only the values whose masks match. It writes
 * results only to the views those same masks select, so one changed LiveData updates just its own
 * views.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.domain.models.Price;
import com.obvador.app.client.view.productcard.viewmodel.ProductCardViewModelKt;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceViewExtKt;
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel;

public class HotTopicProductCardViewBindingImpl extends HotTopicProductCardViewBinding {
    /**
     * Null because the card layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 10 to 17 of the bindings
     * array, so the superclass can receive them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 mark the visible, enabled, title, subtitle, rating,
     * imageUrl, price, name and flagged LiveData. 512 marks a new view model and 1024 a full
     * invalidate. The -1 start value is replaced by 1024 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootContainer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.product_card_image, 10);
        sparseIntArray.put(R.id.top_end_container, 11);
        sparseIntArray.put(R.id.image_bottom_start_container, 12);
        sparseIntArray.put(R.id.product_card_bottom_container, 13);
        sparseIntArray.put(R.id.below_title_container, 14);
        sparseIntArray.put(R.id.center_container, 15);
        sparseIntArray.put(R.id.bottom_container, 16);
        sparseIntArray.put(R.id.under_container, 17);
    }

    public HotTopicProductCardViewBindingImpl(DataBindingComponent component, View view) {
        // 18 slots: indices 0 to 9 are views found through binding tags, with 0 as the root, and
        // 10 to 17 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private HotTopicProductCardViewBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The 9 passed here is the number of local observable fields, which matches the nine
        // LiveData registrations (ids 0 to 8) made in executeBindings.
        super(component, view, 9, (FrameLayout) objects[14], (FrameLayout) objects[16], (FrameLayout) objects[15], (FrameLayout) objects[12], (AppCompatRatingBar) objects[8], (LinearLayout) objects[13], (TextView) objects[1], (ComposeView) objects[10], (TextView) objects[6], (PoqPriceView) objects[4], (TextView) objects[2], (TextView) objects[7], (TextView) objects[9], (TextView) objects[5], (TextView) objects[3], (FrameLayout) objects[11], (FrameLayout) objects[17]);
        // Clearing the tag the layout used to locate each bound view stops it from being read as a
        // binding tag again; the root is cleared the same way below.
        this.ratingBar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.rootContainer = linearLayout;
        linearLayout.setTag(null);
        this.reviewsText.setTag(null);
        this.titleText.setTag(null);
        this.priceView.setTag(null);
        this.oldPriceText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.colorsText.setTag(null);
        this.outOfStockText.setTag(null);
        // The root must be tagged before invalidateAll, so the first rebind can be tied to this
        // binding.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Every onChange helper follows one pattern: only fieldId 0, meaning the LiveData value
     * itself, counts as a change. That sets the helper's single dirty bit under the lock and
     * returns true so a rebind is scheduled; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelRating(LiveData<Float> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFlagged(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelName(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelPrice(LiveData<Price> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelImageUrl(LiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // 21 is the only variable this layout declares; any other id returns false, so the caller
        // knows it was not handled.
        if (21 != variableId) {
            return false;
        }
        setViewModel((ProductCardViewModel) value);
        return true;
    }

    /**
     * The field is assigned before the lock is taken, and bit 512 then forces every value block in
     * executeBindings to reread, because every mask there includes 512.
     */
    public void setViewModel(ProductCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 1024 is in every mask, so all other pending bits
            // are already covered.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelTitle((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelRating((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelImageUrl((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelPrice((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelName((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelFlagged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs in the middle of it.
        ProductCardViewModel viewModel = this.viewModel;
        float bindableRating = 0.0f;
        boolean bindableVisible;
        boolean bindableEnabled;
        String bindableTitle;
        boolean bindableTitleVisibility;
        String bindableSubtitle;
        boolean bindableReviewVisibility;
        String bindableImageUrl;
        boolean bindableImageUrlVisibility;
        Price bindablePrice;
        String bindableName;
        boolean bindableFlagged;
        // 2047 is the OR of all eleven bits. If none are set, the else branch gives default values
        // and no view model reads happen.
        if ((2047 & dirtyFlags) != 0) {
            // Each mask is 1024 plus 512 plus the value's own bit; for example 1537 = 1024 + 512 +
            // 1. If only the title changed (mask 4), 4 & 1540 is non-zero, every other test here
            // is zero, and only colorsText is rewritten.
            if ((dirtyFlags & 1537) != 0) {
                LiveData<Boolean> visible = viewModel != null ? viewModel.getVisible() : null;
                // Registering under id 0 swaps the observer to the current LiveData; passing null
                // drops the previous one, so a replaced or cleared view model stops sending
                // changes.
                updateLiveDataRegistration(0, visible);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value binds as false.
                bindableVisible = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
            } else {
                bindableVisible = false;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData<Boolean> enabled = viewModel != null ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(1, enabled);
                bindableEnabled = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            } else {
                bindableEnabled = false;
            }
            if ((dirtyFlags & 1540) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    bindableTitle = title.getValue();
                } else {
                    bindableTitle = null;
                }
                // The title view is shown exactly when the title value is non-null; an empty
                // string still counts as present.
                if (bindableTitle != null) {
                    bindableTitleVisibility = true;
                } else {
                    bindableTitleVisibility = false;
                }
            } else {
                bindableTitle = null;
                bindableTitleVisibility = false;
            }
            if ((dirtyFlags & 1544) != 0) {
                LiveData<String> subtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitle);
                if (subtitle != null) {
                    bindableSubtitle = subtitle.getValue();
                } else {
                    bindableSubtitle = null;
                }
            } else {
                bindableSubtitle = null;
            }
            if ((dirtyFlags & 1552) != 0) {
                // The rating LiveData comes from a helper that takes the view model itself, which
                // may be null here, rather than from a getter on the view model.
                LiveData<Float> reviewRating = ProductCardViewModelKt.reviewRatingLiveData(viewModel);
                updateLiveDataRegistration(4, reviewRating);
                bindableRating = ViewDataBinding.safeUnbox(reviewRating != null ? reviewRating.getValue() : null);
                // A rating of exactly 0, which includes a null value unboxed by safeUnbox, hides
                // the rating bar. Any other value, such as 4.5, shows it.
                if (bindableRating != 0.0f) {
                    bindableReviewVisibility = true;
                } else {
                    bindableReviewVisibility = false;
                }
            } else {
                bindableReviewVisibility = false;
            }
            if ((dirtyFlags & 1568) != 0) {
                LiveData<String> imageUrl = viewModel != null ? viewModel.getImageUrl() : null;
                updateLiveDataRegistration(5, imageUrl);
                if (imageUrl != null) {
                    bindableImageUrl = imageUrl.getValue();
                } else {
                    bindableImageUrl = null;
                }
                // Visibility is false only for an empty string. For example, "" gives isEmpty true
                // and so false, while a null URL gives !false, which is true.
                bindableImageUrlVisibility = !(bindableImageUrl != null ? bindableImageUrl.isEmpty() : false);
            } else {
                bindableImageUrl = null;
                bindableImageUrlVisibility = false;
            }
            if ((dirtyFlags & 1600) != 0) {
                LiveData<Price> price = viewModel != null ? viewModel.getPrice() : null;
                updateLiveDataRegistration(6, price);
                if (price != null) {
                    bindablePrice = price.getValue();
                } else {
                    bindablePrice = null;
                }
            } else {
                bindablePrice = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                LiveData<String> name = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(7, name);
                if (name != null) {
                    bindableName = name.getValue();
                } else {
                    bindableName = null;
                }
            } else {
                bindableName = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                LiveData<Boolean> flagged = viewModel != null ? viewModel.getFlagged() : null;
                updateLiveDataRegistration(8, flagged);
                bindableFlagged = ViewDataBinding.safeUnbox(flagged != null ? flagged.getValue() : null);
            } else {
                bindableFlagged = false;
            }
        } else {
            // Reached only when the mask is 0, so none of the writes below will run. These
            // defaults just give every local a value.
            bindableName = null;
            bindableImageUrl = null;
            bindableTitle = null;
            bindableSubtitle = null;
            bindablePrice = null;
            bindableRating = 0.0f;
            bindableFlagged = false;
            bindableVisible = false;
            bindableImageUrlVisibility = false;
            bindableEnabled = false;
            bindableTitleVisibility = false;
            bindableReviewVisibility = false;
        }
        // Writes use the same masks as the reads above, so a view is touched only in the same pass
        // where its value was freshly read.
        if ((dirtyFlags & 1552) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, bindableRating);
            ViewBindingsKt.setVisible(this.ratingBar, bindableReviewVisibility);
        }
        if ((dirtyFlags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.reviewsText, bindableSubtitle);
        }
        if ((dirtyFlags & 1792) != 0) {
            ViewBindingsKt.setVisible(this.titleText, bindableFlagged);
        }
        if ((dirtyFlags & 1600) != 0) {
            PriceViewExtKt.applyPricing(this.priceView, bindablePrice);
        }
        if ((dirtyFlags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.oldPriceText, bindableName);
        }
        if ((dirtyFlags & 1538) != 0) {
            ViewBindingsKt.setVisible(this.subtitleText, bindableEnabled);
        }
        if ((dirtyFlags & 1537) != 0) {
            // Unlike the other toggles, the visible value goes to setInvisible for badgeText.
            ViewBindingsKt.setInvisible(this.badgeText, bindableVisible);
        }
        if ((dirtyFlags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.colorsText, bindableTitle);
            ViewBindingsKt.setVisible(this.colorsText, bindableTitleVisibility);
        }
        if ((dirtyFlags & 1568) != 0) {
            // outOfStockText takes both its visibility and its text from the imageUrl value
            // computed above.
            ViewBindingsKt.setVisible(this.outOfStockText, bindableImageUrlVisibility);
            TextViewBindingAdapter.setText(this.outOfStockText, bindableImageUrl);
        }
    }
}
