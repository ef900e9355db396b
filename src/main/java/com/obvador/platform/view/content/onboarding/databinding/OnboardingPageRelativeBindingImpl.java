/*
 * Binds a ToggleablePageViewModel to a RelativeLayout onboarding page through the title, action,
 * subtitle and image fields of OnboardingPageFrameBinding. Six LiveData values set the root
 * background, the image, both texts, their theme colour and whether the action button is
 * invisible, and clicking that button calls skip(). Setters and LiveData callbacks only record
 * dirty bits and request a rebind. executeBindings consumes the bits, re-reads and re-observes
 * just the flagged LiveData and writes the results to the views.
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
 * The action button's listener calls back into onItemClick through ClickCallback.
 */
public class OnboardingPageRelativeBindingImpl extends OnboardingPageFrameBinding implements IndexedClickListener.ClickCallback{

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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click listener, built with source id 1 and attached during a full invalidation
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits 0x1 to 0x20 stand for observer slots 0 to 5, 0x40 for a replaced view model and 0x80
     * for invalidateAll; -1L is replaced by 0x80 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public OnboardingPageRelativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the RelativeLayout root; the superclass gets title from index 4, action from
     * 1, subtitle from 3 and image from 2. The 6 reserves the observer slots numbered 0 to 5
     * below.
     */
    private OnboardingPageRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.action.setTag(null);
        this.subtitle.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener(this, 1);
        // Schedules the initial bind so every view gets a value, null-derived if no view model is
        // set yet.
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
     * Marks 0x40, present in every read mask, so all six LiveData are fetched anew and
     * re-observed. With null, every read yields null and every observer slot is cleared.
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
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAction((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelToggle((LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelImage((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(MutableLiveData<Theme> ViewModelItem, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: slot 1 observes getDescription(); its change sets 0x2, which only mask 0xc2 holds,
     * so just the subtitle text is rewritten.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(MutableLiveData<java.lang.String> ViewModelAction, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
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
    private boolean onChangeViewModelImage(MutableLiveData<java.lang.String> ViewModelImage, int fieldId) {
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
        com.obvador.platform.component.onboarding.domain.model.Theme ViewModelItemGet = null;
        java.lang.String ViewModelSubtitleGet = null;
        java.lang.String ViewModelImageGet = null;
        com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ToggleablePageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelToggle = null;
        androidx.lifecycle.LiveData<com.obvador.platform.component.onboarding.domain.model.Theme> ViewModelItem = null;
        java.lang.Boolean ViewModelToggleGet = null;
        boolean ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelImage = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelAction = null;
        java.lang.String ViewModelActionGet = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle = null;


        // Mask 0xc1 joins slot 0's bit with 0x40 and 0x80; a new model or full invalidation
        // re-reads every group.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    ViewModelItem = viewModel.getImage();
                }
                // Re-aims slot 0's observer at the current LiveData, or removes it if none, so its
                // changes keep reaching onFieldChange.
                updateLiveDataRegistration(0, ViewModelItem);


                if (ViewModelItem != null) {
                    ViewModelItemGet = ViewModelItem.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    ViewModelAction = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, ViewModelAction);


                if (ViewModelAction != null) {
                    ViewModelActionGet = ViewModelAction.getValue();
                }
        }
        // Slot 2 reads getButtonText(); its value becomes the title text below.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    ViewModelSubtitle = viewModel.getButtonText();
                }
                updateLiveDataRegistration(2, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleGet = ViewModelSubtitle.getValue();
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
        // Example: getToggleState() changes, slot 4 sets 0x10, and 0x10 matches only 0xd0, so only
        // the action button's visibility is recomputed.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    ViewModelToggle = viewModel.getToggleState();
                }
                updateLiveDataRegistration(4, ViewModelToggle);


                if (ViewModelToggle != null) {
                    ViewModelToggleGet = ViewModelToggle.getValue();
                }


                // A null model, LiveData or value becomes false here rather than a
                // NullPointerException.
                ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelToggleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    ViewModelImage = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, ViewModelImage);


                if (ViewModelImage != null) {
                    ViewModelImageGet = ViewModelImage.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Slot 5's value from getSubtitle() sets the root's background colour through
            // setBackgroundColorHex.
            com.obvador.app.platform.databinding.ViewBindingsKt.setBackgroundColorHex(this.mboundView0, ViewModelImageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both text views take the same Theme from slot 0, keeping their colours in step.
            com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder.setOnboardingThemeColor(this.title, ViewModelItemGet);
            com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder.setOnboardingThemeColor(this.subtitle, ViewModelItemGet);
        }
        // A bare setViewModel (0x40) misses this mask, so the existing listener stays attached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.action.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The unboxed toggle goes to setInvisible; a null toggle passes false.
            com.obvador.app.platform.databinding.ViewBindingsKt.setInvisible(this.action, ViewModelToggleGetAndroidxLifecycleLiveDataBooleanValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The subtitle text view shows slot 1's value from getDescription().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ViewModelActionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Slot 3's value from getTitle() is loaded into the image view, with the seven
            // remaining arguments null.
            com.obvador.app.platform.databinding.ViewBindingsKt.loadImage(this.image, ViewModelTitleGet, null, null, null, null, null, null, null);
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
