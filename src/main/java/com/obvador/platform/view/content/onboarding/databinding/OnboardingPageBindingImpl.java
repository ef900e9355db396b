/*
 * Binds an onboarding page layout to an ActionPageViewModel. Six LiveData slots feed the image,
 * two texts, the theme colors, the root background and a button's state, and three buttons forward
 * clicks to the view model. Pending work lives in the mDirtyFlags bitmask: LiveData callbacks and
 * setViewModel set bits, and executeBindings snapshots and clears them, re-registers the affected
 * LiveData and writes only the dirty values into the views. invalidateAll, called at the end of
 * construction, sets the bit that makes every block of executeBindings run once, including the one
 * that attaches the click listeners.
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
import com.obvador.platform.view.content.onboarding.R;
import com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener;
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.ActionPageViewModel;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel;

public class OnboardingPageBindingImpl extends OnboardingPageBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists views that mapBindings finds by ID rather than by binding tag; only R.id.layout is
     * listed, at array index 7.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The click listeners are created once in the constructor and attached in executeBindings only
     * when the 0x80 bit is set. Each one carries the index that onItemClick switches on.
     */
    private final View.OnClickListener mCallback11;

    private final View.OnClickListener mCallback13;

    private final View.OnClickListener mCallback12;

    /**
     * The root view, at bindings index 0, which receives the background color binding.
     */
    private final RelativeLayout mboundView0;

    /**
     * Pending-work bits: 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model
     * and 0x80 for a full invalidation. Every read and write takes the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        OnboardingPageBindingImpl.sViewsWithIds.put(R.id.layout, 7);
    }

    public OnboardingPageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree once and fills an array of 8 views, using binding tags
        // or sViewsWithIds; the private constructor then casts each entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, OnboardingPageBindingImpl.sIncludes, OnboardingPageBindingImpl.sViewsWithIds));
    }

    private OnboardingPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 of onFieldChange. Array
        // indices do not follow the superclass parameter order; for example, index 7 becomes
        // layout and index 1 becomes imageView.
        super(bindingComponent, root, 6, (LinearLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (Button) bindings[2], (TextView) bindings[3], (Button) bindings[5], (Button) bindings[6]);
        // invalidateAll below overwrites this and leaves only 0x80. Because 0x80 is part of every
        // mask in executeBindings, the first pass still refreshes all views.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.nextButton.setTag(null);
        this.descriptionView.setTag(null);
        this.skipButton.setTag(null);
        this.backButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Indexes 1, 2 and 3 are the cases of onItemClick; the field names do not follow the index
        // order.
        this.mCallback13 = new IndexedClickListener(this, 3);
        this.mCallback11 = new IndexedClickListener(this, 1);
        this.mCallback12 = new IndexedClickListener(this, 2);
        // This must come after the listeners are created, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 3, the description LiveData. Only a fieldId equal to
     * OnboardingConstants.defaultValue sets 0x8 and reports a change; any other id returns false
     * and leaves the flags untouched.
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
     * Slot 1 handler; 0x2 makes the next pass re-read getButtonEnabled.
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
     * Slot 2 handler for the Theme LiveData; 0x4 makes the next pass recolor both text views.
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
     * Slot 5 handler; in executeBindings its 0x20 bit drives the getSubtitle read and the root
     * background color.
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
     * Slot 4 handler; 0x10 drives the getButtonText read, whose value becomes the text of
     * titleView.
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
     * Slot 0 handler; 0x1 drives the getTitle read, whose value is passed to loadImage for
     * imageView.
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
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending slot bits are dropped; 0x80 alone still
            // makes executeBindings re-read every LiveData and refresh every view.
            this.mDirtyFlags = 128L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A true return
        // makes the base class schedule a rebind; unknown slots return false.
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
        // Only the id OnboardingConstants.maxValue is accepted, and a value that is not an
        // ActionPageViewModel throws ClassCastException. Any other id returns false, so the caller
        // knows it was not handled.
        if (OnboardingConstants.maxValue == variableId) {
            setViewModel((ActionPageViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted: every LiveData read in executeBindings then yields null,
     * which unregisters each slot and leaves the views with null or false values.
     */
    public void setViewModel(final ActionPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every slot mask, so a new view model makes all six LiveData be
            // fetched and registered again.
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(OnboardingConstants.maxValue);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int id, final View view) {
        // Maps the click index to an action: 1 (nextButton) calls skip(), 2 (skipButton) calls
        // onPrimaryAction(), and 3 (backButton) calls onSecondaryAction(). The view model is
        // copied into a local and null-checked, so a click while it is null does nothing.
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
        // A local keeps its null or false default when its block is skipped. Each local is used
        // only under the same mask it was read under, so no view receives a default from a skipped
        // block.
        String title2 = null;
        boolean buttonEnabled = false;
        Theme image = null;
        String description = null;
        String subtitle2 = null;
        String title = null;
        long dirtyFlags;

        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each mask combines the view model bit (0x40) with the bit of one observed field
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: a change to the title LiveData alone leaves dirtyFlags at 0x1; 0x1 & 0xc1
            // is nonzero, so only this block and the loadImage call run.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ActionPageViewModel ViewModel = this.viewModel;
                LiveData Title = null;
                if (ViewModel != null) {
                    Title = ViewModel.getTitle();
                }
                // Re-registering lets a new view model swap in its own LiveData: the observer
                // moves off the old instance, and passing null leaves the slot unobserved.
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
                // safeUnbox turns a missing value or a missing LiveData into false.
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
                    // This value is used below as the root's background color string.
                    title = (String) Subtitle.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            ViewBindingsKt.setBackgroundColorHex(this.mboundView0, title);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            ViewBindingsKt.loadImage(this.imageView, title2, null, null, null, null, null, null, null);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle2);
        }

        if ((dirtyFlags & 0xc4L) != 0L) {
            // A single Theme value colors both text views, so both are redone whenever slot 2 or
            // the view model changes.
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, image);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.descriptionView, image);
        }

        // Listeners are attached only on a full invalidation. They read the view model at click
        // time, so a new view model needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.nextButton.setOnClickListener(this.mCallback11);
            this.skipButton.setOnClickListener(this.mCallback12);
            this.backButton.setOnClickListener(this.mCallback13);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            // nextButton's state follows the getButtonEnabled value through the setInvisible
            // adapter.
            ViewBindingsKt.setInvisible(this.nextButton, buttonEnabled);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
}
