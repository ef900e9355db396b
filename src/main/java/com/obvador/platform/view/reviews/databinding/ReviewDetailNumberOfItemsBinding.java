/*
 * Binds a review-count header row to a ReviewDetailSortController. The result-count StateFlow
 * fills titleView through a format string, and the sort-option StateFlow configures actionButton
 * and its visibility. A click on actionButton calls clearFilters on the current view model.
 * Changes are recorded as bits in mDirtyFlags so that executeBindings re-reads only the affected
 * flows, which are observed under local field indices 0 and 1.
 */
package com.obvador.platform.view.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.component.sort.domain.model.SortOption;
import com.obvador.platform.view.reviews.BindingIds;
import com.obvador.platform.view.reviews.StringIds;
import com.obvador.platform.view.reviews.generated.callback.IndexedClickListener;
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController;

import kotlinx.coroutines.flow.StateFlow;

public class ReviewDetailNumberOfItemsBinding extends ReviewDetailNumberOfItemsBindingBase implements IndexedClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created once in the constructor and attached only on a full rebind, because the listener
   * object never changes.
   */
  @Nullable
  private final View.OnClickListener mCallback0;

  /**
   * Bit meanings: 0x1 result count, 0x2 sort option, 0x4 view model, 0x8 full rebind. The field
   * stays at -1 until invalidateAll sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ReviewDetailNumberOfItemsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ReviewDetailNumberOfItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved for the two StateFlows. Slot 0 is the root layout, and slots 1
    // and 2 are the title and the button.
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.Button) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback0 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches both section masks and the listener check, so the next pass sets every
        // view and the listener.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BindingIds.viewModel is accepted. A value that is not a ReviewDetailSortController
    // throws ClassCastException.
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((ReviewDetailSortController) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable ReviewDetailSortController ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the result count and index 1 the sort option, matching the
    // updateStateFlowRegistration calls.
    switch (localFieldId) {
      case 0 :
        return onChangeItemsData((StateFlow<Integer>) object, fieldId);
      case 1 :
        return onChangeSortData((StateFlow<SortOption>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemsData(StateFlow<Integer> ItemsData, int fieldId) {
    // Marks dirty only on a whole-value change (field id none).
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSortData(StateFlow<SortOption> SortData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so changes that arrive during binding schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Integer valueItemsGetValue = null;
        java.lang.String itemCountText = null;
        StateFlow<java.lang.Integer> valueItems = null;
        boolean sortNULL = false;
        SortOption value = null;
        StateFlow<SortOption> sort = null;
        boolean valueItemsValueNULL = false;
        com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xd is count 0x1 plus view model 0x4 plus full rebind 0x8. A sort-only
            // change (0x2) leaves the count text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    valueItems = viewModel.getResultCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, valueItems);


                if (valueItems != null) {
                    // read viewModel.items.getValue()
                    valueItemsGetValue = valueItems.getValue();
                }


                // read viewModel.items.getValue() != null
                valueItemsValueNULL = (valueItemsGetValue) != (null);
                // itemCountText is built on every pass of this section, including when
                // valueItemsGetValue is null.
                itemCountText = String.format(titleView.getResources().getString(StringIds.reviewCountFormat), valueItemsGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sort
                    sort = viewModel.getSortOption();
                }





                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sort);


                if (sort != null) {
                    // read viewModel.sort.getValue()
                    value = sort.getValue();
                }


                // read viewModel.sort.getValue() != null
                sortNULL = (value) != (null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemCountText);
                ViewBindingsKt.setInvisible(this.titleView, valueItemsValueNULL);
        }
        // The listener is set only on a full rebind; a change of view model does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.obvador.platform.view.sort.ui.SortOptionViewKt.bindSortOption(this.actionButton, value);
                // sortNULL is true when a sort option is present, and it is what setVisible
                // receives for actionButton.
                ViewBindingsKt.setVisible(this.actionButton, sortNULL);
        }
  }

  @Override
  public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController viewModel = mViewModel;

    boolean viewModelNotNull = false;



    viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {


        // clearFilters only sends the view model's refresh event (ReviewDetailSortState); it clears nothing.
        viewModel.clearFilters();
    }
  }
}
