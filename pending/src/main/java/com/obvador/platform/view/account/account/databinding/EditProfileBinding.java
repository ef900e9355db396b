/*
 * Binds the edit-profile layout to an EditProfileViewModel in both directions. Five LiveData of
 * the view model (loading, two name fields, save-enabled and the switch flag) are observed as
 * local fields 0 to 4. Each change sets one bit in dirtyFlags and leads to a rebind, in which
 * executeBindings pushes only the dirty values into the update screen, name form, switch and save
 * button. Three InverseBindingListeners carry user edits from the name form and the switch back
 * into the view model's MutableLiveData. The view-model bit and the full-invalidate bit force
 * every value to be read again.
 */
package com.obvador.platform.view.account.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.account.account.AccountLayoutIds;
import com.obvador.platform.view.account.account.BindingVariables;
import com.obvador.platform.view.account.account.StyleResourceIds;
import com.obvador.platform.view.account.editprofile.viewmodel.EditProfileViewModel;
import com.obvador.platform.view.account.inputform.name.ui.NameInputFormViewKt;
import com.obvador.platform.view.account.inputform.name.ui.PoqNameInputFormView;

public class EditProfileBinding extends AbstractEditProfileBinding {
    /**
     * There are no included layouts, so mapBindings finds views only through their binding tags
     * and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps a view id to its slot in the bindings array, so mapBindings places the view with id
     * AccountLayoutIds.linearLayout in slot 6.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(AccountLayoutIds.linearLayout, 6);
    }
    // Writes the first name typed in the form back to viewModel.getFirstField()
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputFormViewFirstNameText = NameInputFormViewKt.getFirstNameText(nameInputForm);
            EditProfileViewModel viewModel = EditProfileBinding.this.mViewModel;
            // The value read from the view is dropped if no view model or no LiveData is set yet,
            // so edits made before setViewModel are not stored anywhere.
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstField = viewModel.getFirstField();
                if (viewModelFirstField != null) {
                    viewModelFirstField.setValue(nameInputFormViewFirstNameText);
                }
            }
        }
    };
    // Writes the last name typed in the form back to viewModel.getSecondField()
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputFormViewLastNameText = NameInputFormViewKt.getLastNameText(nameInputForm);
            EditProfileViewModel viewModel = EditProfileBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondField = viewModel.getSecondField();
                if (viewModelSecondField != null) {
                    viewModelSecondField.setValue(nameInputFormViewLastNameText);
                }
            }
        }
    };
    // Writes the switch state back to viewModel.getThirdFlag()
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isSwitchMaterialChecked = switchMaterial.isChecked();
            EditProfileViewModel viewModel = EditProfileBinding.this.mViewModel;
            // Same null guard as the name listeners: a toggle before a view model is set changes
            // only the switch.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelThirdFlag = viewModel.getThirdFlag();
                if (viewModelThirdFlag != null) {
                    viewModelThirdFlag.setValue(isSwitchMaterialChecked);
                }
            }
        }
    };

    /**
     * Bits of pending work: 0x1 loading, 0x2 second field, 0x4 first field, 0x8 save enabled, 0x10
     * third flag, 0x20 view model replaced, 0x40 full invalidate. The constructor's invalidateAll
     * overwrites the initial all-ones value with 0x40 before any pass runs. Every read and write
     * happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    public EditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root FrameLayout, 1 the name form, 2 the switch, 3 the save
        // button, 4 the update screen, 5 the error screen and 6 the LinearLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private EditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        // 5 is the number of LiveData local fields, matching cases 0 to 4 in onFieldChange and the
        // ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[6]
                , (ErrorScreen) bindings[5]
                , (UpdateScreen) bindings[4]
                , (PoqNameInputFormView) bindings[1]
                , (SwitchMaterial) bindings[2]
                , (Button) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view; the root gets its own binding
        // tag from setRootTag below.
        this.errorScreen.setTag(null);
        this.updateScreen.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameInputForm.setTag(null);
        this.switchMaterial.setTag(null);
        this.saveButton.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. 0x40 is part of every mask that executeBindings tests, so
            // this bit alone forces a complete pass, including the listener setup.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // whenever a change bit is set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false, which tells the caller
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.viewModelVariable == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        // Null is allowed. The next pass then registers null for all five LiveData and passes null
        // names and false flags to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every LiveData mask, so the next pass fetches and re-registers all
            // five LiveData from the new view model. It skips the 0x40 listener setup.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModelVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Id 1 is
        // getSecondField and id 2 is getFirstField. An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitch((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true makes ViewDataBinding
        // request a rebind, and the bit limits that pass to the blocks that read this LiveData.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(MutableLiveData<String> ViewModelLastName, int fieldId) {
        // Bit 0x2 selects the fetch and view blocks under mask 0x62, which read getSecondField and
        // set the last-name text.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        // Bit 0x8 re-reads saveEnabled and updates only the save button.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        // Bit 0x4 re-reads getFirstField and sets the first-name text.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitch(MutableLiveData<Boolean> ViewModelSwitch, int fieldId) {
        // Bit 0x10 re-reads the third flag and sets the switch's checked state.
        if (fieldId == BindingVariables.defaultVariable) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        EditProfileViewModel viewModel = mViewModel;
        String viewModelLastNameGetValue = null;
        String viewModelNameGetValue = null;
        boolean viewModelEnabledGetValue = false;
        boolean viewModelSwitchGetValue = false;

        // 0x7f covers every bit, and each inner mask pairs one LiveData bit with 0x20 and 0x40.
        // For example, a loading change alone gives flags 0x1: 0x1 & 0x61 is nonzero but 0x1 &
        // 0x62 is zero, so only the loading LiveData is fetched.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelLoadingData = null;
                if (viewModel != null) {
                    viewModelLoadingData = viewModel.getLoading();
                }
                // Registering on each fetch moves observation to whatever LiveData the current
                // view model returns. A null argument drops the previous observer for that id.
                updateLiveDataRegistration(0, viewModelLoadingData);

                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // yields false.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getSecondField();
                }
                updateLiveDataRegistration(1, viewModelLastName);

                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getFirstField();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(3, viewModelEnabled);

                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> viewModelSwitch = null;
                if (viewModel != null) {
                    viewModelSwitch = viewModel.getThirdFlag();
                }
                updateLiveDataRegistration(4, viewModelSwitch);

                viewModelSwitchGetValue = ViewDataBinding.safeUnbox(viewModelSwitch != null ? viewModelSwitch.getValue() : null);
            }
        }
        // Runs only on passes after invalidateAll. It sets the error title from a string resource
        // and hooks the three inverse listeners into the form and the switch, so ordinary value
        // changes do not add them again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(StyleResourceIds.hintRes));
            NameInputFormViewKt.bindFirstNameChanges(this.nameInputForm, null, firstNameListener);
            NameInputFormViewKt.bindLastNameChanges(this.nameInputForm, null, lastNameListener);
            CompoundButtonBindingAdapter.setListeners(this.switchMaterial, null, this.switchListener);
        }
        // View updates run after all fetches, and each uses the same mask as its fetch, so a view
        // is written only with a freshly read value. For example, flags 0x8 update only the save
        // button's enabled state.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingsKt.setVisible(this.updateScreen, viewModelLoading);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            NameInputFormViewKt.setFirstNameText(this.nameInputForm, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            NameInputFormViewKt.setLastNameText(this.nameInputForm, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchMaterial, viewModelSwitchGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.saveButton.setEnabled(viewModelEnabledGetValue);
        }
    }
}
