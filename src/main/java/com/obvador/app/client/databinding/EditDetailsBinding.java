/*
 * Binds an account-editing form's views to an EditAccountContract view model and the
 * MyAccountViewModel it exposes through getBaseFormAccountViewModel(), in both directions. Values
 * flow into the EditTexts, the two error layouts, the scroll view and the checkbox inside
 * executeBindings. That pass is driven by a 12-bit dirty mask, which setViewModel, invalidateAll
 * and the onChange* handlers set and executeBindings clears. Edits flow back through the
 * InverseBindingListener fields, which copy text or checked state into the same observables that
 * fill those views. Text-change and click callbacks route through onTextChanged2 and handleClick,
 * which clear a selection or call submit.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.boxlunch.android.R;
import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.client.generated.callback.TextChangedCallback;
import com.obvador.app.client.presentation.editaccount.EditAccountContract;
import com.obvador.app.platform.databinding.TextBindingsKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public class EditDetailsBinding extends HotTopicActivityEditAccountContentBinding implements TextChangedCallback.Handler2, ClickCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of three TextInputLayouts to slots 11 to 13 of the array that mapBindings
     * fills. These views are found by id rather than by binding tag, so the constructor does not
     * clear their tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_details_email_layout, 11);
        viewsWithIds.put(R.id.edit_details_phone_layout, 12);
        viewsWithIds.put(R.id.edit_details_dob_layout, 13);
    }

    private final LinearLayout detailsLayout;
    /**
     * Two-way path for lastNameEdit: on each text change it copies that field's text into the view
     * model's getEmail() observable. executeBindings shows that same observable in lastNameEdit,
     * so the view and the field stay in step. If the view model or the observable is null, the
     * edit is dropped.
     */
    private InverseBindingListener emailInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(EditDetailsBinding.this.lastNameEdit);
            EditAccountContract viewModel = EditDetailsBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelLastName = viewModel.getEmail();

                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != null;
                if (viewModelLastNameJavaLangObjectNull) {
                    viewModelLastName.set(textValue);
                }
            }
        }
    };
    /**
     * Reads emailEdit and writes the base form view model's getFirstName() field, which
     * executeBindings in turn shows in emailEdit. A null view model, base form view model or field
     * stops the write without error.
     */
    private InverseBindingListener dobInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(EditDetailsBinding.this.emailEdit);
            UpdateAccountContract viewModel = EditDetailsBinding.this.mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MyAccountViewModel viewModelBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();
                boolean viewModelBaseFormAccountViewModelJavaLangObjectNull = (viewModelBaseFormAccountViewModel) != null;
                if (viewModelBaseFormAccountViewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelBaseFormAccountViewModelEmail = viewModelBaseFormAccountViewModel.getFirstName();

                    boolean viewModelBaseFormAccountViewModelEmailJavaLangObjectNull = (viewModelBaseFormAccountViewModelEmail) != null;
                    if (viewModelBaseFormAccountViewModelEmailJavaLangObjectNull) {
                        viewModelBaseFormAccountViewModelEmail.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded chain for phoneEdit, writing into the base form view model's
     * getLastName() field, which is also the source of phoneEdit's text.
     */
    private InverseBindingListener phoneInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(EditDetailsBinding.this.phoneEdit);
            UpdateAccountContract viewModel = EditDetailsBinding.this.mViewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MyAccountViewModel viewModelBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();
                boolean viewModelBaseFormAccountViewModelJavaLangObjectNull = (viewModelBaseFormAccountViewModel) != null;
                if (viewModelBaseFormAccountViewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelBaseFormAccountViewModelPhone = viewModelBaseFormAccountViewModel.getLastName();
                    boolean viewModelBaseFormAccountViewModelPhoneJavaLangObjectNull = (viewModelBaseFormAccountViewModelPhone) != null;
                    if (viewModelBaseFormAccountViewModelPhoneJavaLangObjectNull) {
                        viewModelBaseFormAccountViewModelPhone.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into the base form view model's getPhoneNumber() field, the value
     * that executeBindings displays in passwordEdit.
     */
    private InverseBindingListener lastNameInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(EditDetailsBinding.this.passwordEdit);
            UpdateAccountContract viewModel = EditDetailsBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MyAccountViewModel viewModelBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();
                boolean viewModelBaseFormAccountViewModelJavaLangObjectNull = (viewModelBaseFormAccountViewModel) != null;
                if (viewModelBaseFormAccountViewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelBaseFormAccountViewModelPassword = viewModelBaseFormAccountViewModel.getPhoneNumber();
                    boolean viewModelBaseFormAccountViewModelPasswordJavaLangObjectNull = (viewModelBaseFormAccountViewModelPassword) != null;
                    if (viewModelBaseFormAccountViewModelPasswordJavaLangObjectNull) {
                        viewModelBaseFormAccountViewModelPassword.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Writes the checkbox state into the base form view model's getLoading() ObservableBoolean.
     * That same observable drives termsCheckBox's checked state in executeBindings.
     */
    private InverseBindingListener termsInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean termsCheckBoxJavaLangObjectChecked = termsCheckBox.isChecked();
            UpdateAccountContract viewModel = EditDetailsBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MyAccountViewModel viewModelBaseFormAccountViewModel = viewModel.getBaseFormAccountViewModel();
                boolean viewModelBaseFormAccountViewModelJavaLangObjectNull = (viewModelBaseFormAccountViewModel) != null;
                if (viewModelBaseFormAccountViewModelJavaLangObjectNull) {
                    ObservableBoolean viewModelBaseFormAccountViewModelTermsAccepted = viewModelBaseFormAccountViewModel.getLoading();

                    boolean viewModelBaseFormAccountViewModelTermsAcceptedJavaLangObjectNull = (viewModelBaseFormAccountViewModelTermsAccepted) != null;
                    if (viewModelBaseFormAccountViewModelTermsAcceptedJavaLangObjectNull) {
                        viewModelBaseFormAccountViewModelTermsAccepted.set(termsCheckBoxJavaLangObjectChecked);
                    }
                }
            }
        }
    };
    /**
     * Built in the constructor with source ids 1 (this field), 3 (termsCallback) and 2
     * (dobCallback). The text ids pick the branch in onTextChanged2, and the click id reaches
     * handleClick.
     */
    private final TextViewBindingAdapter.OnTextChanged emailCallback;
    private final View.OnClickListener termsCallback;
    private final TextViewBindingAdapter.OnTextChanged dobCallback;
    /**
     * Dirty mask: bits 0 to 9 (values 1 to 512) each mark one observed field, matching local field
     * ids 0 to 9 in onFieldChange. Bit 10 (1024) marks a new view model and bit 11 (2048) marks a
     * full rebind. It starts at -1, but the constructor's invalidateAll replaces that with 2048.
     */
    private long dirtyFlags = -1L;

    public EditDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array with the views under root: tagged views at their
        // index, plus the three ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private EditDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding registers, local field ids 0 to 9.
        super(bindingComponent, root, 10,
                (Button) bindings[10], (EditText) bindings[8], (TextInputLayout) bindings[13], (EditText) bindings[6], (TextInputLayout) bindings[11], (EditText) bindings[3], (TextInputLayout) bindings[2], (EditText) bindings[5], (TextInputLayout) bindings[4], (EditText) bindings[7], (TextInputLayout) bindings[12], (FormValidatorScrollView) bindings[0], (CheckBox) bindings[9]);
        // Once mapped, the views no longer need their binding tags, so each tagged view has its
        // tag cleared.
        this.saveButton.setTag(null);
        this.firstNameEdit.setTag(null);
        this.lastNameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordEdit.setTag(null);
        this.formScrollView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        // Stores this binding on the root view, so that it can be looked up from the view later.
        setRootTag(root);
        this.emailCallback = new TextChangedCallback(this, 1);
        this.termsCallback = new ClickCallback(this, 3);
        this.dobCallback = new TextChangedCallback(this, 2);
        // Schedules the first pass with only bit 2048 set. Every mask in executeBindings includes
        // that bit, so all values are read and all listeners are attached.
        invalidateAll();
    }

    /**
     * Local field 1, the title selection ObservableInt, sets bit 2, which refreshes emailLayout's
     * error. Only fieldId 0, the id these observables report on set, is handled; returning true
     * asks the base class to rebind.
     */
    private boolean onChangeNameFlag(ObservableInt observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7, the gender selection, sets bit 128, which refreshes phoneLayout's error.
     */
    private boolean onChangeTermsFlag(ObservableInt observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6, the base form getFirstName() field, sets bit 64 and so refreshes emailEdit's
     * text.
     */
    private boolean onChangePhoneText(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the base form getLastName() field, sets bit 16 and so refreshes phoneEdit's
     * text.
     */
    private boolean onChangeEmailText(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, the base form getLoading() flag, sets bit 1 and so refreshes the checkbox.
     */
    private boolean onChangeEmailFlag(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8, getPhoneNumber(), sets bit 256 and so refreshes passwordEdit.
     */
    private boolean onChangeLastNameText(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9, the view model's getBirthdayText(), sets bit 512 and so refreshes
     * firstNameEdit.
     */
    private boolean onChangeDobText(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3, the view model's getEmail(), sets bit 8 and so refreshes lastNameEdit.
     */
    private boolean onChangeFirstNameText(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, getSubmitEnabled(), sets bit 4 and so refreshes the scroll target.
     */
    private boolean onChangePhoneFlag(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, isContent(), sets bit 32 and so refreshes the scroll view's visibility.
     */
    private boolean onChangeDobFlag(ObservableBoolean observable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted; any other id returns false to tell the caller nothing
        // was set. The cast throws ClassCastException if the object is not an EditAccountContract.
        if (21 == variableId) {
            setViewModel((EditAccountContract) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(EditAccountContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is part of every value mask, so the next pass rereads and re-registers all
            // ten observables from the new view model.
            this.dirtyFlags |= 1024L;
        }
        // Notifies observers of this binding about property 21, then schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 2048, means executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        // sourceId is not checked. The only click callback is the one set on saveButton, so any
        // click calls submit when a view model is present.
        UpdateAccountContract viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 2048 alone already forces every branch of
            // executeBindings, so other pending bits would add nothing.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final void onTextChanged2(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Source id 1 belongs to the callback on emailEdit and id 2 to the one on phoneEdit. Any
        // other id does nothing.
        switch (sourceId) {
            // The title selection is also the error resource shown on emailLayout (local field 1),
            // so typing in emailEdit passes it to clearSelection.
            case 1: {
                UpdateAccountContract viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    MyAccountViewModel viewModelBaseFormAccountViewModel1 = viewModel.getBaseFormAccountViewModel();
                    boolean viewModelBaseFormAccountViewModel1JavaLangObjectNull = (viewModelBaseFormAccountViewModel1) != null;
                    if (viewModelBaseFormAccountViewModel1JavaLangObjectNull) {
                        viewModelBaseFormAccountViewModel1.clearSelection(viewModelBaseFormAccountViewModel1.getTitleSelection());
                    }
                }
                break;
            }
            // Likewise, typing in phoneEdit passes the gender selection, which feeds phoneLayout's
            // error.
            case 2: {
                UpdateAccountContract viewModel1 = this.mViewModel;
                boolean viewModel1JavaLangObjectNull = (viewModel1) != null;
                if (viewModel1JavaLangObjectNull) {
                    MyAccountViewModel viewModelBaseFormAccountViewModel = viewModel1.getBaseFormAccountViewModel();
                    boolean viewModelBaseFormAccountViewModelJavaLangObjectNull = (viewModelBaseFormAccountViewModel) != null;
                    if (viewModelBaseFormAccountViewModelJavaLangObjectNull) {
                        viewModelBaseFormAccountViewModel.clearSelection(viewModelBaseFormAccountViewModel.getGenderSelection());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered slot to the handler that sets its bit. The slot
        // numbers are the ones passed to updateRegistration in executeBindings, so the two must
        // change together. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeEmailFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeNameFlag((ObservableInt) object, fieldId);
            case 2:
                return onChangePhoneFlag((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFirstNameText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEmailText((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDobFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeTermsFlag((ObservableInt) object, fieldId);
            case 8:
                return onChangeLastNameText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeDobText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults apply when the view model or an observable is null: null text, false
        // flags and 0 error resources.
        String passwordEditText = null;

        String phoneEditText = null;

        String emailEditText = null;

        String firstNameEditBirthdayText = null;

        String lastNameEditText = null;

        boolean viewModelPhoneFlagValue = false;

        boolean viewModelDobFlagValue = false;

        int phoneLayoutErrorViewModelGenderError = 0;

        int emailLayoutErrorViewModelTitleError = 0;

        boolean termsCheckBoxChecked = false;

        EditAccountContract viewModel = this.mViewModel;

        // 4095 covers bits 0 to 11. With none set, nothing is read.
        if ((dirtyFlagsLocal & 4095L) != 0) {
            // Each mask is the field's own bit plus 1024 and 2048. For example, 3076 = 2048 + 1024
            // + 4, so a submitEnabled change, a new view model or a full rebind rereads it.
            if ((dirtyFlagsLocal & 3076L) != 0) {
                ObservableBoolean viewModelPhoneFlag = ((viewModel) != null) ? viewModel.getSubmitEnabled() : null;
                // Moves slot 2's listener to the current observable, or drops it when that is
                // null, so a replaced view model's observables stop triggering rebinds.
                updateRegistration(2, viewModelPhoneFlag);
                if ((viewModelPhoneFlag) != null) {
                    viewModelPhoneFlagValue = viewModelPhoneFlag.get();
                }
            }

            if ((dirtyFlagsLocal & 3080L) != 0) {
                ObservableField<String> viewModelLastName = ((viewModel) != null) ? viewModel.getEmail() : null;
                updateRegistration(3, viewModelLastName);
                if ((viewModelLastName) != null) {
                    lastNameEditText = viewModelLastName.get();
                }
            }

            if ((dirtyFlagsLocal & 3104L) != 0) {
                ObservableBoolean viewModelDobFlag = (viewModel) != null ? viewModel.isContent() : null;
                updateRegistration(5, viewModelDobFlag);
                if ((viewModelDobFlag) != null) {
                    viewModelDobFlagValue = viewModelDobFlag.get();
                }
            }
            // 3539 = 3072 + 467, the union of bits 0, 1, 4, 6, 7 and 8. These are the six fields
            // reached through the base form view model, which is fetched once for all of them.
            if ((dirtyFlagsLocal & 3539L) != 0) {
                MyAccountViewModel viewModelBaseFormAccountViewModel = (viewModel) != null ? viewModel.getBaseFormAccountViewModel() : null;
                if ((dirtyFlagsLocal & 3073L) != 0) {
                    ObservableBoolean viewModelTermsAccepted = ((viewModelBaseFormAccountViewModel) != null) ? viewModelBaseFormAccountViewModel.getLoading() : null;
                    updateRegistration(0, viewModelTermsAccepted);
                    if (viewModelTermsAccepted != null) {
                        termsCheckBoxChecked = viewModelTermsAccepted.get();
                    }
                }
                if ((dirtyFlagsLocal & 3074L) != 0) {
                    ObservableInt viewModelTitleSelection = (viewModelBaseFormAccountViewModel) != null ? viewModelBaseFormAccountViewModel.getTitleSelection() : null;
                    updateRegistration(1, viewModelTitleSelection);
                    if (viewModelTitleSelection != null) {
                        emailLayoutErrorViewModelTitleError = viewModelTitleSelection.get();
                    }
                }
                if ((dirtyFlagsLocal & 3088L) != 0) {
                    ObservableField<String> viewModelPhone = (viewModelBaseFormAccountViewModel != null) ? viewModelBaseFormAccountViewModel.getLastName() : null;
                    updateRegistration(4, viewModelPhone);
                    if (viewModelPhone != null) {
                        phoneEditText = viewModelPhone.get();
                    }
                }
                if ((dirtyFlagsLocal & 3136L) != 0) {
                    ObservableField<String> viewModelEmail = (viewModelBaseFormAccountViewModel != null) ? viewModelBaseFormAccountViewModel.getFirstName() : null;
                    updateRegistration(6, viewModelEmail);
                    if (viewModelEmail != null) {
                        emailEditText = viewModelEmail.get();
                    }
                }
                if ((dirtyFlagsLocal & 3200L) != 0) {
                    ObservableInt viewModelGenderSelection = (viewModelBaseFormAccountViewModel != null) ? viewModelBaseFormAccountViewModel.getGenderSelection() : null;
                    updateRegistration(7, viewModelGenderSelection);
                    if (viewModelGenderSelection != null) {
                        phoneLayoutErrorViewModelGenderError = viewModelGenderSelection.get();
                    }
                }
                if ((dirtyFlagsLocal & 3328L) != 0) {
                    ObservableField<String> viewModelPassword = (viewModelBaseFormAccountViewModel != null) ? viewModelBaseFormAccountViewModel.getPhoneNumber() : null;
                    updateRegistration(8, viewModelPassword);
                    if (viewModelPassword != null) {
                        passwordEditText = viewModelPassword.get();
                    }
                }
            }
            // 3584 = 3072 + 512, the birthday text bit.
            if ((dirtyFlagsLocal & 3584L) != 0) {
                ObservableField<String> viewModelBirthdayText = (viewModel != null) ? viewModel.getBirthdayText() : null;
                updateRegistration(9, viewModelBirthdayText);
                if (viewModelBirthdayText != null) {
                    firstNameEditBirthdayText = viewModelBirthdayText.get();
                }
            }

        }

        // Listeners are attached only on a full rebind.
        if ((dirtyFlagsLocal & 2048L) != 0) {
            this.saveButton.setOnClickListener(termsCallback);
            // Each watcher carries an inverse listener, and on emailEdit and phoneEdit also a
            // text-changed callback. They stay attached through later passes, because only bit
            // 2048 sets them again.
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, this.emailInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, emailCallback, null, this.dobInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, this.dobCallback, null, this.phoneInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.lastNameInverseBinding);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsInverseBinding);
        }
        // Views are written only for dirty bits, using the values read above; a view whose bit is
        // clear keeps its current content.
        if ((dirtyFlagsLocal & 3584L) != 0) {
            // firstNameEdit shows the view model's birthday text. No inverse listener is attached
            // to it, so typing there does not flow back.
            TextViewBindingAdapter.setText(this.firstNameEdit, firstNameEditBirthdayText);
        }
        if ((dirtyFlagsLocal & 3080L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameEdit, lastNameEditText);
        }
        if ((dirtyFlagsLocal & 3136L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, emailEditText);
        }
        if ((dirtyFlagsLocal & 3074L) != 0) {
            // The title selection int is handed over as the error resource; with no observable it
            // stays 0.
            TextBindingsKt.setErrorRes(this.emailLayout, emailLayoutErrorViewModelTitleError);
        }
        if ((dirtyFlagsLocal & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneEditText);
        }
        if ((dirtyFlagsLocal & 3200L) != 0) {
            TextBindingsKt.setErrorRes(this.phoneLayout, phoneLayoutErrorViewModelGenderError);
        }
        if ((dirtyFlagsLocal & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, passwordEditText);
        }
        if ((dirtyFlagsLocal & 3076L) != 0) {
            // The submitEnabled flag is what the scroll view receives as its scroll target.
            this.formScrollView.setScrollTo(viewModelPhoneFlagValue);
        }
        if ((dirtyFlagsLocal & 3104L) != 0) {
            // The isContent flag controls the scroll view's visibility.
            ViewBindingsKt.setVisible(this.formScrollView, viewModelDobFlagValue);
        }
        if ((dirtyFlagsLocal & 3073L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsCheckBoxChecked);
        }
    }

}
