/*
 * Binds a WriteReviewViewModel to a form inside a ScrollView with an add-video button, two
 * EditTexts and a thumbnail ImageView. Four MutableStateFlow properties of the view model are
 * observed as local fields 0 to 3 through updateStateFlowRegistration. Each emission reaches
 * onFieldChange, which sets one dirty bit so a rebind follows. executeBindings snapshots the bits,
 * re-reads and re-registers only the flows whose bits are set, and pushes their current values
 * into the matching view. Bits 0x1 to 0x8 stand for local fields 0 to 3, 0x10 for a new view
 * model, and 0x20 for a full rebind.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel;
import com.obvador.app.platform.databinding.ViewBindingsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The superclass constructor receives the four mapped views, and the viewModel field written by
 * setViewModel is inherited.
 */
public class WriteReviewFormBinding extends WriteReviewAddVideoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * Root view at bindings index 0; it is used only to clear its tag.
     */
    private final ScrollView scrollView;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x20.
     */
    private long dirtyFlags = -1L;

    public WriteReviewFormBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 5 views from the inflated tree; index 0 is the root ScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    /**
     * Handles local field 3, the additionalInfo flow registered in executeBindings. Only fieldId 0
     * counts as a change: it sets 0x8 and returns true so a rebind follows. Any other id returns
     * false and nothing is redrawn.
     */
    private boolean onChangeViewModelHint(MutableStateFlow<String> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Handles local field 1, the youTubeThumbnail flow. It sets 0x2, which only the 0x32 thumbnail
     * block tests.
     */
    private boolean onChangeViewModelTitle(MutableStateFlow<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the youTubeUrl flow. It sets 0x4, which the 0x34 block uses to refill
     * urlEditText.
     */
    private boolean onChangeViewModelSubtitle(MutableStateFlow<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the youTubeUrlValid flow. It sets 0x1, which drives only the
     * add-video button's enabled state.
     */
    private boolean onChangeViewModelEnabled(MutableStateFlow<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = false;
        // Only id 21 is accepted; any other id returns false and leaves the binding unchanged.
        if (21 == variableId) {
            setViewModel((WriteReviewViewModel) value);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WriteReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model re-reads and
            // re-registers every flow.
            dirtyFlags |= 0x10L;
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
            // 32 is 0x20, the full-rebind bit, which is also present in all four masks.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration; unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((MutableStateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((MutableStateFlow<String>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((MutableStateFlow<String>) object, fieldId);
            case 3:
                return onChangeViewModelHint((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an emission during binding sets a fresh bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WriteReviewViewModel viewModel = this.viewModel;
        MutableStateFlow<String> viewModelHintGetValue = null;
        String viewModelYouTubeThumbnailGetValue = null;
        MutableStateFlow<Boolean> viewModelYouTubeUrlValidGetValue = null;
        Boolean viewModelYouTubeUrlValidValue = null;
        boolean viewModelYouTubeUrlValidGetValueGet = false;
        MutableStateFlow<String> viewModelYouTubeThumbnail = null;
        MutableStateFlow<String> viewModelYouTubeUrlGetValue = null;
        String viewModelYouTubeUrlGetValueGet = null;
        String viewModelHintGetValueGet = null;

        // 0x3f covers every bit, so any pending work enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.youTubeUrlValid
                    viewModelYouTubeUrlValidGetValue = viewModel.isYouTubeUrlValid();
                }
                // Re-registered on each pass through this block, so a new view model's flow
                // replaces the one observed before.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelYouTubeUrlValidGetValue);


                if (viewModelYouTubeUrlValidGetValue != null) {
                    // read viewModel.youTubeUrlValid.getValue()
                    viewModelYouTubeUrlValidValue = viewModelYouTubeUrlValidGetValue.getValue();
                }


                // safeUnbox turns a null Boolean into false, so the button is disabled when there
                // is no view model or no value.
                viewModelYouTubeUrlValidGetValueGet = ViewDataBinding.safeUnbox(viewModelYouTubeUrlValidValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.youTubeThumbnail
                    viewModelYouTubeThumbnail = viewModel.getYouTubeThumbnail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelYouTubeThumbnail);


                if (viewModelYouTubeThumbnail != null) {
                    // read viewModel.youTubeThumbnail.getValue()
                    viewModelYouTubeThumbnailGetValue = viewModelYouTubeThumbnail.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.youTubeUrl
                    viewModelYouTubeUrlGetValue = viewModel.getYouTubeUrl();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelYouTubeUrlGetValue);


                if (viewModelYouTubeUrlGetValue != null) {
                    // read viewModel.youTubeUrl.getValue()
                    viewModelYouTubeUrlGetValueGet = viewModelYouTubeUrlGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.additionalInfo
                    viewModelHintGetValue = viewModel.getAdditionalInfo();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHintGetValue);


                if (viewModelHintGetValue != null) {
                    // read viewModel.additionalInfo.getValue()
                    viewModelHintGetValueGet = viewModelHintGetValue.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.addVideoButton.setEnabled(viewModelYouTubeUrlValidGetValueGet);
        }
        // Example: an emission on local field 3 sets only 0x8. 0x8 & 0x38 is non-zero, while the
        // 0x31, 0x32 and 0x34 masks give zero, so only descriptionEditText is refreshed.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionEditText, viewModelHintGetValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.urlEditText, viewModelYouTubeUrlGetValueGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only the thumbnail URL string is supplied; the remaining seven arguments are null.
            ViewBindingsKt.loadImage(this.thumbnailImage, viewModelYouTubeThumbnailGetValue, null, null, null, null, null, null, null);
        }
    }

    private WriteReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches ids 0 to 3 used for the flow registrations; indices 1
        // to 4 of the mapped array go to the superclass views.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[1]
        );
        this.addVideoButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.urlEditText.setTag(null);
        this.descriptionEditText.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass registers all four flows and fills every view.
        invalidateAll();
    }
}
