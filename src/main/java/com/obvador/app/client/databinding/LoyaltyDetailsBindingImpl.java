/*
 * Binds the loyalty details screen to its view model. Nine LiveData values are observed in slots 0
 * to 8, each setting one dirty bit from 0x1 to 0x100; 0x200 marks a new model and 0x400 a full
 * invalidate. executeBindings snapshots the bits and recomputes only the strings, numbers and
 * flags whose sources are dirty. It also ORs extra bits above 0x400 into its local copy to record
 * which branch was taken: loading or not, hot cash zero or not, next tier present or not. It then
 * applies each result to its views under the same masks.
 */
package com.obvador.app.client.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.presentation.loyalty.LoyaltyViewExtensions;
import com.obvador.app.client.presentation.loyalty.LoyaltyCardUiData;
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsViewModel;
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPoints;
import com.obvador.app.platform.databinding.ViewBindingsKt;

public class LoyaltyDetailsBindingImpl extends LoyaltyDetailsBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static  {
    // Slots 25 to 48 hold views found by id; slots 1 to 24 are tagged views and slot 0 is the
    // root, 49 in all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loyalty_details_barrier, 25);
    sViewsWithIds.put(R.id.loyalty_details_separator, 26);
    sViewsWithIds.put(R.id.loyalty_details_redeem_layout, 27);
    sViewsWithIds.put(R.id.loyalty_details_redeem_icon, 28);
    sViewsWithIds.put(R.id.loyalty_details_hot_cash_layout, 29);
    sViewsWithIds.put(R.id.loyalty_details_hot_cash_current_icon, 30);
    sViewsWithIds.put(R.id.loyalty_details_points_layout, 31);
    sViewsWithIds.put(R.id.loyalty_details_tier_layout, 32);
    sViewsWithIds.put(R.id.loyalty_details_tier_label, 33);
    sViewsWithIds.put(R.id.loyalty_details_tier_top_separator, 34);
    sViewsWithIds.put(R.id.loyalty_details_tier_barrier, 35);
    sViewsWithIds.put(R.id.loyalty_details_tier_bottom_separator, 36);
    sViewsWithIds.put(R.id.loyalty_details_view_benefits, 37);
    sViewsWithIds.put(R.id.loyalty_details_points_history_layout, 38);
    sViewsWithIds.put(R.id.loyalty_details_points_history_label, 39);
    sViewsWithIds.put(R.id.loyalty_details_history_separator, 40);
    sViewsWithIds.put(R.id.loyalty_details_points_history_button, 41);
    sViewsWithIds.put(R.id.loyalty_details_points_history_separator, 42);
    sViewsWithIds.put(R.id.loyalty_details_rewards_history_button, 43);
    sViewsWithIds.put(R.id.loyalty_details_rewards_history_separator, 44);
    sViewsWithIds.put(R.id.loyalty_details_hot_cash_history_button, 45);
    sViewsWithIds.put(R.id.loyalty_details_hot_cash_history_separator, 46);
    sViewsWithIds.put(R.id.loyalty_details_empty_title, 47);
    sViewsWithIds.put(R.id.loyalty_details_empty_subtitle, 48);
}
/**
 * Starts with all bits set, so a pending pass is reported before the first executeBindings.
 */
private long mDirtyFlags = -1L;
// views
@NonNull
private final ConstraintLayout rootLayout;

public LoyaltyDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
}
private LoyaltyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 9 gives one observer slot for each LiveData registered in executeBindings,
    // numbered 0 to 8.
    super(bindingComponent, root, 9
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
        , (androidx.constraintlayout.widget.Barrier) bindings[25]
        , (android.widget.ImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (android.view.View) bindings[40]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[45]
        , (android.view.View) bindings[46]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (android.view.View) bindings[42]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[43]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.Barrier) bindings[35]
        , (android.view.View) bindings[36]
        , (android.widget.TextView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[18]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[34]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ProgressBar) bindings[24]
        );
    // Clears the tags mapBindings used to find the tagged views; views found by id are left as
    // they are.
    this.progressBar.setTag(null);
    this.imageView.setTag(null);
    this.constraintLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.group.setTag(null);
    this.amountText.setTag(null);
    this.pointsText.setTag(null);
    this.rewardText.setTag(null);
    this.expiryText.setTag(null);
    this.statusText.setTag(null);
    this.badgeImage.setTag(null);
    this.codeText.setTag(null);
    this.nameText.setTag(null);
    this.emailText.setTag(null);
    this.captionText.setTag(null);
    this.noteText.setTag(null);
    this.valueText.setTag(null);
    this.linkText.setTag(null);
    this.actionText.setTag(null);
    this.secondaryProgressBar.setTag(null);
    this.helperText.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.spinner.setTag(null);
    setRootTag(root);
    invalidateAll();
}
@Override
public boolean hasPendingBindings() {
    synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is bit 0x400, which is part of every source mask. The next pass therefore
            // recomputes and rewrites every bound view, including the note text that only this bit
            // updates.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setLoyaltyViewModel((LoyaltyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyViewModel(@Nullable LoyaltyDetailsViewModel LoyaltyViewModel) {
        this.mLoyaltyViewModel = LoyaltyViewModel;
        synchronized(this) {
            // 512 is bit 0x200, which is in every source mask except the bare 0x400 check. A new
            // model therefore reruns every computation and moves each observer slot to the new
            // model's LiveData.
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by slot number, and slot contents are set in executeBindings: currency code
        // in 0, period start in 1, error in 2, next-period hot cash in 3, period end in 4, loyalty
        // card data in 5, hot cash amount in 6, tier progress in 7 and loading in 8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPointsFloat((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberSince((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<LoyaltyCardUiData>) object, fieldId);
            case 6 :
                return onChangeViewModelRewardsBalance((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler accepts only fieldId 0, a change of the LiveData value, and ORs its slot's
     * bit: slot 0 gives 0x1, and each following slot doubles it, up to 0x100 for slot 8.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsFloat(androidx.lifecycle.LiveData<java.lang.Float> ViewModelPointsFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberSince(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemberSince, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<LoyaltyCardUiData> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardsBalance(androidx.lifecycle.LiveData<java.lang.Float> ViewModelRewardsBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by observers during this pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, zero or false, which is what reaches a view whose
        // source is missing.
        LoyaltyDetailsViewModel loyaltyViewModel = this.mLoyaltyViewModel;
        java.lang.String priceString = null;
        LiveData viewModelErrorLiveData = null;
        java.lang.Boolean viewModelErrorValue = null;
        int tierProgress = 0;
        boolean loading = false;
        java.lang.String redeemLabel = null;
        java.lang.String nextTier = null;
        java.lang.String cardBalanceString = null;
        java.lang.String imageUrl = null;
        Spanned detailSpanned = null;
        boolean hotCashAmountVisible = false;
        boolean nextTierVisible = false;
        java.lang.String earningRateText = null;
        java.lang.String hotCashRedeemLabel = null;
        java.lang.String hotCashNextPeriodString = null;
        boolean notLoading = false;
        float hotCashNextAmount = 0f;
        java.lang.String tierName = null;
        int points = 0;
        java.lang.String statusDescription = null;
        java.lang.String hotCashAmountString = null;
        boolean cardBalanceVisible = false;
        boolean hotCashNextAmountVisible = false;
        java.lang.String pointsString = null;
        boolean hotCashAmountZero = false;
        java.lang.String memberSinceString = null;
        boolean nextTierMissing = false;
        boolean error = false;
        int iconRes = 0;
        float hotCashNextPeriodValue = 0f;
        float hotCashAmountValue = 0f;

        // 0x7ff covers slots 0 to 8 plus the model and invalidate bits; the derived bits above it
        // are set only inside this block.
        if (((dirtyFlags & 0x7ffL) != 0)) {
            // 0x621 means currency code, card data, model or invalidate. The card-derived values
            // need 0x620, so a currency change alone only rebuilds the price and status strings.
            if (((dirtyFlags & 0x621L) != 0)) {
                LiveData viewModelCurrencyCode = null;
                LiveData viewModelStateLiveData = null;
                if (loyaltyViewModel != null) {
                    // read loyaltyViewModel.currencyCode
                    viewModelCurrencyCode = loyaltyViewModel.getCurrencyCode();
                    // read loyaltyViewModel.loyaltyCardLiveData
                    viewModelStateLiveData = loyaltyViewModel.getLoyaltyCardLiveData();
                }
                // Both slots are registered even with a null model, which drops any earlier
                // observers.
                updateLiveDataRegistration(0, viewModelCurrencyCode);
                updateLiveDataRegistration(5, viewModelStateLiveData);
                java.lang.String currencyCode = viewModelCurrencyCode != null ? (java.lang.String) viewModelCurrencyCode.getValue() : null;
                LoyaltyCardUiData viewModelState;
                if (viewModelStateLiveData != null) {
                    viewModelState = (LoyaltyCardUiData) viewModelStateLiveData.getValue();
                } else {
                    viewModelState = null;
                }
                // Example: a card data change sets 0x20, so 0x620 passes and every field below is
                // read from the new LoyaltyCardUiData.
                long stateFlags = dirtyFlags & 0x620L;
                if (stateFlags != 0) {
                    float hotCashAmount = 0f;
                    LoyaltyPoints earningRate = null;
                    java.lang.String memberSince = null;
                    float cardBalance = 0f;
                    if (viewModelState != null) {
                        hotCashAmount = viewModelState.getHotCashAmount();
                        iconRes = viewModelState.getIcon();
                        hotCashNextAmount = viewModelState.getHotCashAmountNextPeriod();
                        imageUrl = viewModelState.getDetailsImageUrl();
                        tierName = viewModelState.getTierName();
                        earningRate = viewModelState.getEarningRatePoints();
                        points = viewModelState.getPointsAvailable();
                        detailSpanned = viewModelState.getMemberUntil();
                        memberSince = viewModelState.getMemberSince();
                        cardBalance = viewModelState.getRewardAmount();
                    }
                    // With a null card the amounts stay 0. The hot cash, next-period and balance
                    // views are hidden, the view driven by noHotCashVisible is shown, and points
                    // format as 0.
                    hotCashAmountVisible = hotCashAmount != 0f;
                    hotCashAmountZero = hotCashAmount == 0f;
                    hotCashNextAmountVisible = hotCashNextAmount != 0f;
                    // Each text is formatted with the resources of the view it will be written to.
                    pointsString = this.emailText.getResources().getString(R.string.loyalty_points, java.lang.Integer.valueOf(points));
                    memberSinceString = this.subtitleText.getResources().getString(R.string.loyalty_member_since, memberSince);
                    cardBalanceVisible = cardBalance != 0f;
                    cardBalanceString = this.valueText.getResources().getString(R.string.loyalty_details_dollar_currency, java.lang.Float.valueOf(cardBalance));
                    // Bit 0x4000 records that the current hot cash amount is zero and 0x2000 that
                    // it is not; the later no-hot-cash check requires 0x4000.
                    if (stateFlags != 0) {
                        if (hotCashAmountZero) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                        dirtyFlags |= cardBalanceVisible ? 0x10000L : 0x8000L;
                    }
                    float earningRateValue = 0f;
                    int earningRateCount = 0;
                    if (earningRate != null) {
                        earningRateValue = earningRate.getValue();
                        earningRateCount = earningRate.getPluralIndex();
                    }
                    // Chooses the redeem label by whether the card's reward amount is non-zero.
                    redeemLabel = this.linkText.getResources().getString(cardBalanceVisible ? R.string.loyalty_redeem_label : R.string.loyalty_redeem_empty_label);
                    // The plural index is used as the quantity and the rate value as the format
                    // argument; a null rate gives quantity 0 and value 0.
                    earningRateText = this.captionText.getResources().getQuantityString(R.plurals.loyalty_earning_rate_text, earningRateCount, java.lang.Float.valueOf(earningRateValue));
                }
                // Read whenever 0x621 matches, so a currency-only change still has the next tier
                // and the amount needed for the status text.
                float amountToNextTier = 0f;
                if (viewModelState != null) {
                    nextTier = viewModelState.getNextTier();
                    amountToNextTier = viewModelState.getAmountForNextTier();
                }
                // The visibility flags below are set only when the card data, model or invalidate
                // bits are dirty; a currency-only pass leaves them false, and no view reads them
                // on such a pass.
                long nextTierFlags = dirtyFlags & 0x620L;
                if (nextTierFlags != 0) {
                    // A present next tier sets 0x40000 and an absent one sets 0x20000; these bits
                    // pick the tier status string after the block.
                    nextTierVisible = nextTier != null;
                    nextTierMissing = nextTier == null;
                    if (nextTierFlags != 0) {
                        if (nextTierVisible) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // The amount to the next tier is first formatted with the price format and then
                // combined with the currency code; the result is also an argument of the status
                // description.
                priceString = this.actionText.getResources().getString(R.string.product_price_with_currency_format, currencyCode, this.actionText.getResources().getString(R.string.product_price_format, java.lang.Float.valueOf(amountToNextTier)));
                statusDescription = this.actionText.getResources().getString(R.string.loyalty_status_description, priceString, nextTier);
            }
            // 0x612 means period start, period end, model or invalidate; both period strings go
            // into one redeem label for amountText.
            if (((dirtyFlags & 0x612L) != 0)) {
                LiveData<java.lang.String> viewModelHotCashPeriodStart = null;
                LiveData<java.lang.String> viewModelHotCashPeriodEnd = null;
                if (loyaltyViewModel != null) {
                    viewModelHotCashPeriodStart = loyaltyViewModel.getHotCashPeriodStartLiveData();
                    viewModelHotCashPeriodEnd = loyaltyViewModel.getHotCashPeriodEndLiveData();
                }
                // Slots 1 and 4 are registered together, so a change to either period boundary
                // rebuilds the label.
                updateLiveDataRegistration(1, viewModelHotCashPeriodStart);
                updateLiveDataRegistration(4, viewModelHotCashPeriodEnd);
                java.lang.String periodStart = viewModelHotCashPeriodStart != null ? viewModelHotCashPeriodStart.getValue() : null;
                java.lang.String periodEnd = viewModelHotCashPeriodEnd != null ? viewModelHotCashPeriodEnd.getValue() : null;
                hotCashRedeemLabel = this.amountText.getResources().getString(R.string.loyalty_hot_cash_redeem_label, periodStart, periodEnd);
            }
            // 0x604 means the error slot, model or invalidate; a null Boolean unboxes to false.
            if (((dirtyFlags & 0x604L) != 0)) {
                if (loyaltyViewModel != null) {
                    // read loyaltyViewModel.errorLiveData
                    viewModelErrorLiveData = loyaltyViewModel.getErrorLiveData();
                }
                updateLiveDataRegistration(2, viewModelErrorLiveData);
                if (viewModelErrorLiveData != null) {
                    viewModelErrorValue = (java.lang.Boolean) viewModelErrorLiveData.getValue();
                }
                // This value drives the error group's visibility at the end of the pass.
                error = ViewDataBinding.safeUnbox(viewModelErrorValue);
            }
            // 0x648 covers both hot cash slots. Each display string is rebuilt only for its own
            // slot's bit, 0x608 for the next period and 0x640 for the current amount, while both
            // unboxed values feed the typeface rule.
            if (((dirtyFlags & 0x648L) != 0)) {
                LiveData<java.lang.Float> viewModelHotCashAmountNextPeriod = null;
                LiveData<java.lang.Float> viewModelHotCashAmount = null;
                if (loyaltyViewModel != null) {
                    viewModelHotCashAmountNextPeriod = loyaltyViewModel.getHotCashAmountNextPeriodLiveData();
                    viewModelHotCashAmount = loyaltyViewModel.getHotCashAmountLiveData();
                }
                updateLiveDataRegistration(3, viewModelHotCashAmountNextPeriod);
                // Slots 3 and 6 hold the next-period and current hot cash amounts.
                updateLiveDataRegistration(6, viewModelHotCashAmount);
                java.lang.Float hotCashNextPeriod = null;
                if (viewModelHotCashAmountNextPeriod != null) {
                    hotCashNextPeriod = viewModelHotCashAmountNextPeriod.getValue();
                }
                java.lang.Float hotCashAmount = null;
                if (viewModelHotCashAmount != null) {
                    hotCashAmount = viewModelHotCashAmount.getValue();
                }
                // The unboxed copies default to 0 for the typeface rule, while the strings below
                // use the boxed values.
                hotCashNextPeriodValue = ViewDataBinding.safeUnbox(hotCashNextPeriod);
                hotCashAmountValue = ViewDataBinding.safeUnbox(hotCashAmount);
                if ((dirtyFlags & 0x608L) != 0) {
                    // The boxed Float is passed as the format argument, so a missing value is not
                    // replaced by 0 here.
                    hotCashNextPeriodString = this.statusText.getResources().getString(R.string.loyalty_details_dollar_currency, hotCashNextPeriod);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    hotCashAmountString = this.expiryText.getResources().getString(R.string.loyalty_details_dollar_currency, hotCashAmount);
                }
            }
            if (((dirtyFlags & 0x680L) != 0)) {
                LiveData<java.lang.Integer> viewModelProgress = null;
                if (loyaltyViewModel != null) {
                    viewModelProgress = loyaltyViewModel.getTierProgressLiveData();
                }
                updateLiveDataRegistration(7, viewModelProgress);
                // A null progress value unboxes to 0.
                tierProgress = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            // 0x704 means loading, error, model or invalidate; the error slot is included because
            // content visibility depends on both loading and error.
            long loadingFlags = dirtyFlags & 0x704L;
            if (loadingFlags != 0) {
                LiveData viewModelLoading = null;
                if (loyaltyViewModel != null) {
                    // read loyaltyViewModel.loadingLiveData
                    viewModelLoading = loyaltyViewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(8, viewModelLoading);
                // A null loading value counts as not loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                notLoading = !loading;
                if (loadingFlags != 0) {
                    // 0x1000 marks not loading and 0x800 marks loading; only 0x1000 leads to the
                    // error read below.
                    if (notLoading) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // the error value is only needed when the content is not loading
        boolean notError = false;
        // Reads and registers the error slot again, since a loading-only change does not match
        // 0x604 and would otherwise leave error false.
        if (((dirtyFlags & 0x1000L) != 0)) {
            if (loyaltyViewModel != null) {
                viewModelErrorLiveData = loyaltyViewModel.getErrorLiveData();
            }
            updateLiveDataRegistration(2, viewModelErrorLiveData);
            if (viewModelErrorLiveData != null) {
                viewModelErrorValue = (java.lang.Boolean) viewModelErrorLiveData.getValue();
            }
            error = ViewDataBinding.safeUnbox(viewModelErrorValue);
            notError = !error;
        }
        // True only when both the current hot cash amount (via 0x4000) and the next-period amount
        // from the card are zero.
        boolean hotCashNextAmountZero = (dirtyFlags & 0x4000L) != 0 && hotCashNextAmount == 0f;
        java.lang.String maxTierStatus = null;
        if (((dirtyFlags & 0x20000L) != 0)) {
            // Built only for 0x20000, meaning there is no next tier; the current tier name fills
            // it.
            maxTierStatus = this.helperText.getResources().getString(R.string.loyalty_tier_status_max, tierName);
        }
        java.lang.String nextTierStatus = null;
        if (((dirtyFlags & 0x40000L) != 0)) {
            // Built only when 0x40000 was set, so the next tier is non-null here.
            nextTierStatus = this.helperText.getResources().getString(R.string.loyalty_tier_status, nextTier);
        }
        long contentFlags = dirtyFlags & 0x704L;
        // Content shows only when contentFlags is set and the model is neither loading nor in
        // error. For example, loading false with error true gives false, so the content layout
        // hides while the error group shows.
        boolean contentVisible = contentFlags != 0 ? (notLoading ? notError : false) : false;
        long stateFlags = dirtyFlags & 0x620L;
        java.lang.String tierStatus = null;
        boolean noHotCashVisible = false;
        if (stateFlags != 0) {
            // With a next tier, the status names that tier; otherwise it names the current tier
            // using the max-tier string.
            tierStatus = nextTierVisible ? nextTierStatus : maxTierStatus;
            noHotCashVisible = hotCashAmountZero ? hotCashNextAmountZero : false;
        }
        // batch finished
        if (stateFlags != 0) {
            // Writes mirror the read masks: the card-derived views update only on 0x620 bits, and
            // the primary progress bar shows the available points count.
            this.progressBar.setProgress(points);
            ViewBindingsKt.loadImage(this.imageView, imageUrl, null, null, java.lang.Boolean.TRUE, null, null, null, null);
            ViewBindingsKt.setVisible(this.titleText, nextTierVisible);
            TextViewBindingAdapter.setText(this.titleText, tierName);
            TextViewBindingAdapter.setText(this.subtitleText, memberSinceString);
            TextViewBindingAdapter.setText(this.detailText, detailSpanned);
            ViewBindingsKt.setVisible(this.amountText, hotCashAmountVisible);
            ViewBindingsKt.setVisible(this.pointsText, noHotCashVisible);
            ViewBindingsKt.setVisible(this.rewardText, hotCashNextAmountVisible);
            ViewBindingsKt.setVisible(this.expiryText, hotCashAmountVisible);
            ViewBindingsKt.setVisible(this.statusText, hotCashNextAmountVisible);
            ViewBindingsKt.setImageFromResId(this.badgeImage, iconRes);
            // codeText and nameText are complementary: one shows when there is no next tier, the
            // other when there is.
            ViewBindingsKt.setVisible(this.codeText, nextTierMissing);
            ViewBindingsKt.setVisible(this.nameText, nextTierVisible);
            TextViewBindingAdapter.setText(this.nameText, nextTier);
            TextViewBindingAdapter.setText(this.emailText, pointsString);
            TextViewBindingAdapter.setText(this.captionText, earningRateText);
            ViewBindingsKt.setVisible(this.valueText, cardBalanceVisible);
            TextViewBindingAdapter.setText(this.valueText, cardBalanceString);
            TextViewBindingAdapter.setText(this.linkText, redeemLabel);
            ViewBindingsKt.setVisible(this.actionText, nextTierVisible);
            // actionText and the secondary progress bar share the next-tier visibility with
            // titleText and nameText.
            ViewBindingsKt.setVisible(this.secondaryProgressBar, nextTierVisible);
            TextViewBindingAdapter.setText(this.helperText, tierStatus);
        }
        if (contentFlags != 0) {
            // contentVisible stays false when contentFlags is zero, but this write is skipped in
            // that case.
            ViewBindingsKt.setVisible(this.constraintLayout, contentVisible);
        }
        if (((dirtyFlags & 0x604L) != 0)) {
            // The error group follows the error value directly, regardless of loading.
            ViewBindingsKt.setVisible(this.group, error);
        }
        if (((dirtyFlags & 0x612L) != 0)) {
            TextViewBindingAdapter.setText(this.amountText, hotCashRedeemLabel);
        }
        if (((dirtyFlags & 0x648L) != 0)) {
            // Applied to both views whenever either hot cash slot changes, using the current and
            // next-period amounts.
            LoyaltyViewExtensions.applyBoldTypeface(this.amountText, hotCashAmountValue, hotCashNextPeriodValue);
            LoyaltyViewExtensions.applyBoldTypeface(this.expiryText, hotCashAmountValue, hotCashNextPeriodValue);
        }
        if (((dirtyFlags & 0x640L) != 0)) {
            TextViewBindingAdapter.setText(this.expiryText, hotCashAmountString);
        }
        if (((dirtyFlags & 0x608L) != 0)) {
            TextViewBindingAdapter.setText(this.statusText, hotCashNextPeriodString);
        }
        // Only 0x400 is tested, so the note text is set on the first pass and after invalidateAll,
        // from a fixed string resource.
        if (((dirtyFlags & 0x400L) != 0)) {
            TextView noteView = this.noteText;
            TextViewBindingAdapter.setText(noteView, noteView.getResources().getString(R.string.loyalty_points_balance_reward));
        }
        if (((dirtyFlags & 0x621L) != 0)) {
            // Also runs on currency-only changes, since statusDescription and priceString come
            // from the 0x621 block.
            LoyaltyViewExtensions.setFormattedText(this.actionText, statusDescription, priceString);
        }
        if (((dirtyFlags & 0x680L) != 0)) {
            // Tier progress comes from slot 7 and is unboxed to 0 when missing.
            this.secondaryProgressBar.setProgress(tierProgress);
        }
        if (((dirtyFlags & 0x700L) != 0)) {
            // The spinner follows the loading value; 0x700 leaves out the error bit because error
            // does not affect it.
            ViewBindingsKt.setVisible(this.spinner, loading);
        }
    }

}
