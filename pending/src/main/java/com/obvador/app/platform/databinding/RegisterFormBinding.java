/*
 * Keeps a registration card's name and phone fields in step with two layers of view model. The
 * first and last name, title and gender selections sit directly on RegisterAccountViewModel, while
 * the account-level first and last name, phone number, title, gender, country code and dial code
 * values come through its getAccountViewModel(). A change in any of eleven observables, or a new
 * view model, sets bits in one shared dirtyFlags mask. executeBindings takes and clears that mask,
 * then re-reads, re-registers and pushes to the views only the values whose bits are set. In the
 * other direction, five inverse listeners copy typed text back into the matching observable,
 * text-change callbacks clear a selection on the account view model, and focus changes on the
 * phone field call setPhoneFormatted.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.generated.callback.FocusChangeCallback;
import com.obvador.app.platform.generated.callback.TextChangedCallback;
import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;

/**
 * Acts as its own handler, so each numbered callback object built in the constructor routes back
 * into handleTextChanged or handleFocusChange with its number.
 */
public class RegisterFormBinding extends AccountRegisterBinding
        implements TextChangedCallback.TextChangedHandler, FocusChangeCallback.FocusChangeHandler {

    /**
     * Both are null, so mapBindings gets no included layouts and no table of id-only views; the
     * bindings array is filled only from the layout's tagged views.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The root card, bindings[0]; nothing is bound to it, and it is kept so that its tag can be
     * cleared.
     */
    private final CardView cardView;
    /**
     * Text-change callbacks carry the number their name says: sixth is put on phoneField, second
     * on accountLastNameField, third on firstNameField, fourth on lastNameField and first on
     * accountFirstNameField.
     */
    private final TextViewBindingAdapter.OnTextChanged sixthTextChangeCallback;
    private final TextViewBindingAdapter.OnTextChanged secondTextChangeCallback;
    private final TextViewBindingAdapter.OnTextChanged thirdTextChangeCallback;
    private final TextViewBindingAdapter.OnTextChanged fourthTextChangeCallback;
    /**
     * Focus callback number 5, attached only to phoneField.
     */
    private final View.OnFocusChangeListener focusChangeListener;
    private final TextViewBindingAdapter.OnTextChanged firstTextChangeCallback;
    /**
     * Inverse listeners for two-way text binding: the first writes into the register first name,
     * the second and third into the account first and last names, the fourth into the register
     * last name and the fifth into the account phone number.
     */
    private InverseBindingListener firstInverseListener;
    private InverseBindingListener secondInverseListener;
    private InverseBindingListener thirdInverseListener;
    private InverseBindingListener fourthInverseListener;
    private InverseBindingListener fifthInverseListener;
    /**
     * Pending-change bitmask shared by the setters and handlers and guarded by synchronized(this).
     * Bits 1 to 1024 match observable slots 0 to 10 (slot n sets 1 << n), 2048 marks a new view
     * model and 4096 a full invalidation; for example, slot 6, the register last name, sets 64.
     */
    private long dirtyFlags;

    /**
     * mapBindings walks root and fills an array of 11 views, which the private constructor then
     * takes apart by index.
     */
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 given to super is the number of observable slots, matching cases 0 to 10 in
        // onFieldChange; bindings[0] is not passed up but kept here as the card.
        super(bindingComponent, root, 11, (EditText) bindings[6], (TextInputLayout) bindings[5],
                (EditText) bindings[2], (TextInputLayout) bindings[1], (EditText) bindings[4],
                (TextInputLayout) bindings[3], (EditText) bindings[8], (TextInputLayout) bindings[7],
                (EditText) bindings[10], (TextInputLayout) bindings[9]);
        // Two-way binding: write the edited text back into the view model fields
        this.firstInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                // The text is read first, and the write happens only when both the view model and
                // its first-name field exist; a null at either level drops the edit without error.
                String firstNameFieldLocalCache = TextViewBindingAdapter.getTextString(firstNameField);
                RegisterAccountViewModel viewModelLocalCache = viewModel;
                boolean viewModelLocalCacheIsNotNull = false;
                if (viewModelLocalCache != null) {
                    viewModelLocalCacheIsNotNull = true;
                }
                boolean field2AndLocalLogic1 = false;
                if (viewModelLocalCacheIsNotNull) {
                    ObservableField<String> firstName = viewModelLocalCache.getFirstName();
                    if (firstName != null) {
                        field2AndLocalLogic1 = true;
                    }
                    if (field2AndLocalLogic1) {
                        // Example: typing "Ann" sets the register first name to "Ann"; that
                        // observable is registered as slot 3, so onChangeField3 then sets bit 8
                        // and the next pass writes the same text back into firstNameField.
                        firstName.set(firstNameFieldLocalCache);
                    }
                }
            }
        };
        this.secondInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String accountFirstNameFieldLocalCache =
                        TextViewBindingAdapter.getTextString(RegisterFormBinding.this.accountFirstNameField);
                RegisterAccountViewModel viewModelLocalCache = viewModel;
                boolean viewModelLocalCacheIsNotNull = false;
                if (viewModelLocalCache != null) {
                    viewModelLocalCacheIsNotNull = true;
                }
                if (viewModelLocalCacheIsNotNull) {
                    // Account-level edits go one level deeper, through getAccountViewModel(); this
                    // listener, the third and the fifth stop without writing if that returns null.
                    MyAccountViewModel viewModelLocalCache2 = viewModelLocalCache.getAccountViewModel();
                    boolean accountViewModelLocalCacheIsNotNull = false;
                    if (viewModelLocalCache2 != null) {
                        accountViewModelLocalCacheIsNotNull = true;
                    }
                    boolean field2AndLocalLogic1 = false;
                    if (accountViewModelLocalCacheIsNotNull) {
                        ObservableField<String> firstName = viewModelLocalCache2.getFirstName();
                        if (firstName != null) {
                            field2AndLocalLogic1 = true;
                        }
                        if (field2AndLocalLogic1) {
                            firstName.set(accountFirstNameFieldLocalCache);
                        }
                    }
                }
            }
        };
        this.thirdInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String accountLastNameFieldLocalCache =
                        TextViewBindingAdapter.getTextString(RegisterFormBinding.this.accountLastNameField);
                RegisterAccountViewModel viewModelLocalCache = viewModel;
                boolean viewModelLocalCacheIsNotNull = false;
                if (viewModelLocalCache != null) {
                    viewModelLocalCacheIsNotNull = true;
                }
                if (viewModelLocalCacheIsNotNull) {
                    MyAccountViewModel viewModelLocalCache2 = viewModelLocalCache.getAccountViewModel();
                    boolean accountViewModelLocalCacheIsNotNull = false;
                    if (viewModelLocalCache2 != null) {
                        accountViewModelLocalCacheIsNotNull = true;
                    }
                    boolean field2AndLocalLogic1 = false;
                    if (accountViewModelLocalCacheIsNotNull) {
                        ObservableField<String> lastName = viewModelLocalCache2.getLastName();
                        if (lastName != null) {
                            field2AndLocalLogic1 = true;
                        }
                        if (field2AndLocalLogic1) {
                            lastName.set(accountLastNameFieldLocalCache);
                        }
                    }
                }
            }
        };
        this.fourthInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String lastNameFieldLocalCache =
                        TextViewBindingAdapter.getTextString(RegisterFormBinding.this.lastNameField);
                RegisterAccountViewModel viewModelLocalCache = viewModel;
                boolean viewModelLocalCacheIsNotNull = false;
                if (viewModelLocalCache != null) {
                    viewModelLocalCacheIsNotNull = true;
                }
                boolean field2AndLocalLogic1 = false;
                if (viewModelLocalCacheIsNotNull) {
                    ObservableField<String> lastName = viewModelLocalCache.getLastName();
                    if (lastName != null) {
                        field2AndLocalLogic1 = true;
                    }
                    if (field2AndLocalLogic1) {
                        // This writes the register-level last name (slot 6), while the third
                        // listener writes the account-level one (slot 5).
                        lastName.set(lastNameFieldLocalCache);
                    }
                }
            }
        };
        this.fifthInverseListener = new InverseBindingListener() {

            @Override
            public void onChange() {
                String phoneFieldLocalCache = TextViewBindingAdapter.getTextString(RegisterFormBinding.this.phoneField);
                RegisterAccountViewModel viewModelLocalCache = viewModel;
                boolean viewModelLocalCacheIsNotNull = false;
                if (viewModelLocalCache != null) {
                    viewModelLocalCacheIsNotNull = true;
                }
                if (viewModelLocalCacheIsNotNull) {
                    MyAccountViewModel viewModelLocalCache2 = viewModelLocalCache.getAccountViewModel();
                    boolean accountViewModelLocalCacheIsNotNull = false;
                    if (viewModelLocalCache2 != null) {
                        accountViewModelLocalCacheIsNotNull = true;
                    }
                    boolean field2AndLocalLogic1 = false;
                    if (accountViewModelLocalCacheIsNotNull) {
                        ObservableField<String> phoneNumber = viewModelLocalCache2.getPhoneNumber();
                        if (phoneNumber != null) {
                            field2AndLocalLogic1 = true;
                        }
                        if (field2AndLocalLogic1) {
                            // The target is slot 10, the account phone number, which
                            // executeBindings pushes back into phoneField under bit 1024.
                            phoneNumber.set(phoneFieldLocalCache);
                        }
                    }
                }
            }
        };
        // The -1 is replaced by invalidateAll at the end of this constructor, which leaves only
        // bit 4096 set.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings matched on; setRootTag then ties the root view to this
        // binding.
        this.firstNameField.setTag(null);
        this.registerGenderLayout.setTag(null);
        this.accountFirstNameField.setTag(null);
        this.accountTitleLayout.setTag(null);
        this.accountLastNameField.setTag(null);
        this.accountGenderLayout.setTag(null);
        this.lastNameField.setTag(null);
        this.registerTitleLayout.setTag(null);
        this.phoneField.setTag(null);
        this.dialCodeLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Each number is the case that handleTextChanged switches on; 5 is used by the focus
        // callback, so the text cases are 1 to 4 and 6.
        this.sixthTextChangeCallback = new TextChangedCallback(this, 6);
        this.secondTextChangeCallback = new TextChangedCallback(this, 2);
        this.thirdTextChangeCallback = new TextChangedCallback(this, 3);
        this.fourthTextChangeCallback = new TextChangedCallback(this, 4);
        this.focusChangeListener = new FocusChangeCallback(this, 5);
        this.firstTextChangeCallback = new TextChangedCallback(this, 1);
        // Sets bit 4096 and asks for a rebind, so the first pass both fills every view and
        // attaches the watchers and the focus listener.
        invalidateAll();
    }

    /**
     * Every onChangeFieldN handler keeps one rule: only a whole-object change
     * (BindingVariables.ANY) marks its slot dirty and returns true, which asks for a rebind; any
     * other property id is ignored and returns false. This is slot 2, the account title selection,
     * bit 4.
     */
    private boolean onChangeField2(ObservableInt field2, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 9, the account gender selection, bit 512, which feeds the error on accountGenderLayout.
     */
    private boolean onChangeField9(ObservableInt field9, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 512;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 4, the account country code selection, bit 16, which feeds setErrorRes on
     * dialCodeLayout.
     */
    private boolean onChangeField4(ObservableInt field4, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 8, the account dial code selection, bit 256, which feeds setErrorQuantity on
     * dialCodeLayout.
     */
    private boolean onChangeField8(ObservableInt field8, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 7, the account first name, bit 128.
     */
    private boolean onChangeField7(ObservableField<String> field7, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 5, the account last name, bit 32.
     */
    private boolean onChangeField5(ObservableField<String> field5, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 10, the account phone number, bit 1024.
     */
    private boolean onChangeField10(ObservableField<String> field10, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3, the register first name, bit 8.
     */
    private boolean onChangeField3(ObservableField<String> field3, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 0, the register gender selection, bit 1.
     */
    private boolean onChangeField0(ObservableInt field0, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, the register title selection, bit 2, which feeds setErrorByRule on
     * registerTitleLayout.
     */
    private boolean onChangeField1(ObservableInt field1, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 6, the register last name, bit 64.
     */
    private boolean onChangeField6(ObservableField<String> field6, int fieldId) {
        if (fieldId == BindingVariables.ANY) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingVariables.VIEW_MODEL is accepted; for any other id nothing changes and false
        // tells the caller that the variable was not taken.
        boolean result = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((RegisterAccountViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setViewModel( RegisterAccountViewModel viewModel) {
        // The view model is stored before bit 2048 is set, so the next pass reads the new one.
        // 2048 is in every value mask but is not 4096, so every field is re-read and re-registered
        // to the new observables while the listeners are not attached again. A null view model is
        // accepted: every value then falls back to null or 0.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 4096 left by the constructor until the first
        // pass clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; 4096 alone passes every check in
            // executeBindings because each mask includes it.
            dirtyFlags = 4096;
        }
        super.requestRebind();
    }

    // Typing into a field clears the matching selection error state
    @Override
    public final void handleTextChanged(int field, CharSequence text, int start, int before, int count) {
        // The number picks the field: 1 accountFirstNameField, 2 accountLastNameField, 3
        // firstNameField, 4 lastNameField, 6 phoneField; any other number, such as 5, does
        // nothing. Each case needs both the view model and its account view model and does nothing
        // if either is null.
        boolean i;
        switch (field) {
            case 1:
                MyAccountViewModel myAccountViewModelNewInstance1 = null;
                RegisterAccountViewModel viewModelNewInstance = viewModel;
                if (viewModelNewInstance != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    myAccountViewModelNewInstance1 = viewModelNewInstance.getAccountViewModel();
                }
                if (myAccountViewModelNewInstance1 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    // Clears the account title selection, slot 2, whose bit 4 drives the error on
                    // accountTitleLayout.
                    myAccountViewModelNewInstance1.clearSelection(myAccountViewModelNewInstance1.getTitleSelection());
                }
                break;
            case 2:
                MyAccountViewModel myAccountViewModelNewInstance = null;
                RegisterAccountViewModel viewModelNewInstance2 = viewModel;
                if (viewModelNewInstance2 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    myAccountViewModelNewInstance = viewModelNewInstance2.getAccountViewModel();
                }
                if (myAccountViewModelNewInstance != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    // Clears the account gender selection, slot 9, the error source for
                    // accountGenderLayout.
                    myAccountViewModelNewInstance.clearSelection(myAccountViewModelNewInstance.getGenderSelection());
                }
                break;
            case 3:
                MyAccountViewModel myAccountViewModel = null;
                RegisterAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    myAccountViewModel = viewModel.getAccountViewModel();
                }
                if (myAccountViewModel != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    // The selection passed here is the register-level gender selection (slot 0),
                    // while clearSelection is still called on the account view model.
                    myAccountViewModel.clearSelection(viewModel.getGenderSelection());
                    break;
                }
                break;
            case 4:
                MyAccountViewModel myAccountViewModelNewInstance3 = null;
                RegisterAccountViewModel viewModelNewInstance3 = this.viewModel;
                if (viewModelNewInstance3 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    myAccountViewModelNewInstance3 = viewModelNewInstance3.getAccountViewModel();
                }
                if (myAccountViewModelNewInstance3 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    // This likewise passes the register-level title selection (slot 1), which
                    // feeds setErrorByRule on registerTitleLayout.
                    myAccountViewModelNewInstance3.clearSelection(viewModelNewInstance3.getTitleSelection());
                }
                break;
            case 6:
                MyAccountViewModel myAccountViewModelNewInstance2 = null;
                RegisterAccountViewModel viewModelNewInstance1 = this.viewModel;
                if (viewModelNewInstance1 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    myAccountViewModelNewInstance2 = viewModelNewInstance1.getAccountViewModel();
                }
                if (myAccountViewModelNewInstance2 != null) {
                    i = true;
                } else {
                    i = false;
                }
                if (i) {
                    // Clears the account country code selection, slot 4, the setErrorRes source
                    // for dialCodeLayout.
                    myAccountViewModelNewInstance2.clearSelection(myAccountViewModelNewInstance2.getCountryCodeSelection());
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observable slot localFieldId to its handler. The cast for each slot
        // must match what executeBindings registers under the same number through
        // updateRegistration, or a ClassCastException follows.
        switch (localFieldId) {
            case 0:
                return onChangeField0((ObservableInt) object, fieldId);
            case 1:
                return onChangeField1((ObservableInt) object, fieldId);
            case 2:
                return onChangeField2((ObservableInt) object, fieldId);
            case 3:
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeField4((ObservableInt) object, fieldId);
            case 5:
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeField6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeField7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeField8((ObservableInt) object, fieldId);
            case 9:
                return onChangeField9((ObservableInt) object, fieldId);
            case 10:
                return onChangeField10((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void handleFocusChange(int field, View v, boolean focus) {
        // The callback number is not checked, because number 5 on phoneField is the only focus
        // callback. Gaining focus passes true and losing it passes false to setPhoneFormatted; a
        // null view model or account view model drops the call.
        boolean viewModelNotNull = false;
        RegisterAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModelNotNull = true;
        }
        boolean localVariable5 = false;
        if (viewModelNotNull) {
            MyAccountViewModel accountViewModel = viewModel.getAccountViewModel();
            if (accountViewModel != null) {
                localVariable5 = true;
            }
            if (localVariable5) {
                accountViewModel.setPhoneFormatted(focus);

            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits that stay for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterAccountViewModel viewModel = this.viewModel;
        // Defaults for a missing level: 0 for selections and null for text.
        int registerFormGender = 0;
        int accountFormTitle = 0;
        int accountFormCountryCode = 0;
        String accountFormLastName = null;
        String accountFormFirstName = null;
        int registerFormDialCodeQuantity = 0;
        int accountFormMobile = 0;
        int registerFormTitle = 0;
        String registerFormLastName = null;
        String registerFormFirstName = null;
        String accountFormMobileSelection = null;
        // 8191 is all thirteen bits, so this block runs for any pending change. Each inner mask is
        // one slot's bit plus 6144 (2048 for a new view model, 4096 for a full pass); for example,
        // 6152 is 8 + 2048 + 4096, so the register first name is re-read when slot 3 fires, when
        // the view model is replaced, or after invalidateAll.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 6145) != 0) {
                ObservableInt genderSelection = null;
                if (viewModel != null) {
                    genderSelection = viewModel.getGenderSelection();
                }
                // updateRegistration moves slot 0's listener to whichever observable is now
                // current, so a replaced view model's old observable stops notifying this binding;
                // passing null only drops the listener.
                updateRegistration(0, genderSelection);
                if (genderSelection != null) {
                    registerFormGender = genderSelection.get();
                }
            }
            if ((dirtyFlags & 6146) != 0) {
                ObservableInt titleSelection = null;
                if (viewModel != null) {
                    titleSelection = viewModel.getTitleSelection();
                }
                updateRegistration(1, titleSelection);
                if (titleSelection != null) {
                    registerFormTitle = titleSelection.get();
                }
            }
            if ((dirtyFlags & 6152) != 0) {
                ObservableField<String> firstName = null;
                if (viewModel != null) {
                    firstName = viewModel.getFirstName();
                }
                updateRegistration(3, firstName);
                if (firstName != null) {
                    registerFormFirstName = firstName.get();
                }
            }
            if ((dirtyFlags & 6208) != 0) {
                ObservableField<String> lastName = null;
                if (viewModel != null) {
                    lastName = viewModel.getLastName();
                }
                updateRegistration(6, lastName);
                if (lastName != null) {
                    registerFormLastName = lastName.get();
                }
            }
            // 8116 is the bits of the seven account-level slots (4, 16, 32, 128, 256, 512, 1024)
            // plus 6144. The account view model is fetched once, and only when at least one of
            // those slots needs re-reading, and a change in one account slot re-reads just that
            // slot.
            if ((dirtyFlags & 8116) != 0) {
                MyAccountViewModel accountViewModel = null;
                if (viewModel != null) {
                    accountViewModel = viewModel.getAccountViewModel();
                }
                if ((dirtyFlags & 6148) != 0) {
                    ObservableInt localGenderSelection1 = null;
                    if (accountViewModel != null) {
                        localGenderSelection1 = accountViewModel.getTitleSelection();
                    }
                    updateRegistration(2, localGenderSelection1);
                    if (localGenderSelection1 != null) {
                        accountFormTitle = localGenderSelection1.get();
                    }
                }
                if ((dirtyFlags & 6160) != 0) {
                    ObservableInt localGenderSelection2 = null;
                    if (accountViewModel != null) {
                        localGenderSelection2 = accountViewModel.getCountryCodeSelection();
                    }
                    updateRegistration(4, localGenderSelection2);
                    if (localGenderSelection2 != null) {
                        accountFormCountryCode = localGenderSelection2.get();
                    }
                }
                if ((dirtyFlags & 6176) != 0) {
                    ObservableField<String> localGenderSelection3 = null;
                    if (accountViewModel != null) {
                        localGenderSelection3 = accountViewModel.getLastName();
                    }
                    updateRegistration(5, localGenderSelection3);
                    if (localGenderSelection3 != null) {
                        accountFormLastName = localGenderSelection3.get();
                    }
                }
                if ((dirtyFlags & 6272) != 0) {
                    ObservableField<String> localGenderSelection4 = null;
                    if (accountViewModel != null) {
                        localGenderSelection4 = accountViewModel.getFirstName();
                    }
                    updateRegistration(7, localGenderSelection4);
                    if (localGenderSelection4 != null) {
                        accountFormFirstName = localGenderSelection4.get();
                    }
                }
                if ((dirtyFlags & 6400) != 0) {
                    ObservableInt localGenderSelection5 = null;
                    if (accountViewModel != null) {
                        localGenderSelection5 = accountViewModel.getDialCodeSelection();
                    }
                    updateRegistration(8, localGenderSelection5);
                    if (localGenderSelection5 != null) {
                        registerFormDialCodeQuantity = localGenderSelection5.get();
                    }
                }
                if ((dirtyFlags & 6656) != 0) {
                    ObservableInt localGenderSelection6 = null;
                    if (accountViewModel != null) {
                        localGenderSelection6 = accountViewModel.getGenderSelection();
                    }
                    updateRegistration(9, localGenderSelection6);
                    if (localGenderSelection6 != null) {
                        // This value feeds setErrorRes on accountGenderLayout further down.
                        accountFormMobile = localGenderSelection6.get();
                    }
                }
                if ((dirtyFlags & 7168) != 0) {
                    ObservableField<String> localGenderSelection7 = null;
                    if (accountViewModel != null) {
                        localGenderSelection7 = accountViewModel.getPhoneNumber();
                    }
                    updateRegistration(10, localGenderSelection7);
                    if (localGenderSelection7 != null) {
                        accountFormMobileSelection = localGenderSelection7.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 6152) != 0) {
            // Each view update below reuses the mask of its read above, so a value is written only
            // in a pass where it was also read; in other passes its local still holds the default.
            TextViewBindingAdapter.setText(this.firstNameField, registerFormFirstName);
        }
        // Listeners are attached only on the first full binding pass
        if ((dirtyFlags & 4096) != 0) {
            // For each field, the text callback fills the on-change slot of the watcher and the
            // inverse listener fills the text-changed attribute slot, while the before and after
            // slots stay null. Any later invalidateAll sets 4096 again and re-runs this block.
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, thirdTextChangeCallback, null,
                    firstInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.accountFirstNameField, null, firstTextChangeCallback, null,
                    secondInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.accountLastNameField, null, secondTextChangeCallback, null,
                    thirdInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, fourthTextChangeCallback, null,
                    fourthInverseListener);
            this.phoneField.setOnFocusChangeListener(this.focusChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, sixthTextChangeCallback, null,
                    fifthInverseListener);
        }
        if ((dirtyFlags & 6145) != 0) {
            // The register gender selection is applied as an error value on registerGenderLayout.
            TextBindingsKt.setErrorRes(this.registerGenderLayout, registerFormGender);
        }
        if ((dirtyFlags & 6272) != 0) {
            TextViewBindingAdapter.setText(this.accountFirstNameField, accountFormFirstName);
        }
        if ((dirtyFlags & 6148) != 0) {
            TextBindingsKt.setErrorRes(this.accountTitleLayout, accountFormTitle);
        }
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.accountLastNameField, accountFormLastName);
        }
        if ((dirtyFlags & 6656) != 0) {
            TextBindingsKt.setErrorRes(this.accountGenderLayout, accountFormMobile);
        }
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, registerFormLastName);
        }
        if ((dirtyFlags & 6146) != 0) {
            TextInputLayout localGenderSelection8 = this.registerTitleLayout;
            // Minimum and maximum come from integer resources on each pass that touches the
            // register title selection, and are passed along with it to setErrorByRule.
            int localGenderSelection9 = this.registerTitleLayout.getResources().getInteger(IntegerResources.MIN_LENGTH);
            int localGenderSelection10 = this.registerTitleLayout.getResources().getInteger(IntegerResources.MAX_LENGTH);
            TextBindingsKt.setErrorByRule(localGenderSelection8, registerFormTitle, localGenderSelection9, localGenderSelection10);
        }
        if ((dirtyFlags & 7168) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, accountFormMobileSelection);
        }
        if ((dirtyFlags & 6160) != 0) {
            // dialCodeLayout gets two error calls, from the country code (bit 16) and the dial
            // code selection (bit 256). On a pass where both are set, as after invalidateAll or a
            // new view model, setErrorQuantity runs second.
            TextBindingsKt.setErrorRes(this.dialCodeLayout, accountFormCountryCode);
        }
        if ((dirtyFlags & 6400) != 0) {
            TextInputLayout localGenderSelection11 = this.dialCodeLayout;
            int localGenderSelection12 = this.dialCodeLayout.getResources().getInteger(IntegerResources.QUANTITY_ERROR);
            TextBindingsKt.setErrorQuantity(localGenderSelection11, registerFormDialCodeQuantity, localGenderSelection12);
        }
    }
}
