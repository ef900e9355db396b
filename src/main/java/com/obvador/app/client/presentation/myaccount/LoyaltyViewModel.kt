/*
 * Drives the loyalty screen by turning the account profile into tier visuals, balances and
 * activation flags held in LiveData, and by sending the hot-cash activation request.
 * loadAccountDetails first publishes the account info, then fetches the account details. A failed
 * fetch, or a profile without loyalty data, falls back to the base-tier empty state; otherwise
 * showLoyaltyData fills the tier and balance fields. The load also keeps campaignId, customerId
 * and accountNumber, which activateHotCash maps into its request, so before any successful load
 * they are passed as null. A successful activation signals success and reloads the details, while
 * a failure only signals an error.
 */
package com.obvador.app.client.presentation.myaccount

import androidx.lifecycle.MutableLiveData
import com.boxlunch.android.R
import com.obvador.app.client.domain.AccountDetailsUseCase
import com.obvador.app.client.domain.interactor.ActivateHotCashInteractor
import com.obvador.app.client.domain.interactor.HotTopicAccountInteractor
import com.obvador.app.client.domain.interactor.LoyaltyTierPointsProvider
import com.obvador.app.client.domain.model.Customer
import com.obvador.app.client.domain.models.HotTopicCustomProfile
import com.obvador.app.client.domain.models.HotTopicLoyaltyData
import com.obvador.app.client.domain.models.LoyaltyTier
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyCampaignMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyTierColorMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyTierIconMapper
import com.obvador.app.client.presentation.loyalty.model.LoyaltyPoints
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class LoyaltyViewModel(
    private val getAccountDetails: AccountDetailsUseCase,
    private val getLoyaltyEarningRatePoints: LoyaltyTierPointsProvider,
    private val loyaltyTierIconDrawableResourceMapper: LoyaltyTierIconMapper,
    private val getFullName: HotTopicAccountInteractor,
    private val loyaltyTierColorResourceMapper: LoyaltyTierColorMapper,
    private val activateHotCash: ActivateHotCashInteractor,
    private val uiToDomainActivateHotCashRequestMapper: LoyaltyCampaignMapper
) : BaseViewModel(), LoyaltyView {

    override val tierIcon = MutableLiveData<Int>()
    override val hotCashState = MutableLiveData<Customer>()
    val tierColor = MutableLiveData<Int>()
    override val gradientBackground = MutableLiveData<Int>()
    val tier = MutableLiveData<LoyaltyTier>()
    override val pointsAvailable = MutableLiveData<Int>()
    override val primaryColor = MutableLiveData<Int>()
    override val secondaryColor = MutableLiveData<Int>()
    val earningRate = MutableLiveData<LoyaltyPoints>()
    override val loading = MutableLiveData<Boolean>()
    override val hotCashAmount = MutableLiveData<Int>()
    override val rewardAmount = MutableLiveData<Int>()
    override val activated = MutableLiveData<Boolean>()
    override val activationRequired = MutableLiveData<Boolean>()
    override val inProgress = MutableLiveData<Boolean>()
    override val successEvent = SingleEventLiveData<Unit>()
    override val errorEvent = SingleEventLiveData<Unit>()

    /**
     * Backs isEmpty(). It is set true when the fetch fails or no loyalty data exists; otherwise it
     * is copied from tierCustomDetailsUnavailable.
     */
    private val empty = MutableLiveData<Boolean>()

    /**
     * These are read only by activateHotCash. showEmptyState does not clear them, so values from
     * an earlier load stay in place.
     */
    private var campaignId: String? = null
    private var accountNumber: String? = null
    private var customerId: String? = null

    /**
     * Returns the backing field itself, with its type widened from the LiveData declared by
     * LoyaltyView to MutableLiveData.
     */
    override fun isEmpty(): MutableLiveData<Boolean> = empty

    /**
     * This when has no else branch, so a new LoyaltyTier value stops this and the two colour
     * helpers below from compiling until it is mapped.
     */
    private fun gradientBackgroundForTier(tier: LoyaltyTier): Int {
        return when (tier) {
            LoyaltyTier.BASE -> R.drawable.loyalty_tier_gradient_background_base
            LoyaltyTier.MID -> R.drawable.loyalty_tier_gradient_background_mid
            LoyaltyTier.VIP -> R.drawable.loyalty_tier_gradient_background_vip
        }
    }

    private fun primaryColorForTier(tier: LoyaltyTier): Int {
        return when (tier) {
            LoyaltyTier.BASE -> R.color.loyalty_base_color
            LoyaltyTier.MID -> R.color.loyalty_mid_color
            LoyaltyTier.VIP -> R.color.loyalty_vip_color
        }
    }

    private fun secondaryColorForTier(tier: LoyaltyTier): Int {
        return when (tier) {
            LoyaltyTier.BASE -> R.color.loyalty_base_secondary_color
            LoyaltyTier.MID -> R.color.loyalty_mid_secondary_color
            LoyaltyTier.VIP -> R.color.loyalty_vip_secondary_color
        }
    }

    /**
     * Only empty, gradient and icon are set to base-tier values, so the other fields keep whatever
     * an earlier load put there.
     */
    private fun showEmptyState() {
        empty.value = true
        gradientBackground.value = R.drawable.loyalty_tier_gradient_background_base
        tierIcon.value = R.drawable.ic_base
    }

    override fun loadAccountDetails() {
        loading.value = true
        // Set synchronously, before the fetch result arrives.
        hotCashState.value = getFullName.getAccountInfo()

        getAccountDetails.fetchAccountDetails()
                .subscribe {
                    // loading is cleared for both outcomes before branching.
                    loading.value = false
                    if (it.isSuccess) {
                        // The as? cast yields null for any other profile type, which leads to the
                        // empty state just like a missing loyaltyData.
                        val loyaltyData = it.data.custom as? HotTopicCustomProfile
                        // The email is kept in accountNumber, which activateHotCash passes to the
                        // request mapper.
                        accountNumber = it.data.email

                        with(loyaltyData?.loyaltyData) {
                            if (this == null) {
                                showEmptyState()
                            } else {
                                showLoyaltyData(this)
                            }
                        }
                    } else {
                        showEmptyState()
                    }
                }
                .addTo(compositeDisposable)
    }

    override fun activateHotCash() {
        inProgress.value = true
        // The values come from the last load and may be null if no load has supplied them.
        val request =
            uiToDomainActivateHotCashRequestMapper.toCampaignRequest(campaignId, accountNumber, customerId)

        // Results are observed on the main thread because the subscriber sets LiveData values
        // directly.
        activateHotCash.activateHotCash(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                inProgress.value = false

                when (it) {
                    is PoqResult.Success -> {
                        // successEvent fires before the reload starts, so observers get it just as
                        // loading turns true again.
                        successEvent.value = Unit
                        // Reload the account details after a successful activation
                        loadAccountDetails()
                    }
                    is PoqResult.Failure -> errorEvent.value = Unit
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * The tier drives the icon, colours, gradient and earning rate, while the amounts and flags
     * are copied as they are.
     */
    private fun showLoyaltyData(loyaltyData: HotTopicLoyaltyData) {
        // empty follows the record's flag, so loyalty data can still show the empty view even
        // though the tier visuals are filled.
        empty.value = loyaltyData.tierCustomDetailsUnavailable
        tier.value = loyaltyData.loyaltyTier
        tierIcon.value = loyaltyTierIconDrawableResourceMapper.toIconResource(loyaltyData.loyaltyTier)
        tierColor.value = loyaltyTierColorResourceMapper.toColorResource(loyaltyData.loyaltyTier)
        gradientBackground.value = gradientBackgroundForTier(loyaltyData.loyaltyTier)
        primaryColor.value = primaryColorForTier(loyaltyData.loyaltyTier)
        secondaryColor.value = secondaryColorForTier(loyaltyData.loyaltyTier)
        pointsAvailable.value = loyaltyData.pointsAvailable
        // The provider's rate for the tier is wrapped in LoyaltyPoints for the view.
        earningRate.value = LoyaltyPoints(getLoyaltyEarningRatePoints.getTierRate(loyaltyData.loyaltyTier))
        rewardAmount.value = loyaltyData.rewardAmount
        hotCashAmount.value = loyaltyData.hotCashAmount
        activated.value = loyaltyData.isActivated
        activationRequired.value = loyaltyData.isActivationRequired
        // Stored for the next activateHotCash request.
        campaignId = loyaltyData.campaignId
        customerId = loyaltyData.customerId
    }
}
