/*
 * Binds a ToggleablePageViewModel to a FrameLayout onboarding page. Six LiveData values from the
 * view model drive the root background, an image, two texts, their theme colour and the next
 * button's visibility, and a click on that button calls skip(). setViewModel, invalidateAll and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads and re-observes just the affected LiveData and pushes the
 * values into the views.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.platform.component.onboarding.domain.model.Theme;
import com.obvador.platform.view.content.onboarding.OnboardingConstants;
import com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener;

/**
 * Button clicks arrive through ClickCallback, carrying the source id given to the listener.
 */
public class OnboardingPageFrameBindingImpl extends OnboardingThirdPageBinding implements IndexedClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * One listener for the next button, created in the constructor with source id 1 and attached
     * only when the 0x80 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits 0x1 to 0x20 mark LiveData slots 0 to 5 as changed, 0x40 a new view model and 0x80 a
     * full invalidation; the -1L start value is overwritten with 0x80 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OnboardingPageFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the FrameLayout root; indices 1 to 4 go to the superclass as image view, text
     * view, button and text view. The 6 reserves observer slots 0 to 5 used by
     * updateLiveDataRegistration.
     */
    private OnboardingPageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.nextButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener(this, 1);
        // Queues the first full bind, so every view is filled even before a view model is set,
        // then from null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
            if (OnboardingConstants.maxValue == variableId) {
                setViewModel((com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every read mask, so the next pass re-reads all six LiveData from the new
     * model. A null model yields null everywhere and clears every observer slot.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(OnboardingConstants.maxValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((MutableLiveData<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAction((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToggle((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: slot 0 observes the LiveData from getImage(). A change sets 0x1, which only mask
     * 0xc1 contains, so the next pass refreshes just the theme colour of both text views.
     */
    private boolean onChangeViewModelItem(MutableLiveData<Theme> ViewModelItem, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(MutableLiveData<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(MutableLiveData<java.lang.String> ViewModelAction, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToggle(LiveData<Boolean> ViewModelToggle, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSubtitleGet = null;
        com.obvador.platform.component.onboarding.domain.model.Theme ViewModelItemGet = null;
        java.lang.String ViewModelButtonTextGet = null;
        java.lang.String ViewModelTitleGet = null;
        com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggle = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle = null;
        androidx.lifecycle.LiveData<com.obvador.platform.component.onboarding.domain.model.Theme> ViewModelItem = null;
        java.lang.String ViewModelDescriptionGet = null;
        java.lang.Boolean ViewModelToggleGet = null;
        boolean ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue = false;


        // 0xc1 is slot 0's bit plus the view-model and invalidation bits, so this runs on a new
        // model, on invalidateAll or on a slot 0 change.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    ViewModelItem = viewModel.getImage();
                }
                // Points slot 0's observer at the LiveData just read, or drops it when that is
                // null, so later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelItem);


                if (ViewModelItem != null) {
                    ViewModelItemGet = ViewModelItem.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    ViewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, ViewModelDescription);


                if (ViewModelDescription != null) {
                    ViewModelDescriptionGet = ViewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    ViewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(2, ViewModelButtonText);


                if (ViewModelButtonText != null) {
                    ViewModelButtonTextGet = ViewModelButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, ViewModelTitle);


                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    ViewModelToggle = viewModel.getToggleState();
                }
                updateLiveDataRegistration(4, ViewModelToggle);


                if (ViewModelToggle != null) {
                    ViewModelToggleGet = ViewModelToggle.getValue();
                }


                // safeUnbox turns a null Boolean, from a missing model, LiveData or value, into
                // false.
                ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelToggleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    ViewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleGet = ViewModelSubtitle.getValue();
                }
        }
        // Apply phase: slot 5's value, read from getSubtitle(), is handed to setBackgroundColorHex
        // on the root FrameLayout.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.obvador.app.platform.databinding.ViewBindingsKt.setBackgroundColorHex(this.mboundView0, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Slot 3's value from getTitle() is the image source; the other seven arguments stay
            // null.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.imageView, ViewModelTitleGet, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The title text view shows slot 2's value, read from getButtonText().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ViewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // One Theme value from slot 0 colours both text views, so they always update together.
            com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, ViewModelItemGet);
            com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder.setOnboardingThemeColor(this.subtitleView, ViewModelItemGet);
        }
        // setViewModel alone (0x40) does not pass this mask, so the listener set earlier is kept.
        if ((dirtyFlags & 0x80L) != 0) {

            this.nextButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Example: toggle value null, safeUnbox gives false, so setVisible receives false for
            // the button.
            com.obvador.app.platform.databinding.ViewBindingsKt.setVisible(this.nextButton, ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, ViewModelDescriptionGet);
        }
    }
    @Override
    public final void onItemClick(int sourceId , @NonNull android.view.View callbackArg) {
        com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.skip();
        }
    }
}
