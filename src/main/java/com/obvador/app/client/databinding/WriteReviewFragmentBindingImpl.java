/*
 * Binds the write-review form to a WriteReviewViewModel. Nine view model observables are
 * registered in slots 0 to 8: eight flows and one LiveData of size options. Each emission sets one
 * dirty bit, and executeBindings re-reads only the observables whose bit, the view model bit or
 * the full-rebind bit is set, then updates the matching views. Five inverse listeners and a rating
 * callback write user input back into the view model, and the flows they feed return through the
 * same bits. The full-rebind pass also attaches those listeners and sets the amount picker's fixed
 * span count and title.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.generated.callback.RatingChangeCallback;
import com.obvador.app.client.view.formselection.form.picker.view.FormPickerViewKt;
import com.obvador.app.client.view.product.writereview.model.WriteReviewUiState;
import com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel;
import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.platform.view.formselection.form.model.UiFormWithStock;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class WriteReviewFragmentBindingImpl extends WriteReviewFragmentBinding implements RatingChangeCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ScrollView (slot 0) and its ConstraintLayout child (slot 1). Both are used only in
     * the constructor, where their tags are cleared.
     */
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Routes rating bar changes to onRatingChange. It is created in the constructor and attached
     * during the full-rebind pass.
     */
    private final RatingBar.OnRatingBarChangeListener mRatingBarCallback;
    /**
     * There is one inverse listener per two-way input. Each reads its view and writes the value
     * into a view model flow. None is attached until bit 0x400 is processed.
     */
    private androidx.databinding.InverseBindingListener reviewTitleListener;
    private androidx.databinding.InverseBindingListener reviewTextListener;
    private androidx.databinding.InverseBindingListener reviewNicknameListener;
    private androidx.databinding.InverseBindingListener recommendedListener;
    private androidx.databinding.InverseBindingListener reviewSummaryListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Id-only views fill slots 15 to 35. Slots 0 to 14 hold the root, the inner
        // ConstraintLayout and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_below_overall_rating, 15);
        sViewsWithIds.put(R.id.divider_below_add_video_button, 16);
        sViewsWithIds.put(R.id.divider_below_recommend_product, 17);
        sViewsWithIds.put(R.id.divider_below_fit_rating, 18);
        sViewsWithIds.put(R.id.divider_below_sweepstake_check_box, 19);
        sViewsWithIds.put(R.id.write_review_label, 20);
        sViewsWithIds.put(R.id.write_review_rating_label, 21);
        sViewsWithIds.put(R.id.write_review_add_media, 22);
        sViewsWithIds.put(R.id.write_review_is_recommended_text, 23);
        sViewsWithIds.put(R.id.write_review_is_recommended_group, 24);
        sViewsWithIds.put(R.id.write_review_is_recommended_yes, 25);
        sViewsWithIds.put(R.id.write_review_is_recommended_no, 26);
        sViewsWithIds.put(R.id.write_review_product_fit_label, 27);
        sViewsWithIds.put(R.id.write_review_product_fit, 28);
        sViewsWithIds.put(R.id.write_review_product_fit_small, 29);
        sViewsWithIds.put(R.id.write_review_product_fit_standard, 30);
        sViewsWithIds.put(R.id.write_review_product_fit_large, 31);
        sViewsWithIds.put(R.id.write_review_sweepstake_label, 32);
        sViewsWithIds.put(R.id.write_review_your_information_label, 33);
        sViewsWithIds.put(R.id.write_review_separator, 34);
        sViewsWithIds.put(R.id.write_review_required_label, 35);
    }

    public WriteReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 36 slots cover 15 tagged views and 21 id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private WriteReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observable slots 0 to 8, which onFieldChange and the registration calls
        // in executeBindings index by number.
        super(bindingComponent, root, 9
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[22]
                , (android.widget.Button) bindings[7]
                , (com.obvador.app.client.view.formselection.amount.picker.view.gridtext.ui.HotTopicAmountPickerView) bindings[9]
                , (android.widget.EditText) bindings[13]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[11]
                , (com.google.android.material.slider.Slider) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[35]
                , (android.widget.EditText) bindings[6]
                , (android.view.View) bindings[34]
                , (android.widget.Button) bindings[14]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[32]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]);
        // Sends the title field's text to getTitle(). If the view model or flow is missing, the
        // edit is kept only in the view.
        this.reviewTitleListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String textTitle = TextViewBindingAdapter.getTextString(titleInput);
                WriteReviewViewModel javaLangObjectNull = WriteReviewFragmentBindingImpl.this.mViewModel;
                if (javaLangObjectNull != null) {
                    MutableStateFlow<String> reviewTitle = javaLangObjectNull.getTitle();
                    if (reviewTitle != null) {
                        reviewTitle.setValue(textTitle);
                    }
                }
            }
        };
        // Sends the body field's text to getText(), which executeBindings also reads back into
        // bodyInput.
        this.reviewTextListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String ohhReally = TextViewBindingAdapter.getTextString(bodyInput);
                WriteReviewViewModel javaLangObjectNull = WriteReviewFragmentBindingImpl.this.mViewModel;
                if (javaLangObjectNull != null) {
                    MutableStateFlow<String> reviewText = javaLangObjectNull.getText();
                    if (reviewText != null) {
                        reviewText.setValue(ohhReally);
                    }
                }
            }
        };
        // Sends the nickname field's text to getNickname(), which executeBindings reads back into
        // nicknameInput.
        this.reviewNicknameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String bruhh = TextViewBindingAdapter.getTextString(nicknameInput);
                WriteReviewViewModel javaLangObjectNull = WriteReviewFragmentBindingImpl.this.mViewModel;
                if (javaLangObjectNull != null) {
                    MutableStateFlow<String> reviewNickname = javaLangObjectNull.getNickname();
                    if (reviewNickname != null) {
                        reviewNickname.setValue(bruhh);
                    }
                }
            }
        };
        // Sends the check box state to getRecommended(). executeBindings feeds the same flow back
        // through setChecked.
        this.recommendedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isCheckedText = agreeCheckBox.isChecked();
                WriteReviewViewModel javaLangObjectNull = WriteReviewFragmentBindingImpl.this.mViewModel;
                if (javaLangObjectNull != null) {
                    MutableStateFlow<Boolean> recommended = javaLangObjectNull.getRecommended();
                    if (recommended != null) {
                        recommended.setValue(isCheckedText);
                    }
                }
            }
        };
        // Sends locationInput's text to getEmail(). executeBindings feeds getEmail() back into the
        // same field and shows the email error on locationLayout.
        this.reviewSummaryListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String sigh = TextViewBindingAdapter.getTextString(locationInput);
                WriteReviewViewModel javaLangObjectNull = WriteReviewFragmentBindingImpl.this.mViewModel;
                if (javaLangObjectNull != null) {
                    MutableStateFlow<String> reviewSummary = javaLangObjectNull.getEmail();
                    if (reviewSummary != null) {
                        reviewSummary.setValue(sigh);
                    }
                }
            }
        };
        // All ones until invalidateAll below narrows the flags to 0x400.
        this.mDirtyFlags = -1L;
        this.amountPicker.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingBar.setTag(null);
        this.submitButton.setTag(null);
        this.titleInput.setTag(null);
        this.postButton.setTag(null);
        this.bodyInput.setTag(null);
        this.locationLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.locationInput.setTag(null);
        this.nicknameLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.nicknameInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mRatingBarCallback = new com.obvador.app.client.generated.callback.RatingChangeCallback(this, 1);
        // The rating callback is built before this call, so the first full pass attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing the flags instead of ORing them loses nothing. Every mask checked in
                // executeBindings includes 0x400, so one full pass re-reads everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter, an emission or invalidateAll, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled. It matches the id that setViewModel passes to
        // notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.client.view.product.writereview.viewmodel.WriteReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every per-observable mask, from 0x601 to 0x700, so a new view model
            // re-reads and re-registers all nine slots. With null, every slot gets a null
            // observable, and the views fall back to their defaults: empty texts, error ids of 0,
            // an unchecked box, an enabled post button and the add-video label.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration in executeBindings. Each slot maps
        // to one dirty bit; for example, slot 3, the getEmail() flow, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasVideo((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommended((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewTitle((MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReviewSummary((MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFormItems((androidx.lifecycle.MutableLiveData<java.util.List<com.obvador.platform.view.formselection.form.model.UiFormWithStock>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitting((StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewNickname((MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUiState((StateFlow<com.obvador.app.client.view.product.writereview.model.WriteReviewUiState>) object, fieldId);
            case 8 :
                return onChangeViewModelReviewText((MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of the observable changed
    private boolean onChangeViewModelHasVideo(MutableStateFlow<java.lang.Boolean> ViewModelHasVideo, int fieldId) {
        // Slot 0 holds isYouTubeUrlValid(). Its bit, 0x1, only updates the submit button's video
        // label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommended(MutableStateFlow<java.lang.Boolean> ViewModelRecommended, int fieldId) {
        // Slot 1 is the recommended flow. Its bit, 0x2, re-checks the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewTitle(MutableStateFlow<java.lang.String> ViewModelReviewTitle, int fieldId) {
        // Slot 2 is the title flow. Its bit, 0x4, resets the title input's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewSummary(MutableStateFlow<java.lang.String> ViewModelReviewSummary, int fieldId) {
        // Slot 3 holds getEmail(). Its bit, 0x8, updates locationInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormItems(androidx.lifecycle.MutableLiveData<java.util.List<com.obvador.platform.view.formselection.form.model.UiFormWithStock>> ViewModelFormItems, int fieldId) {
        // Slot 4 is the size options LiveData. Its bit, 0x10, rebinds the amount picker's forms.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(StateFlow<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        // Slot 5 is the submitting flow. Its bit, 0x20, toggles the post button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewNickname(MutableStateFlow<java.lang.String> ViewModelReviewNickname, int fieldId) {
        // Slot 6 is the nickname flow. Its bit, 0x40, resets nicknameInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(StateFlow<com.obvador.app.client.view.product.writereview.model.WriteReviewUiState> ViewModelUiState, int fieldId) {
        // Slot 7 is getReviewState(). Its bit, 0x80, refreshes all four error messages at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewText(MutableStateFlow<java.lang.String> ViewModelReviewText, int fieldId) {
        // Slot 8 is the body text flow. Its bit, 0x100, resets bodyInput's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRatingChange(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        float ratingValue = callbackArg_1;
        boolean viewModelJavaLangObjectNull = false;
        // Passes the new rating straight to setRating. executeBindings binds nothing back to the
        // rating bar, so the bar keeps the value it shows. Ratings are dropped while no view model
        // is set.
        WriteReviewViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setRating(ratingValue);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so emissions during this pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteReviewViewModel viewModel = this.mViewModel;
        MutableStateFlow<java.lang.Boolean> viewModelHasVideo = null;
        java.lang.Boolean viewModelHasVideoGetValue = null;
        boolean hasVideo = false;
        java.lang.String addVideoLabel = null;
        MutableStateFlow<java.lang.Boolean> viewModelRecommended = null;
        java.lang.Boolean viewModelRecommendedGetValue = null;
        boolean isRecommended = false;
        MutableStateFlow<java.lang.String> viewModelReviewTitle = null;
        java.lang.String viewModelReviewTitleGetValue = null;
        MutableStateFlow<java.lang.String> viewModelReviewSummary = null;
        java.lang.String viewModelReviewSummaryGetValue = null;
        LiveData<List<UiFormWithStock>> viewModelFormItems = null;
        List<UiFormWithStock> viewModelFormItemsGetValue = null;
        StateFlow<java.lang.Boolean> viewModelIsSubmitting = null;
        java.lang.Boolean viewModelIsSubmittingGetValue = null;
        boolean isSubmitting = false;
        boolean postButtonEnabled = false;
        MutableStateFlow<java.lang.String> viewModelReviewNickname = null;
        java.lang.String viewModelReviewNicknameGetValue = null;
        StateFlow<WriteReviewUiState> viewModelUiState = null;
        WriteReviewUiState viewModelUiStateGetValue = null;
        int titleError = 0;
        int textError = 0;
        int nicknameError = 0;
        int summaryError = 0;
        MutableStateFlow<java.lang.String> viewModelReviewText = null;
        java.lang.String viewModelReviewTextGetValue = null;

        // 0x7ff covers bits 0 to 10. With none of them set, every local keeps its default and each
        // update block below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // For example, right after setViewModel the flags are 0x200. 0x200 AND 0x601 is
            // non-zero, so this block reads isYouTubeUrlValid(). An emission alone, 0x1, also
            // reaches it, but a title edit, 0x4, does not.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        viewModelHasVideo = viewModel.isYouTubeUrlValid();
                    }
                    // Registration runs even for a null flow, so slot 0 always tracks the current
                    // view model's flow and later emissions reach onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasVideo);

                if (viewModelHasVideo != null) {
                    viewModelHasVideoGetValue = viewModelHasVideo.getValue();
                }

                // safeUnbox maps a null flow or value to false, which picks the add-video label.
                hasVideo = ViewDataBinding.safeUnbox(viewModelHasVideoGetValue);

                if ((dirtyFlags & 0x601L) != 0) {
                    if(hasVideo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The label is read from the submit button's resources because that button
                // displays it.
                addVideoLabel = ((hasVideo) ? (submitButton.getResources().getString(
                R.string.write_review_edit_video)) : (submitButton.getResources().getString(
                R.string.write_review_add_video)));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        viewModelRecommended = viewModel.getRecommended();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRecommended);

                if (viewModelRecommended != null) {
                    viewModelRecommendedGetValue = viewModelRecommended.getValue();
                }

                // A null flow or value gives false, so the check box is cleared.
                isRecommended = ViewDataBinding.safeUnbox(viewModelRecommendedGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelReviewTitle = viewModel.getTitle();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelReviewTitle);

                if (viewModelReviewTitle != null) {
                    viewModelReviewTitleGetValue = viewModelReviewTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // Slot 3 is the getEmail() flow, and its value goes to locationInput.
                        viewModelReviewSummary = viewModel.getEmail();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelReviewSummary);

                if (viewModelReviewSummary != null) {
                    viewModelReviewSummaryGetValue = viewModelReviewSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // Size options are a LiveData, not a flow, so they use
                        // updateLiveDataRegistration. The list may be null and is passed on as it
                        // is.
                        viewModelFormItems = viewModel.getSizeOptions();
                    }
                    this.updateLiveDataRegistration(4, viewModelFormItems);

                if (viewModelFormItems != null) {
                    viewModelFormItemsGetValue = viewModelFormItems.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelIsSubmitting = viewModel.isSubmitting();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsSubmitting);

                if (viewModelIsSubmitting != null) {
                    viewModelIsSubmittingGetValue = viewModelIsSubmitting.getValue();
                }

                // A null flow or value counts as not submitting, so the post button stays enabled.
                isSubmitting = ViewDataBinding.safeUnbox(viewModelIsSubmittingGetValue);

                // the button is disabled while the flag is set
                postButtonEnabled = ViewDataBinding.safeUnbox(!isSubmitting);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelReviewNickname = viewModel.getNickname();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelReviewNickname);

                if (viewModelReviewNickname != null) {
                    viewModelReviewNicknameGetValue = viewModelReviewNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // getReviewState() supplies all four error resource ids in one value, so
                        // any emission refreshes every error. Each id stays 0 when the flow or its
                        // value is null.
                        viewModelUiState = viewModel.getReviewState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelUiState);

                if (viewModelUiState != null) {
                    viewModelUiStateGetValue = viewModelUiState.getValue();
                }

                if (viewModelUiStateGetValue != null) {
                    titleError = viewModelUiStateGetValue.getTitleError();
                    textError = viewModelUiStateGetValue.getReviewError();
                    nicknameError = viewModelUiStateGetValue.getNicknameError();
                    summaryError = viewModelUiStateGetValue.getEmailError();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // getText() feeds bodyInput. It shares bit 0x100 with nothing else, so
                        // only body edits and view model or full rebinds reach this block.
                        viewModelReviewText = viewModel.getText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelReviewText);

                if (viewModelReviewText != null) {
                    viewModelReviewTextGetValue = viewModelReviewText.getValue();
                }
            }
        }

        // From here on, each view is written only under the same mask as its read above, so the
        // values used were all computed in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, addVideoLabel);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The span count and picker title come from resources and don't depend on the view
            // model, so they are set only on a full rebind.
            FormPickerViewKt.setSpanCount(this.amountPicker, this.amountPicker.getResources().getInteger(R.integer.write_review_app_rating_span_count));

            this.amountPicker.setTitle(this.amountPicker.getResources().getString(R.string.write_review_app_recommended_label));

                // Each input's text watcher carries only its inverse listener. They are attached
                // once per full rebind, so a new view model needs no new listeners: each listener
                // reads mViewModel when it fires.
                TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.reviewTitleListener);

                TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, this.reviewTextListener);

                // The rating bar gets only the change callback, with no inverse listener.
                RatingBarBindingAdapter.setListeners(this.ratingBar, this.mRatingBarCallback, null);

                TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, this.reviewNicknameListener);

                // The check box has no listener of its own, only the inverse listener that writes
                // to getRecommended().
                CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.recommendedListener);

                TextViewBindingAdapter.setTextWatcher(this.locationInput, null, null, null, this.reviewSummaryListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // bindForms receives the view model as well as the list, which may be null.
            FormPickerViewKt.bindForms(this.amountPicker, viewModelFormItemsGetValue, viewModel);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // When a typed title comes back through the flow, the adapter's setText leaves the
            // field as it is if its content is unchanged. That ends the round trip from field to
            // flow and back.
            TextViewBindingAdapter.setText(this.titleInput, viewModelReviewTitleGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.bodyInput, viewModelReviewTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameInput, viewModelReviewNicknameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Enabled is the inverse of the submitting flag computed above.
            this.postButton.setEnabled(postButtonEnabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The adapter's setChecked changes the box only when the value differs, so feedback
            // from recommendedListener doesn't repeat.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isRecommended);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.locationInput, viewModelReviewSummaryGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Error ids go to the text input layouts, not the edit texts. locationLayout shows the
            // email error, matching the getEmail() value in locationInput.
            TextBindingsKt.setErrorRes(this.titleLayout, titleError);

            TextBindingsKt.setErrorRes(this.bodyLayout, textError);

            TextBindingsKt.setErrorRes(this.nicknameLayout, nicknameError);

            TextBindingsKt.setErrorRes(this.locationLayout, summaryError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasVideo
        flag 1 (0x2L): viewModel.recommended
        flag 2 (0x4L): viewModel.reviewTitle
        flag 3 (0x8L): viewModel.reviewSummary
        flag 4 (0x10L): viewModel.formItems
        flag 5 (0x20L): viewModel.isSubmitting
        flag 6 (0x40L): viewModel.reviewNickname
        flag 7 (0x80L): viewModel.uiState
        flag 8 (0x100L): viewModel.reviewText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): hasVideo is false, @string/write_review_add_video
        flag 12 (0x1000L): hasVideo is true, @string/write_review_edit_video
    flag mapping end*/
}
