/*
 * Binds a how-to-earn view model to one loyalty earning row: subtitle into titleText, description
 * text and visibility, icon image, footer into actionText, text colours and icon tint from
 * isActive, and root clickability from isClickable and isActive together. Each change is recorded
 * as a bit in mDirtyFlags. LiveData callbacks, setViewModel and invalidateAll set bits, and
 * executeBindings takes and clears them under the object lock. It then rereads only the affected
 * LiveData, moves their observer registrations and writes only the views whose bits are set. Bits
 * 0x40 and 0x80 are in every mask, so a new model or a full invalidation rereads all six values.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.presentation.base.ImageViewExtensionsKtKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class EarningItemBindingImpl extends LoyaltyHowToEarnItemBinding {

    /**
     * Null: the row has no included layouts and no extra id-only views, so mapBindings relies on
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EarningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped from the layout, indices 0 to 4, while the superclass is told of
        // six local fields, one per LiveData slot registered in executeBindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EarningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]);
        // The tags were only needed by mapBindings to match views to indices; they are cleared
        // once the views are held in fields.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.iconImage.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root so it can be looked up from the view; invalidateAll
        // then schedules the first full bind, since no view has been written yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each handler reacts only to fieldId 0 and sets one bit; any other fieldId returns false so
     * no rebind is requested. Slot 1 is the subtitle LiveData, and bit 0x2 rewrites titleText.
     */
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 2, which executeBindings fills with viewModel.getDescription(); bit 0x4
     * refreshes the description text and its visibility.
     */
    private boolean onChangeViewModelIsDisabledPlaceholder(LiveData<String> ViewModelIsDisabledPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 5, filled with viewModel.isClickable(); bit 0x20 is in mask 0xe1, so it
     * recomputes the root's clickable and focusable state.
     */
    private boolean onChangeViewModelIsDisabled(LiveData<Boolean> ViewModelIsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 3, filled with viewModel.getIcon(); bit 0x8 reloads the icon image.
     */
    private boolean onChangeViewModelValue(LiveData<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds isActive; bit 0x1 is in both 0xc1 and 0xe1, so an isActive change refreshes
     * colours and tint and also root clickability.
     */
    private boolean onChangeViewModelIsActive(LiveData<Boolean> ViewModelIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the footer; bit 0x10 rewrites actionText.
     */
    private boolean onChangeViewModelFooter(LiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21, the view model, is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows it was not taken.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel ViewModel) {
        // The model is stored without reading it; bit 0x40 makes the next executeBindings reread
        // all six LiveData and move each observer to the new model's LiveData. A null model is
        // allowed, and every value then reads as null or false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding learn that variable 21 changed; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x80 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each cast relies on
        // the slot holding the LiveData type registered there, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsActive((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsDisabledPlaceholder((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelValue((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelFooter((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsDisabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change arriving while views are
        // written sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsActive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsClickable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.Boolean viewModelIsActiveGetValue = null;
        java.lang.Boolean viewModelIsClickableGetValue = null;
        boolean viewModelIsActiveBooleanValueUnboxed = false;
        boolean viewModelIsClickableBooleanValueUnboxed = false;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelDescriptionNotNull = false;
        java.lang.String viewModelIconGetValue = null;
        java.lang.String viewModelFooterGetValue = null;
        int titleTextColor = 0;
        int descriptionTextColor = 0;
        int actionTextColor = 0;
        boolean viewModelIsActiveBooleanValueUnboxedInverse = false;
        boolean rootLayoutClickable = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFooter = null;


        // 0xff covers all eight stored bits; the higher bits set below exist only in this local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when isActive changed, the model changed or everything is invalid. With a null
            // model the registration is given null, dropping the old observer, and safeUnbox turns
            // the null value into false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActive
                        viewModelIsActive = viewModel.isActive();
                    }
                    // Slot 0 here must match case 0 in onFieldChange, or isActive changes would
                    // set the wrong bit.
                    updateLiveDataRegistration(0, viewModelIsActive);


                if (viewModelIsActive != null) {
                    // read viewModel.isActive.getValue()
                    viewModelIsActiveGetValue = viewModelIsActive.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isActive.getValue())
                viewModelIsActiveBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveGetValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelIsActiveBooleanValueUnboxed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // active items use the disabled link colour
                titleTextColor = viewModelIsActiveBooleanValueUnboxed ? getColorFromResource(this.titleText, com.boxlunch.android.R.color.loyalty_earning_disabled_link_text) : getColorFromResource(this.titleText, com.boxlunch.android.R.color.black);
                descriptionTextColor = viewModelIsActiveBooleanValueUnboxed ? getColorFromResource(this.descriptionText, com.boxlunch.android.R.color.loyalty_earning_disabled_link_text) : getColorFromResource(this.descriptionText, com.boxlunch.android.R.color.color_dark_base);


                // read !viewModel.isActive.getValue()
                viewModelIsActiveBooleanValueUnboxedInverse = !viewModelIsActiveBooleanValueUnboxed;
                actionTextColor = viewModelIsActiveBooleanValueUnboxed ? getColorFromResource(this.actionText, com.boxlunch.android.R.color.loyalty_earning_disabled_link_text) : getColorFromResource(this.actionText, com.boxlunch.android.R.color.black);
            }
            // The subtitle value goes to titleText; a null model or value gives null text.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
            // Slot 2 holds getDescription(); the flag later passed to setVisible is true for any
            // non-null value, including an empty string.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }


                // read viewModel.description.getValue() != null
                viewModelDescriptionNotNull = (viewModelDescriptionGetValue) != (null);
            }
            // Slot 3 holds getIcon(); its string value, possibly null, is later handed to
            // loadImage.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(3, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    viewModelIconGetValue = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.getFooter();
                    }
                    updateLiveDataRegistration(4, viewModelFooter);


                if (viewModelFooter != null) {
                    // read viewModel.footer.getValue()
                    viewModelFooterGetValue = viewModelFooter.getValue();
                }
            }
            // The mask includes 0x1 as well as 0x20, so an isActive change also rereads
            // isClickable: rootLayoutClickable needs both values in the same pass.
            if ((dirtyFlags & 0xe1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isClickable
                        viewModelIsClickable = viewModel.isClickable();
                    }
                    updateLiveDataRegistration(5, viewModelIsClickable);


                if (viewModelIsClickable != null) {
                    // read viewModel.isClickable.getValue()
                    viewModelIsClickableGetValue = viewModelIsClickable.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isClickable.getValue())
                viewModelIsClickableBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsClickableGetValue);
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (viewModelIsClickableBooleanValueUnboxed) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // clickable items also need the inverse of isActive
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelIsActive = viewModel.isActive();
                }
                updateLiveDataRegistration(0, viewModelIsActive);


            if (viewModelIsActive != null) {
                // read viewModel.isActive.getValue()
                viewModelIsActiveGetValue = viewModelIsActive.getValue();
            }
            // read ViewDataBinding.safeUnbox(viewModel.isActive.getValue())
            viewModelIsActiveBooleanValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActiveGetValue);
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelIsActiveBooleanValueUnboxed) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // read !ViewDataBinding.safeUnbox(viewModel.isActive.getValue())
            viewModelIsActiveBooleanValueUnboxedInverse = !viewModelIsActiveBooleanValueUnboxed;
        }

        // isClickable true with isActive false gives true; isClickable true with isActive true
        // gives false; isClickable false or null gives false whatever isActive is.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read viewModel.isClickable.getValue() ? !viewModel.isActive.getValue() : false
                rootLayoutClickable = ((viewModelIsClickableBooleanValueUnboxed) ? (viewModelIsActiveBooleanValueUnboxedInverse) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
        }
        // Colours and tint share mask 0xc1, so they are always written together from one isActive
        // value; applyDisabledTint receives !isActive, which is true for an inactive or null
        // state.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.titleText.setTextColor(titleTextColor);
            this.descriptionText.setTextColor(descriptionTextColor);
            ImageViewExtensionsKtKt.applyDisabledTint(this.iconImage, viewModelIsActiveBooleanValueUnboxedInverse);
            this.actionText.setTextColor(actionTextColor);
        }
        // Visibility and text both come from the same description value read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingsKt.setVisible(this.descriptionText, viewModelDescriptionNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The icon reloads only on its own bit, a model change or a full rebind, not when
            // isActive changes; only the tint follows isActive.
            ViewBindingsKt.loadImage(this.iconImage, viewModelIconGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelFooterGetValue);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Clickable and focusable always get the same value, so a row that cannot be tapped
            // cannot take focus either.
            this.rootLayout.setClickable(rootLayoutClickable);
            this.rootLayout.setFocusable(rootLayoutClickable);
        }
    }

}
