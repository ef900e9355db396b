/*
 * Keeps a loyalty header layout in step with a LoyaltyView model by recording changes as bits in
 * one long and applying only what changed. setViewModel and invalidateAll set bits and request a
 * rebind. The thirteen LiveData sources that executeBindings registers report back through
 * onFieldChange, and each sets its own bit. executeBindings takes and clears the flags under the
 * object lock, re-reads only the sources whose own bit, the model bit or the invalidate bit is
 * set, and writes views gated by those same masks. A click on the submit button goes through
 * ClickCallback to handleClick, which asks the model to activate hot cash.
 */
package com.obvador.app.client.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obvador.app.client.domain.model.Customer;
import com.obvador.app.client.generated.callback.ClickCallback;
import com.obvador.app.client.presentation.loyalty.LoyaltyViewExtensions;
import com.obvador.app.client.presentation.myaccount.LoyaltyView;
import com.obvador.app.client.view.contentBlocks.ContentBlockViewExtensionsKt;
import com.obvador.app.platform.databinding.ViewBindingsKt;

/**
 * Views such as contentGroup and submitButton, and the loyaltyView field, are inherited from
 * MyAccountFragmentBinding, which receives the views in the private constructor below.
 */
public class LoyaltyHeaderBinding extends MyAccountFragmentBinding implements ClickCallback.Handler2 {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the shimmer view id to slot 11, so mapBindings places that view at index 11 and the
     * constructor passes it to the superclass as the last view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0 to 12 each mark one LiveData slot as changed, bit 13 (8192) a new view model and bit
     * 14 (16384) a full invalidate. Bits 15 to 18 are set only inside executeBindings, to record
     * whether the activated and activation-required values came out false or true. Every read and
     * write of this field holds the object lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * A single listener built once in the constructor and attached to submitButton only on a full
     * invalidate; handleClick ignores its id of 1.
     */
    @NonNull
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_content_block_loyalty_header, 11);
        sIncludes = null;
    }

    public LoyaltyHeaderBinding(@NonNull DataBindingComponent b, @NonNull View root) {
        // mapBindings collects the 12 views of the layout into one array: the root at 0, ten bound
        // views at 1 to 10 and the shimmer view at 11.
        this(b, root, ViewDataBinding.mapBindings(b, root, 12, sIncludes, sViewsWithIds));
    }

    private LoyaltyHeaderBinding(DataBindingComponent b, View root, Object[] objs) {
        // The count of 13 gives one observer slot to each LiveData source, indexed 0 to 12 as in
        // onFieldChange; views come from fixed array slots, for example objs[6] as the Button.
        super(b, root, 13, (Group) objs[10], (Button) objs[6], (FrameLayout) objs[1], (TextView) objs[8], (TextView) objs[3], (ImageView) objs[5], (TextView) objs[9], (LinearProgressIndicator) objs[7], (TextView) objs[4], (ImageView) objs[2], (View) objs[11]);
        // Starts with every bit set; the invalidateAll call at the end narrows this to the
        // invalidate bit alone.
        mDirtyFlags = -1L;
        // Clears the tags the layout left on each bound view once mapBindings has used them to
        // find the views.
        contentGroup.setTag(null);
        submitButton.setTag(null);
        progressContainer.setTag(null);
        emailText.setTag(null);
        nameText.setTag(null);
        avatarImage.setTag(null);
        phoneText.setTag(null);
        progressIndicator.setTag(null);
        statusText.setTag(null);
        closeImage.setTag(null);
        this.mboundView0 = (FrameLayout) objs[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);

        mCallback1 = new ClickCallback(this, 1);
        // Runs after mCallback1 is assigned because the binding pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 21, the view model, is accepted; any other id leaves state untouched
        // and returns false to signal that it was not applied. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((LoyaltyView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 13, which every source mask in executeBindings includes, so the next pass re-reads
     * and re-registers all sources of the new model. The listener and static text tied to bit 14
     * alone are not touched. Passing null makes every source read as null, which unboxes to false
     * or 0.
     */
    public void setViewModel(@Nullable LoyaltyView viewModel) {
        this.loyaltyView = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether it marks a source change, a new model or an
        // invalidate.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int callbackId, View view) {

        // With no model set, a click does nothing.
        boolean viewModelNotNull = loyaltyView != null;
        if (viewModelNotNull) {

            loyaltyView.activateHotCash();
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Bit 14 alone is enough because every
        // mask in executeBindings includes it, and it is the only bit that re-attaches the click
        // listener and the static balance-reward text.
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int fieldId) {
        // i is the slot passed to updateLiveDataRegistration, so it matches the getter used there,
        // for example slot 0 is getActivated and slot 7 is getHotCashState. Each handler marks its
        // bit only for fieldId 0 and returns false for any other field id; an unknown slot also
        // returns false.
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLevel((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelHasPoints((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPoints((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelIsVisible((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelProgress((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelIsEmpty((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelCustomer((LiveData<Customer>) object, fieldId);
            case 8:
                return onChangeViewModelBalance((LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelRewardCount((LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelPointsCount((LiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelIsActive((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelTierCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 7 (128) for the getHotCashState slot. The handlers below follow the same pattern
     * and set 1 shifted left by their slot index, for example slot 10 sets 1024.
     */
    private boolean onChangeViewModelCustomer(LiveData<Customer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeViewModelPointsCount(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    private boolean onChangeViewModelHasPoints(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsActive(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        return true;
    }

    private boolean onChangeViewModelIsEmpty(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeViewModelIsVisible(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelRewardCount(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeViewModelTierCount(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        return true;
    }

    private boolean onChangeViewModelBalance(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeViewModelPoints(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelProgress(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelLevel(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // the pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that the whole pass works on one model; a setViewModel call during the pass
        // still sets bit 13 for the next one.
        LoyaltyView viewModel = this.loyaltyView;
        boolean hasPointsValue;
        boolean isVisibleValue;
        boolean notVisible;
        int progressValue;
        Boolean isEmptyValue;
        boolean notEmpty;
        boolean fallbackVisible;
        String loyaltyPointsText;
        boolean isLoadingValue;
        int pointsCountValue;
        int rewardCountValue;
        String fullNameText;
        int levelValue;
        boolean isActiveValue;
        boolean contentVisible;
        int balanceValue;
        LiveData<Boolean> isEmptyData;
        int pointsValue;
        int tierCountValue;
        // Each block below re-reads its source when its own bit, bit 13 or bit 14 is set. For
        // example, a change to getTierIcon alone (2) matches 0x6002 but not 0x6004, so only the
        // tier icon is refreshed.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Mask 0x6041 is activated (bit 0), empty (bit 6), view model and invalidate, since
            // avatar visibility depends on both.
            long loadingDirty = dirtyFlags & 0x6041L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getActivated();
                } else {
                    data = null;
                }
                // Re-registering on each pass moves the observer to the current model's LiveData,
                // or drops it when data is null.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null source or null value into false, so a missing model reads
                // as not activated.
                isLoadingValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (loadingDirty != 0L) {
                    // Sets bit 16 when activated, else bit 15; the 0x50000 check below needs the
                    // empty state only in the true case.
                    dirtyFlags |= isLoadingValue ? 65536L : 32768L;
                }
            } else {
                isLoadingValue = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getTierIcon();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                levelValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                levelValue = 0;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getInProgress();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                hasPointsValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                hasPointsValue = false;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getSecondaryColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                pointsValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                pointsValue = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                isVisibleValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                // notVisible is the negation of the getLoading value; it goes to the progress
                // container, while the value itself drives the divider.
                notVisible = ViewDataBinding.safeUnbox(!isVisibleValue);
            } else {
                isVisibleValue = false;
                notVisible = false;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getGradientBackground();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                progressValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                progressValue = 0;
            }
            // contentVisible is the negation of the isEmpty value, so a null value counts as not
            // empty and the content group is shown.
            if ((dirtyFlags & 0x6040L) != 0L) {
                if (viewModel != null) {
                    isEmptyData = viewModel.isEmpty();
                } else {
                    isEmptyData = null;
                }
                updateLiveDataRegistration(6, isEmptyData);
                if (isEmptyData != null) {
                    isEmptyValue = isEmptyData.getValue();
                } else {
                    isEmptyValue = null;
                }
                notEmpty = !ViewDataBinding.safeUnbox(isEmptyValue);
                contentVisible = ViewDataBinding.safeUnbox(notEmpty);
            } else {
                isEmptyData = null;
                isEmptyValue = null;
                notEmpty = false;
                contentVisible = false;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<Customer> data;
                if (viewModel != null) {
                    data = viewModel.getHotCashState();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                Customer customer;
                if (data != null) {
                    customer = data.getValue();
                } else {
                    customer = null;
                }
                String lastName;
                String firstName;
                if (customer != null) {
                    lastName = customer.getLastName();
                    firstName = customer.getFirstName();
                } else {
                    firstName = null;
                    lastName = null;
                }
                // Formats R.string.fullName with the first name and then the last name; with no
                // model or no customer both arguments are null.
                fullNameText = nameText.getResources().getString(R.string.fullName, firstName, lastName);
            } else {
                fullNameText = null;
            }
            // Bits 8 and 10 share this block, so both sources are re-registered and re-read
            // together whenever either changes, and the points header always gets a matching pair.
            if ((dirtyFlags & 0x6500L) != 0L) {
                LiveData<Integer> balanceData;
                LiveData<Integer> pointsCountData;
                if (viewModel != null) {
                    balanceData = viewModel.getRewardAmount();
                    pointsCountData = viewModel.getHotCashAmount();
                } else {
                    balanceData = null;
                    pointsCountData = null;
                }
                updateLiveDataRegistration(8, balanceData);
                updateLiveDataRegistration(10, pointsCountData);
                Integer balance = balanceData != null ? balanceData.getValue() : null;
                Integer pointsCount = pointsCountData != null ? pointsCountData.getValue() : null;
                balanceValue = ViewDataBinding.safeUnbox(balance);
                pointsCountValue = ViewDataBinding.safeUnbox(pointsCount);
            } else {
                balanceValue = 0;
                pointsCountValue = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getPointsAvailable();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                Integer rewardCount;
                if (data != null) {
                    rewardCount = data.getValue();
                } else {
                    rewardCount = null;
                }
                // The progress bar gets the unboxed count (0 when absent), while the format call
                // receives the boxed rewardCount, so a null count stays null in the text.
                rewardCountValue = ViewDataBinding.safeUnbox(rewardCount);
                Resources resources = phoneText.getResources();
                Object[] formatArgs = new Object[1];
                fallbackVisible = false;
                formatArgs[0] = rewardCount;
                loyaltyPointsText = resources.getString(R.string.loyalty_points, formatArgs);
            } else {
                fallbackVisible = false;
                rewardCountValue = 0;
                loyaltyPointsText = null;
            }
            // Mask 0x6840 adds the empty bit (64) to bit 11, so the button, which depends on both,
            // is refreshed when either changes.
            long activeDirty = dirtyFlags & 0x6840L;
            if (activeDirty != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getActivationRequired();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                isActiveValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (activeDirty != 0L) {
                    // Sets bit 18 when activation is required and bit 17 otherwise, so the 0x50000
                    // check below fetches the empty state only in the true case.
                    dirtyFlags |= isActiveValue ? 262144L : 131072L;
                }
            } else {
                isActiveValue = false;
            }
            // Mask 0x7000 is bit 12 plus the model and invalidate bits; the value read here is the
            // indicator colour resource.
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getPrimaryColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                tierCountValue = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                tierCountValue = 0;
            }
        } else {
            // Defaults are set only for definite assignment; every view update below is gated by
            // the same masks, so none of them runs on this path.
            fallbackVisible = false;
            isLoadingValue = false;
            contentVisible = false;
            isActiveValue = false;
            pointsValue = 0;
            tierCountValue = 0;
            isVisibleValue = false;
            hasPointsValue = false;
            notVisible = false;
            progressValue = 0;
            rewardCountValue = 0;
            levelValue = 0;
            notEmpty = false;
            balanceValue = 0;
            pointsCountValue = 0;
            fullNameText = null;
            loyaltyPointsText = null;
            isEmptyValue = null;
            isEmptyData = null;
        }
        // the activated and activation-required flags turned true, so the empty state is needed as well
        if ((dirtyFlags & 0x50000L) != 0L) {
            if (viewModel != null) {
                isEmptyData = viewModel.isEmpty();
            }
            // Falls back to the value read earlier if no source is available, and null still
            // unboxes to false, which makes notEmpty true. Example: activated is true and isEmpty
            // is false, so bit 16 is set, notEmpty becomes true and the avatar shows.
            updateLiveDataRegistration(6, isEmptyData);
            notEmpty = !ViewDataBinding.safeUnbox(isEmptyData != null ? isEmptyData.getValue() : isEmptyValue);
        }
        long avatarDirty = dirtyFlags & 0x6041L;
        // Avatar shows only while activated and not empty; otherwise hidden.
        boolean avatarVisible = (avatarDirty != 0L && isLoadingValue) ? notEmpty : false;
        long buttonDirty = dirtyFlags & 0x6840L;
        // The button follows notEmpty only while activation is required; otherwise it takes
        // fallbackVisible, which is false on every path. Example: required and not empty gives
        // visible, and not required gives hidden.
        boolean buttonVisible = (buttonDirty != 0L && isActiveValue) ? notEmpty : fallbackVisible;
        if ((dirtyFlags & 0x6040L) != 0L) {
            ViewBindingsKt.setVisible(contentGroup, contentVisible);
        }
        if (buttonDirty != 0L) {
            ViewBindingsKt.setVisible(this.submitButton, buttonVisible);
        }
        if ((0x4000L & dirtyFlags) != 0L) {
            // Runs only under bit 14, that is, after construction or invalidateAll, because
            // neither the listener nor the balance-reward label depends on the model.
            this.submitButton.setOnClickListener(mCallback1);
            TextView balanceRewardText = this.emailText;
            TextViewBindingAdapter.setText(balanceRewardText,
                    balanceRewardText.getResources().getString(R.string.loyalty_points_balance_reward));
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            Button activateButton = this.submitButton;
            LoyaltyViewExtensions.setButtonState(activateButton, hasPointsValue,
                    activateButton.getResources().getString(R.string.loyalty_header_activate_hot_cash));
        }
        if ((0x6020L & dirtyFlags) != 0L) {
            // progressValue from getGradientBackground is used as a colour resource id, and it is
            // 0 when there is no source.
            ContentBlockViewExtensionsKt.setBackgroundColorRes(progressContainer, progressValue);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // Both updates come from one getLoading value: notVisible goes to setInvisible on the
            // container and the value itself to setVisible on the divider.
            ViewBindingsKt.setInvisible(progressContainer, notVisible);
            ViewBindingsKt.setVisible(divider, isVisibleValue);
        }
        if ((0x6080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(nameText, fullNameText);
        }
        if (avatarDirty != 0L) {
            ViewBindingsKt.setVisible(avatarImage, avatarVisible);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(phoneText, loyaltyPointsText);
            progressIndicator.setProgress(rewardCountValue);
        }
        if ((0x7000L & dirtyFlags) != 0L) {
            // The indicator and track colours come from separate slots (12 and 3), each with its
            // own mask, so either can change without redrawing the other.
            ContentBlockViewExtensionsKt.setIndicatorColorRes(progressIndicator, tierCountValue);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            ContentBlockViewExtensionsKt.setTrackColorRes(progressIndicator, pointsValue);
        }
        if ((0x6500L & dirtyFlags) != 0L) {
            // Both values reach setPointsHeader together, and an absent source counts as 0.
            LoyaltyViewExtensions.setPointsHeader(statusText, balanceValue, pointsCountValue);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // The getTierIcon value is passed as an image resource, and it is 0 when absent.
            ViewBindingsKt.setImageRes(closeImage, levelValue);
        }
    }
}
