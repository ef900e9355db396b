/*
 * Binds a ButtonPageViewModel to a full-screen onboarding page made of a RelativeLayout root, an
 * image, title and body text, and skip, next and back buttons. Setting the page or a change in any
 * of six observed LiveData values sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits, re-reads and re-registers only the LiveData whose own bit, the
 * page bit or the full-invalidate bit is set, and writes only the matching views. Button clicks go
 * through three IndexedClickListener instances into onItemClick, which calls the page view model
 * current at click time.
 */
package com.obvador.platform.view.content.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvador.platform.view.content.onboarding.OnboardingViewIds;
import com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener;
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ButtonPageViewModel;

public class OnboardingPageFullBindingImpl extends OnboardingNavigationLayoutBinding implements IndexedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the view with id OnboardingViewIds.layout is looked up by id; it lands in slot 7 of
        // the bindings array and is passed to the super constructor as a LinearLayout.
        sViewsWithIds.put(OnboardingViewIds.layout, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // values
    private long mDirtyFlags = -1L;

    public OnboardingPageFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private OnboardingPageFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 reserves the observer slots 0 to 5 that executeBindings fills through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , ((LinearLayout) bindings[7])
                , ((Button) bindings[6])
                , ((Button) bindings[5])
                , ((ImageView) bindings[1])
                , ((TextView) bindings[4])
                , ((Button) bindings[2])
                , ((TextView) bindings[3])
        );
        // Slot 0 is the root itself; the tags on the root and on each mapped view are cleared once
        // mapping is done.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.skipButton.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // and execute
        invalidateAll();
    }

    /**
     * Each of the six handlers reacts only when fieldId equals OnboardingConstants.defaultValue,
     * ORs its own bit into mDirtyFlags under the lock and returns true. This one owns 0x20, which
     * executeBindings ties to the subtitle LiveData in slot 5. The full layout is 0x1 title, 0x2
     * buttonEnabled, 0x4 image, 0x8 description, 0x10 buttonText, 0x20 subtitle, 0x40 page and
     * 0x80 full invalidate.
     */
    private boolean onButtonLabelChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Owns 0x10, the bit for the buttonText LiveData in slot 4.
     */
    private boolean onSkipLabelChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == OnboardingConstants.defaultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Owns 0x1, the bit for the title LiveData in slot 0.
     */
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
        // Only OnboardingConstants.maxValue is accepted, and any other id returns false with the
        // page untouched; a value under that id that is not a ButtonPageViewModel fails the cast.
        if (OnboardingConstants.maxValue == variableId) {
            setPage((ButtonPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(ButtonPageViewModel page) {
        // Sets 0x40. Every per-field mask (0xc1, 0xc2 and so on) includes that bit, so the next
        // pass re-reads and re-registers all six LiveData of the new page, replacing the observers
        // of the old one.
        this.mViewModel = page;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(OnboardingConstants.maxValue);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial full invalidate, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                // viewModel.skip()
                final BaseOnboardingPageViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.skip();
                }
                break;
            }
            case 2: {
                // viewModel.onNext()
                final ButtonPageViewModel viewModel1 = mViewModel;
                boolean viewModelJavaLangObjectNull2 = false;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel1.onNext();
                }
                break;
            }
            case 3: {
                // viewModel.onFinish()
                final ButtonPageViewModel viewModel1 = mViewModel;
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
            // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
            // executeBindings includes it, so one pass rebuilds every view and also attaches the
            // click listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so cases 0 to 5 follow the
        // registration order in executeBindings; unknown slots report no change.
        switch (localFieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String stringValue = null;
        String labelViewAndroidTextString = null;
        boolean baseOnboardingPageViewModelButtonEnabledBooleanValue = false;
        String subtitleValue = null;
        Theme theme = null;
        String descriptionViewAndroidTextString = null;
        ButtonPageViewModel viewModel = this.mViewModel;

        // 0xff covers all eight bits. For example, a title change alone gives 0x1, which passes
        // only the 0xc1 test, so only the title is re-read and only imageView is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering slot 0 with the current title makes later title changes arrive as
                // onFieldChange case 0; passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    stringValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Boolean> viewModelButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.getButtonEnabled();
                }
                // Slot 1 follows buttonEnabled; safeUnbox below turns a missing LiveData or a null
                // value into false, so setVisible then hides the skip button.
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
                    labelViewAndroidTextString = viewModelButtonText.getValue();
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
        // Each write block uses the same mask as its read block; if they differed, a view could be
        // written with a local still at its null or false default.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The subtitle value from slot 5 goes to the root layout's background setter, not to a
            // text view.
            ViewBindingsKt.setBackgroundColorHex(this.rootLayout, subtitleValue);
        }
        // Listeners are attached only on a full invalidate; setPage does not need them re-attached
        // because onItemClick looks up the page at click time.
        if ((dirtyFlags & 0x80L) != 0) {


            Button finishButtonView = this.backButton;
            View.OnClickListener onFinishInCallback = mCallback3;
            finishButtonView.setOnClickListener(onFinishInCallback);
            Button nextButtonView = this.nextButton;
            View.OnClickListener skipToNextInCallback = mCallback2;
            nextButtonView.setOnClickListener(skipToNextInCallback);
            Button skipButtonView = this.skipButton;
            View.OnClickListener skipOnboardingInCallback = mCallback1;
            skipButtonView.setOnClickListener(skipOnboardingInCallback);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title value is the image argument here, and the remaining seven arguments are
            // passed as null.
            ViewBindingsKt.loadImage(this.imageView, stringValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // titleView's text comes from buttonText in slot 4, while the 0xc4 block below
            // recolors both titleView and bodyView from the image Theme.
            TextViewBindingAdapter.setText(this.titleView, labelViewAndroidTextString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, theme);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.bodyView, theme);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingsKt.setVisible(this.skipButton, baseOnboardingPageViewModelButtonEnabledBooleanValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.bodyView, descriptionViewAndroidTextString);
        }
    }
}
