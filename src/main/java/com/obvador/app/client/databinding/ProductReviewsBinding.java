/*
 * Binds a reviews screen layout to a HotTopicReviewListViewModel through six observed LiveData
 * slots, each tied to one dirty bit from 0x1 to 0x20. A LiveData change or a new view model sets
 * bits and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * rereads only the slots whose masks match, and pushes text, rating and visibility to the views.
 * Bits 0x40 and 0x80 are in every mask, so swapping the view model or invalidating rereads every
 * slot. The empty-screen visibility is derived in stages from slots 0, 2 and 4, using bits above
 * 0xff as scratch flags that live only in the local copy for one pass.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModel;

public class ProductReviewsBinding extends ProductReviewDetailBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the bindings-array index for views found by resource id rather than by binding tag;
     * indices 12 to 15 are the two dividers and the two buttons that the private constructor
     * passes to the superclass by those positions.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reviews_divider, 12);
        viewsWithIds.put(R.id.reviews_divider_2, 13);
        viewsWithIds.put(R.id.reviews_write_review_button, 14);
        viewsWithIds.put(R.id.reviews_sort_by_button, 15);
    }

    /**
     * Root ConstraintLayout at index 0; the superclass takes no field for it, so it is held here
     * only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x20 are the LiveData slots, 0x40 the view model, 0x80 full rebind; 0x100/0x200
     * record empty false/true and 0x400/0x800 the derived empty-screen condition during one pass.
     */
    private long dirtyFlags = -1;
    /**
     * Scans root for 16 views and hands the resulting array to the private constructor, which
     * casts each slot to the type the superclass expects.
     */
    public ProductReviewsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private ProductReviewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching cases 0 to 5 in onFieldChange; each
        // cast assumes the layout puts that view type at the listed index, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 6
            , (com.obvador.core.ui.view.screen.EmptyScreen) bindings[10]
            , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[9]
            , (com.obvador.platform.view.reviews.reviewdetail.ui.ShimmerReviewDetailView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            );
        // The tags served only to let mapBindings locate views, so they are cleared once the views
        // are captured.
        this.emptyScreen.setTag(null);
        this.errorScreen.setTag(null);
        this.shimmerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.detailGroup.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCountText.setTag(null);
        this.summaryText.setTag(null);
        this.retryButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial -1 with a full-rebind request, so the first executeBindings sets
        // every view, including the constant strings that only bit 0x80 writes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings takes and zeroes the flags; any change reported after that
        // sets a bit again.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 is part of every mask in executeBindings, so
                // any other bits would add nothing.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Listener for slot 0, which holds viewModel.isLoading(); a LiveData observer reports fieldId
     * 0 for a value change, which sets 0x1 and returns true so the base class schedules a rebind,
     * while any other fieldId is ignored.
     */
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.getReviewCount(); bit 0x2 rebuilds the title and body count strings.
     */
    private boolean onChangeReviewCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled from viewModel.isLoadingMore(); bit 0x4 drives the shimmer and recycler
     * view and feeds the empty-screen result.
     */
    private boolean onChangeEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.getAverageRating(); bit 0x8 updates the rating bar and its text.
     */
    private boolean onChangeAverageRating(androidx.lifecycle.LiveData<java.lang.Float> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is filled from viewModel.isRefreshing(); bit 0x10 sets the error screen and
     * re-derives the empty screen.
     */
    private boolean onChangeError(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.getRecommendedCount(); bit 0x20 rebuilds the summary text.
     */
    private boolean onChangeRecommendedCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index is the first argument of the updateLiveDataRegistration calls in
        // executeBindings, so each cast matches the LiveData registered there; an unknown slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReviewCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAverageRating((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRecommendedCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change reported while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Localize variables for thread safety.
        HotTopicReviewListViewModel viewModel = this.mViewModel;
        // Each local keeps its default of 0, false or null when its block is skipped; later steps
        // that need a value from a skipped block reread the LiveData rather than trust these
        // defaults.
        float viewModelAverageRatingGetZero = 0.0F;
        boolean viewModelIsLoadingGetBoolean = false;
        boolean viewModelNotLoading = false;
        java.lang.String bodyTextResourcesGetStringReviewsCountCountGet = null;
        java.lang.String titleTextResourcesGetStringReviewsCountCountGet = null;
        java.lang.Boolean viewModelEmptyGetGet = null;
        boolean viewModelEmptyGetGetBoolean = false;
        boolean viewModelNotEmpty = false;
        java.lang.String ratingCountTextResourcesGetStringReviewsRatingFormatViewModelAverageRatingGet = null;
        java.lang.Boolean viewModelErrorGetGet = null;
        LiveData<Boolean> viewModelEmptyGet = null;
        boolean viewModelNotEmptyGetBoolean = false;
        LiveData<Boolean> viewModelError = null;
        boolean viewModelErrorGetGetBoolean = false;
        java.lang.String summaryTextResourcesGetStringReviewsRecommendedViewModelRecommendedCountGetGet = null;

        // Only the low eight bits come from listeners and setters; with none set, no LiveData is
        // read and only the derived steps below run on defaults.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd5 is 0x80, 0x40, 0x10, 0x4 and 0x1 together, the inputs of the empty screen, so
            // slot 0 is read whenever any of them changed, even if slot 0 itself did not.
            if ((dirtyFlags & 0xd5L) != 0) {
                LiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading, which holds the list's empty state
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering on each pass moves the observer to the current view model's
                // LiveData; with no view model, null is passed and the slot's observer is dropped.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // safeUnbox turns a missing or null value into false, so an unset empty flag
                // counts as not empty.
                viewModelIsLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // Records the slot 0 value as 0x200 when true or 0x100 when false in the local
                // flags, so the later steps can branch on it without rereading.
                if ((dirtyFlags & 0xd5L) != 0) {
                    if (viewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Used only by the detail group under 0xc1; slot 0 false gives true here.
                    viewModelNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingGetBoolean));
                }
            }
            // Both count strings are built from the same Integer, so a change to slot 1 rewrites
            // title and body together.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> viewModelReviewCountGet = null;
                if (viewModel != null) {
                    // read viewModel.reviewCount
                    viewModelReviewCountGet = viewModel.getReviewCount();
                }
                updateLiveDataRegistration(1, viewModelReviewCountGet);

                java.lang.Integer viewModelReviewCountGetGet = null;
                if (viewModelReviewCountGet != null) {
                    // read viewModel.reviewCount.get()
                    viewModelReviewCountGetGet = viewModelReviewCountGet.getValue();
                }
                // The boxed Integer is passed as the format argument as read; no default is
                // substituted when the LiveData is absent or unset.
                bodyTextResourcesGetStringReviewsCountCountGet = bodyText.getResources().getString(R.string.reviews_count_2, viewModelReviewCountGetGet);
                titleTextResourcesGetStringReviewsCountCountGet = titleText.getResources().getString(R.string.reviews_count, viewModelReviewCountGetGet);
            }
            // The unboxed slot 2 value feeds the shimmer and recycler view, and the same locals
            // are reused by the empty-screen step further down.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingMore, which holds the list's loading state
                    viewModelEmptyGet = viewModel.isLoadingMore();
                }
                updateLiveDataRegistration(2, viewModelEmptyGet);

                if (viewModelEmptyGet != null) {
                    // read viewModel.isLoadingMore.get()
                    viewModelEmptyGetGet = viewModelEmptyGet.getValue();
                }
                viewModelEmptyGetGetBoolean = ViewDataBinding.safeUnbox(viewModelEmptyGetGet);
                viewModelNotEmpty = !viewModelEmptyGetGetBoolean;
                // Kept apart because viewModelNotEmpty is overwritten by the empty-screen logic,
                // while this copy keeps the plain negation for the recycler view.
                viewModelNotEmptyGetBoolean = ViewDataBinding.safeUnbox(viewModelNotEmpty);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Float> viewModelAverageRatingGet = null;
                if (viewModel != null) {
                    // read viewModel.averageRating
                    viewModelAverageRatingGet = viewModel.getAverageRating();
                }
                updateLiveDataRegistration(3, viewModelAverageRatingGet);

                java.lang.Float viewModelAverageRatingGetGet = null;
                if (viewModelAverageRatingGet != null) {
                    // read viewModel.averageRating.get()
                    viewModelAverageRatingGetGet = viewModelAverageRatingGet.getValue();
                }
                // An absent rating becomes 0.0 for the rating bar, while the text formatter below
                // receives the Float itself.
                viewModelAverageRatingGetZero = ViewDataBinding.safeUnbox(viewModelAverageRatingGetGet);
                ratingCountTextResourcesGetStringReviewsRatingFormatViewModelAverageRatingGet = ratingCountText.getResources().getString(R.string.reviews_rating_format, viewModelAverageRatingGetGet);
            }
            // The unboxed slot 4 value drives the error screen directly and is the fallback for
            // the empty-screen check.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(4, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.error.get()
                    viewModelErrorGetGet = viewModelError.getValue();
                }
                viewModelErrorGetGetBoolean = ViewDataBinding.safeUnbox(viewModelErrorGetGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Integer> viewModelRecommendedCountGet = null;
                if (viewModel != null) {
                    // read viewModel.recommendedCount
                    viewModelRecommendedCountGet = viewModel.getRecommendedCount();
                }
                updateLiveDataRegistration(5, viewModelRecommendedCountGet);

                // A null LiveData or an unset value both leave a null Integer for the summary
                // format.
                java.lang.Integer viewModelRecommendedCountGetGet = viewModelRecommendedCountGet != null ? viewModelRecommendedCountGet.getValue() : null;
                summaryTextResourcesGetStringReviewsRecommendedViewModelRecommendedCountGetGet = summaryText.getResources().getString(R.string.reviews_recommended, viewModelRecommendedCountGetGet);
            }
        }
        // When the list is empty the loading flag is reread, falling back to the earlier value if
        // the LiveData is absent, to compute not-loading.
        if ((dirtyFlags & 0x200L) != 0) {
            // Reached whenever slot 0 was true, even if the 0xc4 block was skipped, for example
            // when only 0x1 changed.
            if (viewModel != null) {
                // read viewModel.isLoadingMore, which holds the list's loading state
                viewModelEmptyGet = viewModel.isLoadingMore();
            }
            updateLiveDataRegistration(2, viewModelEmptyGet);
            // When the 0xc4 block did not run, the fallback viewModelEmptyGetGet is still null, so
            // safeUnbox yields false and the negation true.
            viewModelEmptyGetGetBoolean = ViewDataBinding.safeUnbox(viewModelEmptyGet != null ? viewModelEmptyGet.getValue() : viewModelEmptyGetGet);
            viewModelNotEmpty = !viewModelEmptyGetGetBoolean;
        }
        // from here on: empty and not loading
        if ((dirtyFlags & 0xd5L) != 0) {
            // A list with rows forces the flag to false, so the empty screen can only show while
            // the list is empty and not loading.
            if (!viewModelIsLoadingGetBoolean) {
                // Slot 0 false clears the result whatever slot 2 holds; slot 0 true and slot 2
                // false leaves it true.
                viewModelNotEmpty = false;
            }
            // 0x800 gates the error check below; 0x400 is set otherwise and not tested again in
            // this pass.
            if ((dirtyFlags & 0xd5L) != 0) {
                if (viewModelNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // No empty-screen input changed, and the visibility setters below are skipped by the
            // same 0xd5 mask.
            viewModelNotEmpty = false;
        }
        boolean emptyScreenVisible = false;
        if ((dirtyFlags & 0x800L) != 0) {
            // Slot 4 is reread because the 0xd0 block may have been skipped when only 0x1 or 0x4
            // changed; the result is slot 0 and not slot 2 and not slot 4, so true, false, false
            // gives visible and true, false, true gives hidden.
            if (viewModel != null) {
                // read viewModel.error
                viewModelError = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(4, viewModelError);
            viewModelErrorGetGetBoolean = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : viewModelErrorGetGet);
            emptyScreenVisible = !viewModelErrorGetGetBoolean;
        }
        // Example: an empty list, not loading and no error makes the empty screen and retry button
        // visible; a list with rows hides both.
        if ((dirtyFlags & 0xd5L) == 0 || !viewModelNotEmpty) {
            // Repeats the earlier guards so emptyScreenVisible stays false whenever the derived
            // condition did not hold.
            emptyScreenVisible = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // No observed value feeds these strings, so they are written only on a full rebind.
            this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(R.string.review_empty_results_message));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(R.string.review_empty_results_title));
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(R.string.message_get_reviews_error));
        }
        if ((dirtyFlags & 0xd5L) != 0) {
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.emptyScreen, emptyScreenVisible);
            // The retry button takes the empty screen's visibility, not the error screen's.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.retryButton, emptyScreenVisible);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The error screen follows slot 4 alone; an absent or unset value gives false.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.errorScreen, viewModelErrorGetGetBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // An absent slot 2 gives false to the shimmer and true as the negation passed to the
            // recycler view.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.shimmerView, viewModelEmptyGetGetBoolean);
            // The recycler view is passed not-loading, so the list shows once loading ends, and the
            // shimmer shows while it loads.
            com.obvador.app.platform.databinding.ViewBindingsKt.setInvisible(this.recyclerView, viewModelNotEmptyGetBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringReviewsCountCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, bodyTextResourcesGetStringReviewsCountCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The detail group gets the negation of slot 0, so it is hidden while isLoading()
            // holds true.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.detailGroup, viewModelNotLoading);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Both rating outputs share mask 0xc8, so they always change together.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelAverageRatingGetZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountText, ratingCountTextResourcesGetStringReviewsRatingFormatViewModelAverageRatingGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Set only when slot 5 or a full-rebind bit changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryTextResourcesGetStringReviewsRecommendedViewModelRecommendedCountGetGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for its view model variable; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewListViewModel ViewModel) {
        // mViewModel is inherited from the superclass; it is written before the lock, and bit 0x40
        // makes the next pass reread every slot from the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding about variable 21 before scheduling the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
