/*
 * Binds a button page view model to the onboarding page layout, keeping six LiveData values, three
 * click listeners and the root background in step with the views. setPage and invalidateAll set
 * high dirty bits and request a rebind. LiveData changes arrive through onFieldChange, which
 * routes each registration slot to a handler that sets one low bit. executeBindings then takes and
 * clears the bits under the object lock, re-reads and re-registers each LiveData whose mask
 * matches, and pushes the values to the views. Clicks come back through onItemClick, which
 * forwards by listener index to the current page.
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
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel;

/**
 * Binding for the page layout. It uses the same dirty bits and LiveData slots as the full-page
 * binding, with views taken from slots 1 to 6 and no extra id-only views.
 */
public class NotificationsOnboardingPageWithTopImageTemplateBindingImpl extends NotificationsOnboardingPageWithTopImageTemplateBinding implements IndexedClickListener.ClickCallback {
    /**
     * Null because the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every bound view is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback wraps this binding with a fixed index, and onItemClick uses that index to
     * choose the view model call.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Maps seven bound views, the root plus six children, into an array indexed by binding slot
     * and hands it to the private constructor.
     */
    public NotificationsOnboardingPageWithTopImageTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the base class expects. The slot order differs from the
     * parameter order, so nextButton comes from slot 1 and skipButton from slot 6. The constructor
     * ends with invalidateAll, so the first pass sets every view and attaches the listeners.
     */
    private NotificationsOnboardingPageWithTopImageTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields correspond to the six LiveData registrations in executeBindings.
        super(bindingComponent, root, 6
                , ((Button) bindings[6])
                , ((Button) bindings[5])
                , ((TextView) bindings[4])
                , ((Button) bindings[1])
                , ((TextView) bindings[3])
                , ((ImageView) bindings[2])
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, once the references
        // are stored.
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.backButton.setTag(null);
        this.titleView.setTag(null);
        this.nextButton.setTag(null);
        this.bodyView.setTag(null);
        this.imageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        // and execute
        invalidateAll();
    }

