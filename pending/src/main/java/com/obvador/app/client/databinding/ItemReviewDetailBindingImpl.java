/*
 * Binds one review-detail item's views to a HotTopicReviewDetailViewModel through Android data
 * binding. Each of the eleven observed LiveData properties owns one dirty bit, from 0x1 for slot 0
 * to 0x400 for slot 10; the view model setter owns 0x800 and invalidateAll owns 0x1000. Change
 * callbacks only set bits, and executeBindings later snapshots and clears them, rereads the
 * affected LiveData, re-registers observers and writes the new values into the views. Every
 * per-property mask is its own bit plus 0x1800, so a new view model or a full invalidation
 * refreshes every view, while a single LiveData change touches only its own view. After
 * construction, every read and write of the dirty mask takes the instance lock.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.view.product.reviewdetail.ui.SliderExtensionsKt;
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewDetailViewModel;

/**
 * Concrete binding for the review-detail layout; the superclass holds the view references and the
 * viewModel field that executeBindings reads.
 */
public class ItemReviewDetailBindingImpl extends ReviewDetailBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 12 to 26 in the
     * bindings array; slots 1 to 11 are the views with expressions, found by tag, and slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_review_detail_divider, 12);
        sViewsWithIds.put(R.id.item_review_detail_divider_2, 13);
        sViewsWithIds.put(R.id.list_item_top_contributor_image, 14);
        sViewsWithIds.put(R.id.list_item_top_contributor, 15);
        sViewsWithIds.put(R.id.list_item_verified_purchaser_helper, 16);
        sViewsWithIds.put(R.id.list_item_verified_purchaser_image, 17);
        sViewsWithIds.put(R.id.list_item_verified_purchaser, 18);
        sViewsWithIds.put(R.id.list_item_barrier, 19);
        sViewsWithIds.put(R.id.list_item_media, 20);
        sViewsWithIds.put(R.id.reviews_fit_label, 21);
        sViewsWithIds.put(R.id.reviews_product_fit_small, 22);
        sViewsWithIds.put(R.id.reviews_product_fit_standard, 23);
        sViewsWithIds.put(R.id.reviews_product_fit_large, 24);
        sViewsWithIds.put(R.id.helpful_label, 25);
        sViewsWithIds.put(R.id.report, 26);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x1000
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemReviewDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View v) {
        // 27 is the total number of slots, 0 through 26, that mapBindings fills from the inflated
        // view tree.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 27, sIncludes, sViewsWithIds));
    }

    private ItemReviewDetailBindingImpl(final DataBindingComponent bindingComponent, final View v, final Object[] bindings) {
        // 11 is the number of observable local fields, matching slots 0 to 10 used by
        // onFieldChange and updateLiveDataRegistration. Each cast must match the view type at that
        // array slot; a wrong index fails with a ClassCastException here.
        super(bindingComponent, v, 11, (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3], (android.view.View) bindings[12], (android.view.View) bindings[13], (androidx.appcompat.widget.AppCompatRatingBar) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.Barrier) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[20], (android.widget.TextView) bindings[15], (androidx.constraintlayout.widget.Group) bindings[4], (android.widget.ImageView) bindings[14], (android.widget.TextView) bindings[18], (androidx.constraintlayout.widget.Group) bindings[5], (android.view.View) bindings[16], (android.widget.ImageView) bindings[17], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[9], (com.google.android.material.slider.Slider) bindings[8], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23]);
        // The tags on bound views served only as markers for mapBindings, so they are cleared once
        // the references are held.
        this.yesCountText.setTag(null);
        this.titleText.setTag(null);
        this.ratingBar.setTag(null);
        this.contributorNameText.setTag(null);
        this.reviewTitleText.setTag(null);
        this.dateText.setTag(null);
        this.verifiedGroup.setTag(null);
        this.helpfulGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCountText.setTag(null);
        this.recommendationText.setTag(null);
        this.fitSlider.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(v);
        // Schedules the first full binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x1000 alone satisfies every mask in
            // executeBindings, so earlier bits add nothing.
            this.mDirtyFlags = 0x1000L;
        }
        // Schedules an executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a LiveData change, a new view model or
            // invalidateAll, means a pass is still due.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 21 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false, meaning this binding does not handle it.
        if (21 == variableId) {
            setViewModel((HotTopicReviewDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final HotTopicReviewDetailViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass this triggers reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x800 is in every mask, so the next pass rereads all eleven LiveData and moves each
            // observer off the old model's LiveData.
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and its dirty bit
        // is 1 shifted left by that slot; for example, slot 4 (noCount) maps to 0x10 and slot 10
        // (contributorName) maps to 0x400.
        switch(localFieldId) {
            case 0 :
                return onChangeRecommended((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHelpfulFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeReviewTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeNoCount((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeFitCount((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeRatingValue((LiveData<Float>) object, fieldId);
            case 7 :
                return onChangeDateText((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeYesCount((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeVerifiedFlag((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeContributorName((LiveData<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    /**
     * Only fieldId 0, the id reported for a LiveData value change, marks the bit and returns true
     * so the base class requests a rebind; any other id is ignored.
     */
    private boolean onChangeRecommended(LiveData<Boolean> ViewModelRecommended, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpfulFlag(LiveData<Boolean> ViewModelHelpfulFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes viewModel.getTitleText(), whose value goes to the titleText view.
     */
    private boolean onChangeTitleText(LiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes viewModel.getTitle(), whose value goes to reviewTitleText.
     */
    private boolean onChangeReviewTitle(LiveData<String> ViewModelReviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoCount(LiveData<Integer> ViewModelNoCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes the integer that drives the fit slider.
     */
    private boolean onChangeFitCount(LiveData<Integer> ViewModelFitCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingValue(LiveData<Float> ViewModelRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateText(LiveData<String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYesCount(LiveData<Integer> ViewModelYesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifiedFlag(LiveData<Boolean> ViewModelVerifiedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContributorName(LiveData<String> ViewModelContributorName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by callbacks while this pass
        // runs survive into the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotTopicReviewDetailViewModel viewModel = this.viewModel;
        // verifiedFlag and ratingValue are initialised here because their blocks below have no
        // else branch; Java's definite-assignment rule needs a value on every path.
        boolean verifiedFlag = false;
        float ratingValue = 0.0F;
        String recommendationValue;
        boolean helpfulFlag;
        String titleTextValue;
        String reviewTitleValue;
        String noCountValue;
        int fitCount;
        String dateTextValue;
        String yesCountValue;
        String contributorNameValue;

        // 0x1fff covers all thirteen bits, 0x1 through 0x1000; when none are set, every value
        // falls back to the defaults in the else branch.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // For example, after setViewModel the snapshot holds 0x800, and 0x800 & 0x1801 is
            // non-zero, so this block runs, as does every other block.
            long recommendedDirtyFlags = dirtyFlags & 0x1801L;
            if (recommendedDirtyFlags != 0) {
                LiveData<Boolean> viewModelRecommended = null;
                if (viewModel != null) {
                    // read viewModel.recommended
                    viewModelRecommended = viewModel.getRecommended();
                }
                // Registration happens even with a null LiveData, so the previous observer in slot
                // 0 is dropped; later value changes in this slot arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelRecommended);
                // safeUnbox turns null into false, so a missing view model or an unset value shows
                // the not-recommended string.
                boolean recommended = ViewDataBinding.safeUnbox(viewModelRecommended != null ? viewModelRecommended.getValue() : null);
                if (recommendedDirtyFlags != 0) {
                    // remember which text branch was chosen
                    dirtyFlags |= recommended ? 0x4000L : 0x2000L;
                }
                // The string is resolved through the text view's own resources.
                recommendationValue = recommendationText.getResources()
                        .getString(recommended ? R.string.reviews_recommends : R.string.reviews_not_recommends);
            } else {
                recommendationValue = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> viewModelHelpfulFlag = null;
                if (viewModel != null) {
                    // read viewModel.helpfulFlag
                    viewModelHelpfulFlag = viewModel.getHelpfulFlag();
                }
                // Slot 1 ties this LiveData to bit 0x2 through onChangeHelpfulFlag.
                updateLiveDataRegistration(1, viewModelHelpfulFlag);
                // A null value unboxes to false, which hides the helpful group further down.
                helpfulFlag = ViewDataBinding.safeUnbox(viewModelHelpfulFlag != null ? viewModelHelpfulFlag.getValue() : null);
            } else {
                helpfulFlag = false;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleTextValue = viewModelTitleText.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 3 is the title LiveData, so its changes set 0x8 through
                // onChangeReviewTitle.
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    reviewTitleValue = viewModelTitle.getValue();
                } else {
                    reviewTitleValue = null;
                }
            } else {
                reviewTitleValue = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<Integer> viewModelNoCount = null;
                if (viewModel != null) {
                    // read viewModel.noCount
                    viewModelNoCount = viewModel.getNoCount();
                }
                updateLiveDataRegistration(4, viewModelNoCount);
                // noCount is null when the view model or its value is missing, and it is passed
                // unchanged as the format argument.
                Integer noCount = viewModelNoCount != null ? viewModelNoCount.getValue() : null;
                noCountValue = noCountText.getResources().getString(R.string.no_count, noCount);
            } else {
                noCountValue = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Integer> viewModelFitCount = null;
                if (viewModel != null) {
                    // read viewModel.fitCount
                    viewModelFitCount = viewModel.getFitCount();
                }
                updateLiveDataRegistration(5, viewModelFitCount);
                // A null value unboxes to 0, so the slider gets 0 when no count is available.
                fitCount = ViewDataBinding.safeUnbox(viewModelFitCount != null ? viewModelFitCount.getValue() : null);
            } else {
                fitCount = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Float> viewModelRatingValue = null;
                if (viewModel != null) {
                    // read viewModel.ratingValue
                    viewModelRatingValue = viewModel.getRatingValue();
                }
                updateLiveDataRegistration(6, viewModelRatingValue);
                // A null rating unboxes to 0.0F.
                ratingValue = ViewDataBinding.safeUnbox(viewModelRatingValue != null ? viewModelRatingValue.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> viewModelDateText = null;
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                updateLiveDataRegistration(7, viewModelDateText);
                if (viewModelDateText != null) {
                    dateTextValue = viewModelDateText.getValue();
                } else {
                    dateTextValue = null;
                }
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Integer> viewModelYesCount = null;
                if (viewModel != null) {
                    // read viewModel.yesCount
                    viewModelYesCount = viewModel.getYesCount();
                }
                updateLiveDataRegistration(8, viewModelYesCount);
                Integer yesCount = viewModelYesCount != null ? viewModelYesCount.getValue() : null;
                // Like the no count, yesCount may be null here and is passed as is to the format.
                yesCountValue = yesCountText.getResources().getString(R.string.yes_count, yesCount);
            } else {
                yesCountValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> viewModelVerifiedFlag = null;
                if (viewModel != null) {
                    // read viewModel.verifiedFlag
                    viewModelVerifiedFlag = viewModel.getVerifiedFlag();
                }
                updateLiveDataRegistration(9, viewModelVerifiedFlag);
                // A null flag unboxes to false, which hides the verified group.
                verifiedFlag = ViewDataBinding.safeUnbox(viewModelVerifiedFlag != null ? viewModelVerifiedFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<String> viewModelContributorName = null;
                if (viewModel != null) {
                    // read viewModel.contributorName
                    viewModelContributorName = viewModel.getContributorName();
                }
                // Slot 10 ties contributorName to bit 0x400.
                updateLiveDataRegistration(10, viewModelContributorName);
                if (viewModelContributorName != null) {
                    contributorNameValue = viewModelContributorName.getValue();
                } else {
                    contributorNameValue = null;
                }
            } else {
                contributorNameValue = null;
            }
        } else {
            // These defaults are only reached when no bit is set, and then every view update below
            // is skipped because each one checks a mask within 0x1fff.
            helpfulFlag = false;
            fitCount = 0;
            ratingValue = 0.0F;
            contributorNameValue = null;
            yesCountValue = null;
            recommendationValue = null;
            titleTextValue = null;
            reviewTitleValue = null;
            noCountValue = null;
            dateTextValue = null;
        }

        // Each view update checks the same mask as the block that computed its value, so defaults
        // left in place for untouched properties are never written. For example, a snapshot of
        // 0x100 alone updates only yesCountText.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.yesCountText, yesCountValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Both adapters are applied, in this order, to the contributor name.
            TextViewBindingAdapter.setText(this.contributorNameText, contributorNameValue);
            com.obvador.app.client.presentation.databinding.ViewBinderKt.setNonBlankText(this.contributorNameText, contributorNameValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The review title also goes through both adapters, in the same order as the
            // contributor name.
            TextViewBindingAdapter.setText(this.reviewTitleText, reviewTitleValue);
            com.obvador.app.client.presentation.databinding.ViewBinderKt.setNonBlankText(this.reviewTitleText, reviewTitleValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateTextValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Visibility of the verified group follows verifiedFlag through the platform adapter.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisibleOrGone(this.verifiedGroup, verifiedFlag);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The helpful group is toggled the same way from helpfulFlag.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisibleOrGone(this.helpfulGroup, helpfulFlag);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.noCountText, noCountValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Only here does the resolved recommendation string reach its view.
            TextViewBindingAdapter.setText(this.recommendationText, recommendationValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The unboxed fit count is handed to the slider extension, which sets the slider's
            // value.
            SliderExtensionsKt.setFitValue(this.fitSlider, fitCount);
        }
    }
}
