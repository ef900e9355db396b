/*
 * Binds a registration form layout to a RegisterStep2ViewModel3 held in mPresenter. setViewModel
 * stores the view model and requests a rebind, and executeBindings then reads ten observable
 * values from it, registers each in its own slot, and pushes the values to the text fields, error
 * layouts, checkboxes and visibility of two views. A later change in any slot arrives through
 * onFieldChange, which sets that slot's dirty bit so the next pass updates only the views fed by
 * it. Edits by the user flow back through four inverse listeners, while a click, a text change and
 * a checked event reach the view model through the three handler methods. An included address
 * content binding is invalidated, checked, given the lifecycle owner and bound together with this
 * one.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

public class HotTopicRegisterAddressBinding extends RegisterStep2Binding implements com.obvador.app.client.generated.callback.ClickCallback.Handler2, com.obvador.app.client.generated.callback.TextChangedCallback.Handler2, com.obvador.app.client.generated.callback.IndexedCallback.Handler2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * mboundView0 is the root layout at binding index 0; mboundView1 is the layout at index 2 that
     * holds the included address content.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * The included layout's binding, at index 12; its view model is the form state from
     * getBaseFormAddressViewModel().
     */
    private final HotTopicRegisterAddAddressInfoInputViewContentBinding addressInfoContent;
    private final TextInputLayout lastNameInputLayout;
    private final TextInputLayout firstNameInputLayout;
    private final TextView infoTextView;
    /**
     * The three listeners below are built once in the constructor with ids 3, 1 and 2 and this
     * binding as handler, and are attached only in a pass that carries the 0x800 bit.
     */
    private final View.OnClickListener submitClickListener;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged firstNameTextChangedListener;
    private final kotlin.jvm.functions.Function0 newsletterCheckedCallback;
    /**
     * Two-way binding from firstNameInput back into the view model. It runs on every text change
     * and writes the current text into getPasswordError(). If presenter or that LiveData is null,
     * the text is dropped without error.
     */
    private androidx.databinding.InverseBindingListener addressLineOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(HotTopicRegisterAddressBinding.this.firstNameInput);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;
                // viewModel.getPasswordError()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineOne = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAddressLineOne = viewModel.getPasswordError();

                    boolean viewModelAddressLineOneJavaLangObjectNull = false;
                    viewModelAddressLineOneJavaLangObjectNull = (viewModelAddressLineOne) != (null);
                    if (viewModelAddressLineOneJavaLangObjectNull) {




                        viewModelAddressLineOne.setValue(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Two-way binding from lastNameInput into getEmailError(). Like the line-one listener, it
     * does nothing while presenter or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener addressLineTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(HotTopicRegisterAddressBinding.this.lastNameInput);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;
                // viewModel.getEmailError()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineTwo = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelAddressLineTwo = viewModel.getEmailError();

                    boolean viewModelAddressLineTwoJavaLangObjectNull = false;
                    viewModelAddressLineTwoJavaLangObjectNull = (viewModelAddressLineTwo) != (null);
                    if (viewModelAddressLineTwoJavaLangObjectNull) {




                        viewModelAddressLineTwo.setValue(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Two-way binding from termsCheckBox into getPasswordObservable(). The checked state is read before
     * the view model lookup, so the value written is the one current at the moment of the change.
     */
    private androidx.databinding.InverseBindingListener checkedListenerOne = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // The checkbox is read inside the listener, so the value written reflects the
                // state at the time of the change, not the state when the listener was built.
                boolean callbackArg_0 = termsCheckBox.isChecked();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;
                // viewModel.getPasswordObservable()
                androidx.databinding.ObservableBoolean viewModelCheckedOne = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCheckedOne = viewModel.getPasswordObservable();

                    boolean viewModelCheckedOneJavaLangObjectNull = false;
                    viewModelCheckedOneJavaLangObjectNull = (viewModelCheckedOne) != (null);
                    if (viewModelCheckedOneJavaLangObjectNull) {





                        viewModelCheckedOne.set(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Two-way binding from newsletterCheckBox into getTermsCheckedObservable(). This checkbox also has a
     * separate action callback, attached in executeBindings.
     */
    private androidx.databinding.InverseBindingListener checkedListenerTwo = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                boolean callbackArg_0 = newsletterCheckBox.isChecked();
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;
                // viewModel.getTermsCheckedObservable()
                androidx.databinding.ObservableBoolean viewModelCheckedTwo = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelCheckedTwo = viewModel.getTermsCheckedObservable();

                    boolean viewModelCheckedTwoJavaLangObjectNull = false;
                    viewModelCheckedTwoJavaLangObjectNull = (viewModelCheckedTwo) != (null);
                    if (viewModelCheckedTwoJavaLangObjectNull) {





                        viewModelCheckedTwo.set(callbackArg_0);
                    }
                }
        }
    };
    /**
     * Bits 0x1 to 0x200 match observable slots 0 to 9 in the order of onFieldChange, 0x400 is
     * setViewModel and 0x800 a full invalidation. Starting at -1 sets every bit, so the first
     * executeBindings runs every group.
     */
    private long mDirtyFlags = -1L;
    static {
        // 13 is the number of bound views; index 2 includes one layout whose root is binding index
        // 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2
            , new String[] {"hot_topic_register_add_address_info_input_view_content"}
            , new int[] {12}
            , new int[] {com.boxlunch.android.R.layout.hot_topic_register_add_address_info_input_view_content});
        sViewsWithIds = null;
    }

    public HotTopicRegisterAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13 entry array by index, and the private constructor takes the views
        // it needs from fixed positions in it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HotTopicRegisterAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that onFieldChange handles and
        // executeBindings registers.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.obvador.app.platform.view.common.FormValidatorScrollView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            );
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.formScrollView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.addressInfoContent = (com.obvador.app.client.databinding.HotTopicRegisterAddAddressInfoInputViewContentBinding) bindings[12];
        // Registering the included binding as contained ties it to this binding's lifecycle
        // handling.
        setContainedBinding(this.addressInfoContent);
        this.lastNameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.lastNameInputLayout.setTag(null);
        this.firstNameInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.firstNameInputLayout.setTag(null);
        this.infoTextView = (android.widget.TextView) bindings[9];
        this.infoTextView.setTag(null);
        this.termsCheckBox.setTag(null);
        this.optInLayout.setTag(null);
        this.newsletterCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new com.obvador.app.client.generated.callback.ClickCallback(this, 3);
        this.firstNameTextChangedListener = new com.obvador.app.client.generated.callback.TextChangedCallback(this, 1);
        this.newsletterCheckedCallback = new com.obvador.app.client.generated.callback.IndexedCallback(this, 2);
        // Runs after the listeners are assigned, because the first pass that this triggers
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, but every block in executeBindings tests a mask that includes
                // 0x800, so a full invalidation rebinds every view and reattaches the listeners.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so its own views are redrawn in the same pass.
        addressInfoContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the address content.
        if (addressInfoContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id accepted; any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            // 0x400 is in every group mask except the listener block, so a new view model reloads
            // all ten observables and the form state but leaves the attached listeners in place.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData registered inside the included binding follow the
        // same lifecycle as this one.
        addressInfoContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeValidState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeCheckedOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeErrorCode((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeCheckedTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeDateValue((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelValidState, int fieldId) {
        // Each onChange method marks its own bit only for fieldId 0, the whole-value change; a
        // change of any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new value in slot 0 sets 0x1, and in the next pass only masks
                    // containing 0x1, the valid state and scroll block, match.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorResId(androidx.databinding.ObservableInt ViewModelErrorResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedOne(androidx.databinding.ObservableBoolean ViewModelCheckedOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCode(androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.lifecycle.LiveData<Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedTwo(androidx.databinding.ObservableBoolean ViewModelCheckedTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateValue(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is not read, so every click routed here, from submitClickListener in this
        // layout, calls onAddressSaved; with no view model the click is dropped.
        com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onAddressSaved();
        }
    }
    @Override
    public final void onTextChanged2(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Called on each text change of firstNameInput through firstNameTextChangedListener; the
        // text and positions are ignored and only onPasswordChanged is called.
        com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPasswordChanged();
        }
    }
    @Override
    public final kotlin.Unit handle(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reached through newsletterCheckedCallback; it calls onRegisterClicked when a view model
        // is set and returns null in both cases.
        com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = HotTopicRegisterAddressBinding.this.mPresenter;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onRegisterClicked();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a slot change arriving during this
            // pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAddressLineOneErrorResId0 = 0;
        java.util.Date viewModelDateValue1 = null;
        java.lang.String viewModelTitleText2 = null;
        boolean viewModelCheckedOne3 = false;
        boolean viewModelLoading4 = false;
        boolean viewModelCheckedTwo5 = false;
        int viewModelAddressLineOneErrorCode6 = 0;
        com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState viewModelFormViewModel7 = null;
        kotlin.jvm.functions.Function1<java.util.Date , kotlin.Unit> viewModelDateChangedListener8 = null;
        boolean viewModelAddressLineOneValidState9 = false;
        boolean viewModelAddressLineOneVisibleFlag10 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineOne11 = null;
        androidx.databinding.ObservableInt viewModelAddressLineOneErrorResId12 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLineTwo13 = null;
        androidx.databinding.ObservableBoolean viewModelCheckedOne14 = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelDateValue15 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading16 = null;
        androidx.databinding.ObservableBoolean viewModelCheckedTwo17 = null;
        java.lang.String viewModelAddressLineTwo18 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAddressLineOneValidState20 = null;
        androidx.databinding.ObservableBoolean viewModelAddressLineOneVisibleFlag21 = null;
        LiveData<java.lang.Integer> viewModelAddressLineOneErrorCode22 = null;
        // The view model is read once, so every group in this pass works against the same instance
        // even if setViewModel runs meanwhile.
        com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3 viewModel = this.mPresenter;

        // 0xfff covers all twelve bits; each group inside adds 0xc00 to its own slot bit, so a new
        // view model or invalidation reloads every group while a slot change reloads one.
        if ((dirtyFlags & 0xfffL) != 0) {



                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPasswordValidObservable()
                            viewModelAddressLineOneValidState20 = viewModel.getPasswordValidObservable();
                        }
                        // Registration happens even when the value is null, which drops
                        // observation of the previous LiveData in slot 0.
                        updateLiveDataRegistration(0, viewModelAddressLineOneValidState20);


                        if (viewModelAddressLineOneValidState20 != null) {
                            // read viewModel.getPasswordValidObservable().getValue()
                            viewModelAddressLineOneValidState9 = ViewDataBinding.safeUnbox(viewModelAddressLineOneValidState20.getValue());
                        }
                }
                // 0xe00 joins slot 9 (the date) with 0xc00; the date listener is read in the same
                // group, so both reach the date picker together.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDobChangedListener()
                            viewModelDateChangedListener8 = viewModel.getDobChangedListener();
                            // read viewModel.getDob()
                            viewModelDateValue15 = viewModel.getDob();
                        }
                        updateLiveDataRegistration(9, viewModelDateValue15);


                        if (viewModelDateValue15 != null) {
                            // read viewModel.getDob().getValue()
                            viewModelDateValue1 = viewModelDateValue15.getValue();
                        }
                }
                // The form state is not observed, so it is reread only when the view model is set
                // or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBaseFormAddressViewModel()
                            viewModelFormViewModel7 = viewModel.getBaseFormAddressViewModel();
                        }
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPasswordErrorObservable()
                            viewModelAddressLineOneErrorResId12 = viewModel.getPasswordErrorObservable();
                        }
                        updateRegistration(1, viewModelAddressLineOneErrorResId12);


                        if (viewModelAddressLineOneErrorResId12 != null) {
                            // read viewModel.getPasswordErrorObservable().get()
                            viewModelAddressLineOneErrorResId0 = viewModelAddressLineOneErrorResId12.get();
                        }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmailError()
                            viewModelAddressLineTwo13 = viewModel.getEmailError();
                        }
                        updateLiveDataRegistration(2, viewModelAddressLineTwo13);


                        if (viewModelAddressLineTwo13 != null) {
                            // read viewModel.getEmailError().getValue()
                            viewModelAddressLineTwo18 = viewModelAddressLineTwo13.getValue();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPasswordObservable()
                            viewModelCheckedOne14 = viewModel.getPasswordObservable();
                        }
                        updateRegistration(3, viewModelCheckedOne14);


                        if (viewModelCheckedOne14 != null) {
                            // read viewModel.getPasswordObservable().get()
                            viewModelCheckedOne3 = viewModelCheckedOne14.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDobErrorLiveData()
                            viewModelAddressLineOneErrorCode22 = viewModel.getDobErrorLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelAddressLineOneErrorCode22);


                        if (viewModelAddressLineOneErrorCode22 != null) {
                            // read viewModel.getDobErrorLiveData().getValue()
                            viewModelAddressLineOneErrorCode6 = ViewDataBinding.safeUnbox(viewModelAddressLineOneErrorCode22.getValue());
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTermsErrorObservable()
                            viewModelAddressLineOneVisibleFlag21 = viewModel.getTermsErrorObservable();
                        }
                        updateRegistration(5, viewModelAddressLineOneVisibleFlag21);


                        if (viewModelAddressLineOneVisibleFlag21 != null) {
                            // read viewModel.getTermsErrorObservable().get()
                            viewModelAddressLineOneVisibleFlag10 = viewModelAddressLineOneVisibleFlag21.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelLoading16 = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(6, viewModelLoading16);


                        if (viewModelLoading16 != null) {
                            // read viewModel.isLoading().getValue()
                            viewModelLoading4 = ViewDataBinding.safeUnbox(viewModelLoading16.getValue());
                        }
                }
                // Slot 7 watches getPasswordError(). The value read here is what firstNameInput
                // shows.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPasswordError()
                            viewModelAddressLineOne11 = viewModel.getPasswordError();
                        }
                        updateLiveDataRegistration(7, viewModelAddressLineOne11);


                        if (viewModelAddressLineOne11 != null) {
                            // read viewModel.getPasswordError().getValue()
                            viewModelTitleText2 = viewModelAddressLineOne11.getValue();
                        }
                }
                // 0xd00 is slot 8 plus 0xc00; the value read here sets newsletterCheckBox, which
                // checkedListenerTwo writes back.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTermsCheckedObservable()
                            viewModelCheckedTwo17 = viewModel.getTermsCheckedObservable();
                        }
                        updateRegistration(8, viewModelCheckedTwo17);


                        if (viewModelCheckedTwo17 != null) {
                            // read viewModel.getTermsCheckedObservable().get()
                            viewModelCheckedTwo5 = viewModelCheckedTwo17.get();
                        }
                }
        }
        // Listeners are attached only in a pass with 0x800, which happens at construction and on
        // each invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            this.submitButton.setOnClickListener(this.submitClickListener);
            // firstNameInput gets both the on-change callback and the inverse listener;
            // lastNameInput below gets only its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, firstNameTextChangedListener, null, addressLineOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, addressLineTwoListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkedListenerOne);
            // newsletterCheckBox receives both the checked callback and the inverse listener, in
            // this order.
            com.obvador.app.client.presentation.databinding.BindingAdaptersKt.onCheckedChanged(this.newsletterCheckBox, newsletterCheckedCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterCheckBox, null, checkedListenerTwo);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Example: if only slot 7 changed, dirtyFlags is 0x80 and 0x80 & 0xc80 is nonzero, so
            // firstNameInput is refreshed while lastNameInput, whose mask is 0xc04, is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelTitleText2);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelAddressLineTwo18);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // lastNameInput is also the view that opens the date picker, receiving the current
            // date and the view model's date listener.
            com.obvador.app.client.presentation.databinding.BindingAdaptersKt.showDatePickerOnClick(this.lastNameInput, viewModelDateValue1, viewModelDateChangedListener8);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.formScrollView.setScrollTo(viewModelAddressLineOneValidState9);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Hands the form state to the included binding; the included binding's
            // executeBindingsOn call at the end of this method then binds it in the same pass.
            this.addressInfoContent.setViewModel(viewModelFormViewModel7);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.lastNameInputLayout, viewModelAddressLineOneErrorCode6);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.obvador.app.platform.databinding.TextBindingsKt.setErrorRes(this.firstNameInputLayout, viewModelAddressLineOneErrorResId0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.infoTextView, viewModelAddressLineOneVisibleFlag10);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelCheckedOne3);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // optInLayout's visibility follows isLoading(), with a null value unboxed to false.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.optInLayout, viewModelLoading4);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterCheckBox, viewModelCheckedTwo5);
        }
        // Runs last so the included binding sees the view model set just above before its views
        // are bound.
        ViewDataBinding.executeBindingsOn(this.addressInfoContent);
    }
}