    /**
     * Bits are 0x1 title, 0x2 buttonEnabled, 0x4 image, 0x8 description, 0x10 buttonText and 0x20
     * subtitle, and must match the read masks in executeBindings.
     */
    private boolean onButtonLabelChanged(MutableLiveData<String> liveData, int fieldId) {
        // Any other field id returns false and leaves the dirty bits unchanged, so no rebind
        // follows; the other five handlers work the same way.
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onSkipLabelChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onHeadingChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the image LiveData registered in slot 2. Bit 0x4 drives the theme colour applied to
     * titleView and bodyView.
     */
    private boolean onPageChanged(MutableLiveData<Theme> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onBodyChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id OnboardingConstants.maxValue is accepted. Any other id returns false, so the
        // caller knows the variable was not consumed. The cast throws ClassCastException if the
        // object is not a ButtonPageViewModel.
        if (OnboardingConstants.maxValue == variableId) {
            setPage((ButtonPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x40 forces all six LiveData to be re-read and re-registered against the new page.
     */
    public void setPage(ButtonPageViewModel page) {
        // The field is assigned before the bit is set, so the pass that the rebind schedules reads
        // the new page.
        this.page = page;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged reports the new page to observers of this binding, and
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(OnboardingConstants.maxValue);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, because invalidateAll leaves 0x80
        // set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Each case copies page into a local once, so the null check and the call use the same
        // reference, and with no page set the click does nothing. Index 1 comes from nextButton
        // and calls skip, index 2 from backButton and calls onNext, and index 3 from skipButton
        // and calls onFinish.
        switch (index) {
            case 1: {
                // viewModel.skip()
                final BaseOnboardingPageViewModel viewModel1 = page;
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.skip();
                }
                break;
            }
            case 2: {
                // viewModel.onNext()
                final ButtonPageViewModel viewModel1 = page;
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.onNext();
                }
                break;
            }
            case 3: {
                // viewModel.onFinish()
                final ButtonPageViewModel viewModel1 = page;
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.onFinish();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 overwrites pending bits, triggers a full rebind and attaches the click
            // listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the LiveData registration index, which maps to dirty bit 1 shifted
        // left by that index.
        switch (localFieldId) {
            // The slots follow the registration order in executeBindings: 0 title, 1
            // buttonEnabled, 2 image, 3 description, 4 buttonText and 5 subtitle.
            case 0:
                return onHeadingChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onEnabledChanged((LiveData) object, fieldId);
            case 2:
                return onPageChanged((MutableLiveData<Theme>) object, fieldId);
            case 3:
                return onBodyChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onSkipLabelChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onButtonLabelChanged((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared atomically, so changes made during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These defaults remain when a block is skipped. Each view update below is guarded by the
        // same mask as its read, so a value that was not read in this pass is never written.
        boolean baseOnboardingPageViewModelButtonEnabledBooleanValue = false;
        Theme theme = null;
        String titleViewAndroidTextString = null;
        String descriptionViewAndroidTextString = null;
        String subtitleValue = null;
        String imageUrlValue = null;
        ButtonPageViewModel viewModel = this.page;

        // 0xff covers every bit. Each inner mask combines 0xc0 with a single field bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, after a title change dirtyFlags is 0x1. 0x1 & 0xc1 is non-zero while
            // every other mask gives zero, so only this block and the loadImage update run. After
            // setPage, 0x40 matches every mask and all six values are re-read, but the 0x80
            // listener block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // A null LiveData drops the previous observer in slot 0.
                updateLiveDataRegistration(0, viewModelTitle);


                // With no page, or a null title LiveData, imageUrlValue stays null and loadImage
                // receives null.
                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    imageUrlValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> viewModelButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                // Registering slot 1 before the read lets later buttonEnabled changes reach
                // onEnabledChanged. safeUnbox turns a null LiveData or a null value into false.
                updateLiveDataRegistration(1, viewModelButtonEnabled);


                // read viewModel.buttonEnabled.value
                baseOnboardingPageViewModelButtonEnabledBooleanValue = ViewDataBinding.safeUnbox(
                        viewModelButtonEnabled != null ? viewModelButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Theme> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
                updateLiveDataRegistration(2, viewModelImage);


                if (viewModelImage != null) {
                    // read viewModel.image.value
                    theme = viewModelImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(3, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.value
                    descriptionViewAndroidTextString = viewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(4, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.value
                    titleViewAndroidTextString = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.value
                    subtitleValue = viewModelSubtitle.getValue();
                }
            }
        }
        // Guarded by the subtitle mask 0xe0, so the background is set only in a pass where
        // subtitleValue was read.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The subtitle value sets the root background as a hex colour.
            ViewBindingsKt.setBackgroundColorHex(this.rootLayout, subtitleValue);
        }
        // Only invalidateAll sets bit 0x80, so setPage keeps the listeners already attached. Those
        // listeners read page at click time, so they still reach the new page.
        if ((dirtyFlags & 0x80L) != 0) {


            Button skipButtonView = this.skipButton;
            // Listeners are only attached on a full invalidation: 3 on skipButton, 2 on backButton
            // and 1 on nextButton.
            View.OnClickListener onFinishInCallback = mCallback3;
            skipButtonView.setOnClickListener(onFinishInCallback);
            Button backButtonView = this.backButton;
            View.OnClickListener skipToNextInCallback = mCallback2;
            backButtonView.setOnClickListener(skipToNextInCallback);
            Button nextButtonView = this.nextButton;
            View.OnClickListener skipOnboardingInCallback = mCallback1;
            nextButtonView.setOnClickListener(skipOnboardingInCallback);
        }
        // titleView shows the buttonText value read under the same mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleViewAndroidTextString);
        }
        // Both text views get the same theme, which is null when there is no page or no image
        // value.
        if ((dirtyFlags & 0xc4L) != 0) {

            OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, theme);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.bodyView, theme);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The next button's visibility follows buttonEnabled through setInvisible.
            ViewBindingsKt.setInvisible(this.nextButton, baseOnboardingPageViewModelButtonEnabledBooleanValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.bodyView, descriptionViewAndroidTextString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title value is the image source passed to loadImage.
            ViewBindingsKt.loadImage(this.imageView, imageUrlValue, null, null, null, null, null, null, null);
        }
    }
}
