/*
 * Binds one onboarding page layout to a page view model. Five LiveData values from the model drive
 * the root background colour, a loaded image, two texts and their theme colour, and the single
 * button calls skip() on the model. setOnboardingPage, invalidateAll and onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads and
 * re-registers the affected LiveData, and writes only the views whose bits were set. Each read or
 * write of mDirtyFlags happens inside a synchronized block on this binding.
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
import com.obvador.platform.view.content.onboarding.BR;
import com.obvador.platform.view.content.onboarding.generated.callback.IndexedClickListener;
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingThemeTextBinder;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.BaseOnboardingPageViewModel;
import com.obvador.platform.view.content.onboarding.viewModel.onboardingPage.InfoPageViewModel;

public class GetStartedOnboardingPageWithBackgroundImageTemplateBindingImpl extends OnboardingPageAltBinding implements IndexedClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings looks up only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root RelativeLayout from binding slot 0; its background colour comes from the LiveData in
     * local field 4.
     */
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to button only on a full rebind (bit 6).
     */
    private final View.OnClickListener mCallback;
    // Bits 0-4: observed LiveData fields, bit 5: view model, bit 6: rebind everything
    private long mDirtyFlags;

    public GetStartedOnboardingPageWithBackgroundImageTemplateBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of five views indexed by their binding tags; the private
        // constructor below unpacks it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for local field 4, which executeBindings registers to getSubtitle(); setting bit 4
     * (16) makes the next pass refresh only the root background.
     */
    private boolean onChangeTitleData(MutableLiveData<String> liveData, int fieldId) {
        // LiveData changes are reported with BR._all, so any other id is not a change this binding
        // tracks, and false tells the caller not to rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 2 is registered to getButtonText(); bit 2 (4) makes the next pass reset the
     * title text.
     */
    private boolean onChangeSubtitleData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 3 is registered to getTitle(); bit 3 (8) makes the next pass reload the image.
     */
    private boolean onChangeButtonTextData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 0 holds the Theme LiveData from getImage(); bit 0 (1) reapplies the theme colour
     * to both text views.
     */
    private boolean onChangeModelData(MutableLiveData<Theme> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is registered to getDescription(); bit 1 (2) resets the subtitle text.
     */
    private boolean onChangeDescriptionData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Accepts only BR.onboardingPage; any other id returns false, so the caller knows this layout
     * has no such variable. The value is cast to InfoPageViewModel, so an object of another type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onboardingPage != variableId) {
            return false;
        }
        setOnboardingPage((InfoPageViewModel) variable);
        return true;
    }

    /**
     * Stores the model, then sets bit 5 (32), which is part of every read mask. The next pass
     * therefore fetches all five LiveData from the new model, moves the observers onto them and
     * refreshes every view except the button listener. A null model is accepted: each read then
     * registers null and binds null values.
     */
    public void setOnboardingPage(InfoPageViewModel infoPageViewModel) {
        this.mViewModel = infoPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Observers of this binding learn that the onboardingPage variable changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.onboardingPage);
        super.requestRebind();
    }

    /**
     * Only this binding's own bits count, since there are no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Click handler behind mCallback; the source id is ignored because only the button uses it.
     * With no model set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        BaseOnboardingPageViewModel baseOnboardingPageViewModel = this.mViewModel;
        boolean hasViewModel = baseOnboardingPageViewModel != null;
        if (hasViewModel) {
            baseOnboardingPageViewModel.skip();
        }
    }

    /**
     * Assigns 64 instead of OR-ing it in. Bit 6 is in every mask in executeBindings, so it already
     * covers all other bits, and it is the only bit that also reattaches the button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Maps each local field index to its handler, using the same indexes as the
     * updateLiveDataRegistration calls in executeBindings. A true result makes the base class
     * schedule a rebind; unknown indexes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelData((MutableLiveData) object, fieldId);
        } else if (localFieldId == 1) {
            return onChangeDescriptionData((MutableLiveData) object, fieldId);
        } else if (localFieldId == 2) {
            return onChangeSubtitleData((MutableLiveData) object, fieldId);
        } else if (localFieldId == 3) {
            return onChangeButtonTextData((MutableLiveData) object, fieldId);
        } else if (localFieldId != 4) {
            return false;
        } else {
            return onChangeTitleData((MutableLiveData) object, fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags under one lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseOnboardingPageViewModel baseOnboardingPageViewModel = this.mViewModel;
        String backgroundColor = null;
        Theme theme;
        String descriptionText;
        String titleText;
        String imageUrl;
        // 127 covers bits 0 to 6, and if none is set nothing below runs. For example, a
        // description change alone gives dirtyFlags 2, so only the 98 block reads getDescription()
        // and only the subtitle text is written.
        if ((dirtyFlags & 127) != 0) {
            // Each read mask is its field bit plus 32 (new model) and 64 (full rebind): 97 = 1 +
            // 32 + 64, 98 = 2 + 32 + 64, and so on up to 112.
            if ((dirtyFlags & 97) != 0) {
                LiveData themeData;
                if (baseOnboardingPageViewModel != null) {
                    themeData = baseOnboardingPageViewModel.getImage();
                } else {
                    themeData = null;
                }
                // Moves the field 0 observer onto this LiveData, or removes it when the LiveData
                // is null, so the observed object always matches the current model.
                updateLiveDataRegistration(0, themeData);
                if (themeData != null) {
                    // getValue() stays null until the LiveData has a value, and that null is
                    // handed to the views unchanged.
                    theme = (Theme) themeData.getValue();
                } else {
                    theme = null;
                }
            } else {
                theme = null;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData descriptionData;
                if (baseOnboardingPageViewModel != null) {
                    descriptionData = baseOnboardingPageViewModel.getDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(1, descriptionData);
                if (descriptionData != null) {
                    descriptionText = (String) descriptionData.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData titleData;
                if (baseOnboardingPageViewModel != null) {
                    titleData = baseOnboardingPageViewModel.getButtonText();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData imageData;
                if (baseOnboardingPageViewModel != null) {
                    imageData = baseOnboardingPageViewModel.getTitle();
                } else {
                    imageData = null;
                }
                updateLiveDataRegistration(3, imageData);
                if (imageData != null) {
                    imageUrl = (String) imageData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // backgroundColor starts as null, so it stays null when this block is skipped or the
            // LiveData is missing, without needing an else branch.
            if ((dirtyFlags & 112) != 0) {
                LiveData backgroundData;
                if (baseOnboardingPageViewModel != null) {
                    backgroundData = baseOnboardingPageViewModel.getSubtitle();
                } else {
                    backgroundData = null;
                }
                updateLiveDataRegistration(4, backgroundData);
                if (backgroundData != null) {
                    backgroundColor = (String) backgroundData.getValue();
                }
            }
        } else {
            // Reached only when no bit is set; every write below is then skipped as well, so these
            // nulls are never applied.
            backgroundColor = null;
            theme = null;
            titleText = null;
            descriptionText = null;
            imageUrl = null;
        }
        // The write phase touches a view only when its mask matched, and uses the value read
        // above.
        if ((dirtyFlags & 112) != 0) {
            ViewBindingsKt.setBackgroundColorHex(this.mboundView0, backgroundColor);
        }
        // The listener never changes, so a new model alone does not reattach it.
        if ((dirtyFlags & 64) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 104) != 0) {
            // The String from getTitle() is the image source; the remaining optional arguments are
            // passed as null.
            ViewBindingsKt.loadImage(this.image, imageUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The same Theme colours both the title and subtitle views.
        if ((dirtyFlags & 97) != 0) {
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.title, theme);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.subtitle, theme);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, descriptionText);
        }
    }

    /**
     * The 5 passed to super is the number of observed local fields and matches the five LiveData
     * slots used in executeBindings.
     */
    private GetStartedOnboardingPageWithBackgroundImageTemplateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 5, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits are set first; invalidateAll below then narrows them to bit 6 and requests the
        // first pass.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clearing the tags removes the binding markers that mapBindings used to find each view.
        relativeLayout.setTag(null);
        this.button.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(view);
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
