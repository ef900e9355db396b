/*
 * Connects the page layout declared by OnboardingPageLayoutBinding to a page view model. Five
 * LiveData from the model feed the root background colour, the title and description texts, their
 * shared theme colour and the picture in imageView, while the button forwards clicks to the
 * model's skip(). Setting the model, calling invalidateAll or a LiveData change only records bits
 * in mDirtyFlags and requests a rebind. executeBindings then consumes those bits, re-observes the
 * LiveData it needs and updates just the matching views.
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

public class OnboardingPageAltBindingImpl extends OnboardingPageLayoutBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts and no id-only views, so mapBindings only collects the five tagged
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root RelativeLayout from slot 0; its background is set from the local field 4 value.
     */
    private final RelativeLayout mboundView0;
    /**
     * Built once in the constructor and set on button only when bit 6 is present.
     */
    private final View.OnClickListener mCallback;
    // Bits 0-4: observed LiveData fields, bit 5: view model, bit 6: rebind everything
    private long mDirtyFlags;

    public OnboardingPageAltBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 5 here is the size of the view array that mapBindings fills.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 4 follows getSubtitle(); a change sets 16 so only the root background is redone.
     */
    private boolean onChangeTitleData(MutableLiveData<String> liveData, int fieldId) {
        // Changes from LiveData arrive as BR._all, so other ids are ignored and return false,
        // which means no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 2 follows getButtonText(); 4 triggers a new titleView text.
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
     * Local field 3 follows getTitle(); 8 triggers a new image load into imageView.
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
     * Local field 0 follows the Theme LiveData from getImage(); 1 recolours titleView and
     * descriptionView.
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
     * Local field 1 follows getDescription(); 2 triggers a new descriptionView text.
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
     * Any variable id except BR.onboardingPage returns false. The cast means a value that is not
     * an InfoPageViewModel throws ClassCastException, while null is accepted.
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
     * Bit 32 belongs to every read mask, so after a model swap all five LiveData are fetched again
     * and re-observed, and all views except the listener are rewritten. With a null model, every
     * registration is dropped and the views receive null.
     */
    public void setOnboardingPage(InfoPageViewModel infoPageViewModel) {
        this.mViewModel = infoPageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Observers of this binding are told the variable changed before the rebind request.
        notifyPropertyChanged(BR.onboardingPage);
        super.requestRebind();
    }

    /**
     * True while any bit is set; there are no child bindings to consult.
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
     * mViewModel, declared as InfoPageViewModel, is read through its BaseOnboardingPageViewModel
     * type. The id from IndexedClickListener is unused because the button is the only source, and
     * a click with no model does nothing.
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
     * A plain assignment suffices because 64 is contained in every mask below; it also reattaches
     * the button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Index n here matches updateLiveDataRegistration(n, ...) in executeBindings; a true result
     * leads the base class to request a rebind.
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
        // Taking and zeroing the flags together keeps bits set by a concurrent change for the
        // following pass.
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
        // If no bit from 0 to 6 is set, nothing is read or written. For instance, a Theme change
        // yields 1, which matches only the 97 mask, so only the two colour calls run.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData themeData;
                if (baseOnboardingPageViewModel != null) {
                    themeData = baseOnboardingPageViewModel.getImage();
                } else {
                    themeData = null;
                }
                // Re-registering on each read keeps field 0 attached to the current model's
                // LiveData; passing null drops the observer.
                updateLiveDataRegistration(0, themeData);
                if (themeData != null) {
                    // A LiveData without a value yields null, which is passed to the views
                    // unchanged.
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
            // backgroundColor is pre-set to null, which covers both the skipped block and a
            // missing LiveData.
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
            // Only reachable with no bits set, in which case no write below runs either.
            backgroundColor = null;
            theme = null;
            titleText = null;
            descriptionText = null;
            imageUrl = null;
        }
        // Writes are gated by the same masks as the reads, so each view is updated only from a
        // value read in this pass.
        if ((dirtyFlags & 112) != 0) {
            ViewBindingsKt.setBackgroundColorHex(this.mboundView0, backgroundColor);
        }
        // The callback object is fixed, so only a full rebind sets it again.
        if ((dirtyFlags & 64) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // titleView and descriptionView share the one Theme value.
        if ((dirtyFlags & 97) != 0) {
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.titleView, theme);
            OnboardingThemeTextBinder.setOnboardingThemeColor(this.descriptionView, theme);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 104) != 0) {
            // The getTitle() string is the image source; all other optional parameters are null.
            ViewBindingsKt.loadImage(this.imageView, imageUrl, null, null, null, null, null, null, null);
        }
    }

    private OnboardingPageAltBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, 4 the button, 3 titleView, 2 descriptionView and 1 imageView, in the
        // order the OnboardingPageLayoutBinding constructor expects; 5 is the number of observed
        // fields.
        super(bindingComponent, view, 5, (Button) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1]);
        // Starts with every bit set, which invalidateAll then replaces with 64 before scheduling
        // the first pass.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // The tags were only needed by mapBindings to locate the views, so they are cleared.
        relativeLayout.setTag(null);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(view);
        // The callback id 1 is not used by onItemClick.
        this.mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
