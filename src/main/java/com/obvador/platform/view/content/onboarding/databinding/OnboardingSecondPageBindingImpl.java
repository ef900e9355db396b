/*
 * Binds a second onboarding page layout to an ActionPageViewModel through six observed LiveData
 * slots and three click listeners. Setting the view model or a LiveData change sets bits in
 * mDirtyFlags. executeBindings takes and clears those bits under a lock, re-registers and reads
 * the affected LiveData, then updates only the views whose mask matched. The constructor ends with
 * invalidateAll, whose 0x80 bit runs every block once and attaches the listeners. Slots map to
 * views as follows: 0 loads the image, 1 drives firstButton's visibility, 2 colors both text
 * views, 3 and 4 set their texts, and 5 sets the root background.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.component.onboarding.domain.model.Theme;
import com.obvador.platform.view.content.onboarding.OnboardingConstants;
import com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener;
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel;

public class OnboardingSecondPageBindingImpl extends OnboardingSecondPageBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all seven views are found by binding tag, with no lookup by ID.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created in the constructor and attached only on a full invalidation; onItemClick dispatches
     * on the index each listener carries.
     */
    private final View.OnClickListener mCallback8;

    private final View.OnClickListener mCallback10;

    private final View.OnClickListener mCallback9;

    private final RelativeLayout mboundView0;

    /**
     * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model and 0x80 for a
     * full invalidation; every access is synchronized on this.
     */
    private long mDirtyFlags;

    public OnboardingSecondPageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Collects 7 views into an array by binding tag; index 0 is the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OnboardingSecondPageBindingImpl.sIncludes, OnboardingSecondPageBindingImpl.sViewsWithIds));
    }

    private OnboardingSecondPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 6 is the number of observable slots handled by onFieldChange. Array index to field:
        // 4 titleView, 1 firstButton, 3 subtitleView, 2 imageView, 5 secondButton, 6 thirdButton.
        super(bindingComponent, root, 6, (TextView) bindings[4], (Button) bindings[1], (TextView) bindings[3], (ImageView) bindings[2], (Button) bindings[5], (Button) bindings[6]);
        // invalidateAll at the end of the constructor replaces this with 0x80, which matches every
        // mask in executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        this.subtitleView.setTag(null);
        this.imageView.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setRootTag(root);
        // Indexes 1 to 3 select the action in onItemClick; the field names do not follow the index
        // order.
        this.mCallback9 = new IndexedClickListener(this, 1);
        this.mCallback10 = new IndexedClickListener(this, 3);
        this.mCallback8 = new IndexedClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Slot 3 handler. Only fieldId OnboardingConstants.defaultValue sets 0x8 and returns true; any
     * other id changes nothing.
     */
    private boolean onChangeViewModelDescription(final MutableLiveData<String> ViewModelDescription, final int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler; 0x2 drives the re-read of getButtonEnabled and firstButton's visibility.
     */
    private boolean onChangeViewModelEnabled(final LiveData<Boolean> ViewModelEnabled, final int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler; 0x4 drives recoloring of titleView and subtitleView from the Theme value.
     */
    private boolean onChangeViewModelModel(final MutableLiveData<Theme> ViewModelModel, final int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler; 0x20 drives the getSubtitle read used as the root background color.
     */
    private boolean onChangeViewModelSkipText(final MutableLiveData<String> ViewModelSkipText, final int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler; 0x10 drives the getButtonText read shown in titleView.
     */
    private boolean onChangeViewModelSubtitle(final MutableLiveData<String> ViewModelSubtitle, final int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler; 0x1 drives the getTitle read passed to loadImage.
     */
    private boolean onChangeViewModelTitle(final MutableLiveData<String> ViewModelTitle, final int fieldId) {
        boolean localVariableChange = true;
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return localVariableChange;
        }
        localVariableChange = false;
        return localVariableChange;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any bit is set, including right after construction.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x80 alone; every block still runs because each
            // mask includes 0x80.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration; true makes the base
        // class schedule a rebind, and unknown slots give false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelModel((MutableLiveData<Theme>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelSkipText((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object viewModel) {
        boolean variableSet = true;
        // Any id other than OnboardingConstants.maxValue returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        if (OnboardingConstants.maxValue == variableId) {
            setViewModel((ActionPageViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final ActionPageViewModel viewModel) {
        // null is accepted; the next pass then unregisters every slot and writes null or false
        // values.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 appears in all six slot masks, so every LiveData is fetched from the new view
            // model.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(OnboardingConstants.maxValue);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int id, final View view) {
        // Index 1 (firstButton) calls skip(), 2 (secondButton) calls onPrimaryAction(), and 3
        // (thirdButton) calls onSecondaryAction(). A null view model makes the click a no-op.
        switch (id) {
            case 1:
                final BaseOnboardingPageViewModel ViewModel1 = this.viewModel;
                if (ViewModel1 != null) {
                    ViewModel1.skip();
                }
                break;
            case 2:
                final ActionPageViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onPrimaryAction();
                }
                break;
            case 3:
                final ActionPageViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onSecondaryAction();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        String title2 = null;
        boolean buttonEnabled = false;
        Theme image = null;
        String description = null;
        String subtitle2 = null;
        String title = null;
        long dirtyFlags;

        // Taking and zeroing the flags atomically means changes during this pass set new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each mask combines the view model bit (0x40) with the bit of one observed field
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: after setViewModel, dirtyFlags holds 0x40; 0x40 & 0xc1 is nonzero, so this
            // and the other five blocks all run.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ActionPageViewModel ViewModel = this.viewModel;
                LiveData Title = null;
                if (ViewModel != null) {
                    Title = ViewModel.getTitle();
                }
                // Moves the slot's observer to the current LiveData; null removes it.
                this.updateLiveDataRegistration(0, Title);
                if (Title != null) {
                    title2 = (String) Title.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                final ActionPageViewModel viewModel = this.viewModel;
                LiveData ButtonEnabled = null;
                if (viewModel != null) {
                    ButtonEnabled = viewModel.getButtonEnabled();
                }
                this.updateLiveDataRegistration(1, ButtonEnabled);
                // A null Boolean or a missing LiveData becomes false.
                buttonEnabled = ViewDataBinding.safeUnbox(ButtonEnabled != null ? (Boolean) ButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                final ActionPageViewModel ViewModel2 = this.viewModel;
                LiveData Image = null;
                if (ViewModel2 != null) {
                    Image = ViewModel2.getImage();
                }
                this.updateLiveDataRegistration(2, Image);
                if (Image != null) {
                    image = (Theme) Image.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                final ActionPageViewModel ViewModel3 = this.viewModel;
                LiveData Description = null;
                if (ViewModel3 != null) {
                    Description = ViewModel3.getDescription();
                }
                this.updateLiveDataRegistration(3, Description);
                if (Description != null) {
                    description = (String) Description.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                final ActionPageViewModel ViewModel4 = this.viewModel;
                LiveData ButtonText = null;
                if (ViewModel4 != null) {
                    ButtonText = ViewModel4.getButtonText();
                }
                this.updateLiveDataRegistration(4, ButtonText);
                if (ButtonText != null) {
                    subtitle2 = (String) ButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                final ActionPageViewModel ViewModel5 = this.viewModel;
                LiveData Subtitle = null;
                if (ViewModel5 != null) {
                    Subtitle = ViewModel5.getSubtitle();
                }
                this.updateLiveDataRegistration(5, Subtitle);
                if (Subtitle != null) {
                    // Used as the root's background color string.
                    title = (String) Subtitle.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            ViewBindingsKt.setBackgroundColorHex(this.mboundView0, title);
        }


        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle2);
        }

        // One Theme value colors both text views together.
        if ((dirtyFlags & 0xc4L) != 0L) {
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, image);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.subtitleView, image);
        }

        // Listeners are attached once; they read the view model when clicked, so a later
        // setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.firstButton.setOnClickListener(this.mCallback9);
            this.secondButton.setOnClickListener(this.mCallback8);
            this.thirdButton.setOnClickListener(this.mCallback10);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // firstButton's visibility follows the getButtonEnabled value through the setVisible
            // adapter.
            ViewBindingsKt.setVisible(this.firstButton, buttonEnabled);
        }

        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, description);
        }

        if ((dirtyFlags & 0xc1L) != 0L) {
            // Each write goes to a distinct view or property, so the order of these blocks does
            // not affect the result; the other seven loadImage parameters are null.
            ViewBindingsKt.loadImage(this.imageView, title2, null, null, null, null, null, null, null);
        }

    }
}
