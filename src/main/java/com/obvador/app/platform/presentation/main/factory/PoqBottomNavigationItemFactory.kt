/*
 * Builds the bottom navigation items, each with icon and title ids and, for some slots, a badge
 * driven by a flow. The first slot is chosen from the same flag and country-config check that
 * picks the account fragment. In the new-account case it gets a dot badge. That badge comes from
 * an AccountViewModel's badgeTotal LiveData, turned into a flow and mapped to true while the total
 * is above zero. The fourth slot shows a count from one of two wishlist sources, chosen by
 * useWishlistV3. The third slot is always null.
 */
package com.obvador.app.platform.presentation.main.factory

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.obvador.app.platform.BottomNavigationDrawableIds
import com.obvador.app.platform.StyleIds
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.main.models.BadgeObservable
import com.obvador.app.platform.presentation.main.models.BottomNavigationItem
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.wishlist.domain.interactor.WishlistCount
import com.obvador.platform.component.wishlistv3.domain.interactor.ObserveWishlistItemCount
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow

import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

class PoqBottomNavigationItemFactory @Inject constructor(
    private val observeFavouritesCount: WishlistCount,
    private val countryConfigRepository: CountryConfigRepository,
    @Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean,
    @Named("useWishlistV3") private val useWishlistV3: Boolean,
    private val observeWishlistItemCount: ObserveWishlistItemCount

) : BottomNavigationItemFactory, KoinComponent {
    /**
     * Neither the alternate nor the default item carries a badge.
     */
    private fun createAlternateNavigationItem() =
        BottomNavigationItem(StyleIds.alternateIcon, BottomNavigationDrawableIds.alternateTitle)

    private fun createDefaultNavigationItem() =
        BottomNavigationItem(StyleIds.defaultIcon, BottomNavigationDrawableIds.defaultTitle)

    private fun createAccountNavigationItem(context: Context): BottomNavigationItem {
        val accountViewModelBadge = BottomNavigationDrawableIds.accountTitle
        // Uses the activity's view model when the context belongs to one, else the root Koin scope
        val accountViewModel: AccountViewModel = try {
            // Any Exception thrown in this block, whether finding the activity, building the model
            // or the cast below, falls through to the root-scope lookup.
            val activity: ComponentActivity = context.getFragmentActivity2()
            val viewModelClass = AccountViewModel::class
            val parameters = toKoinParameters(activity, null)
            // ViewModelProvider returns the instance already held in the activity's store, and
            // uses KoinViewModelFactory only when none exists yet. Other users of that store
            // therefore share the same model.
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters),
                activity.defaultViewModelCreationExtras
            ).get(viewModelClass.java as Class<ViewModel>) as AccountViewModel
        } catch (e: Exception) {
            // The fallback builds its parameters from the plain context, because no activity could
            // be used.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get(AccountViewModel::class, null, toKoinParameters(context, null))
        }
        return BottomNavigationItem(
            StyleIds.accountIcon,
            accountViewModelBadge,
            BadgeObservable.Dot(
                MappedCountFlow(accountViewModel.badgeTotal.asFlow())
            )
        )
    }

    /**
     * Checked in order. With useNewMoreTabAndAccount on, the account item is built and the country
     * config is never read. Otherwise, myAccountEnabled picks the alternate item over the default
     * one.
     */
    override fun createFirstNavigationItem(context: Context) = when {
        useNewMoreTabAndAccount -> createAccountNavigationItem(context)
        countryConfigRepository.getCurrentCountryConfig().myAccountEnabled -> createAlternateNavigationItem()
        else -> createDefaultNavigationItem()
    }

    override fun createSecondNavigationItem(context: Context) =
        BottomNavigationItem(StyleIds.secondIcon, BottomNavigationDrawableIds.secondTitle)

    /**
     * The third slot never has an item.
     */
    override fun createThirdNavigationItem(context: Context): BottomNavigationItem? = null

    /**
     * Count badge from the V3 item count when that flag is on, else from the older favourites
     * count, changed to a flow.
     */
    override fun createFourthNavigationItem(context: Context) =
        BottomNavigationItem(
            StyleIds.fourthIcon,
            BottomNavigationDrawableIds.fourthTitle,
            BadgeObservable.Count((if (useWishlistV3) observeWishlistItemCount() else observeFavouritesCount.getCount()).asFlow())
        )

    override fun createFifthNavigationItem(context: Context) =
        BottomNavigationItem(StyleIds.fifthIcon, BottomNavigationDrawableIds.fifthTitle)

    /**
     * Wraps an Int flow as a Boolean flow that is true for positive values, so 3 or 1 emit true
     * and 0 or -1 emit false. It is cold: the wrapped flow is collected only when this one is.
     */
    class MappedCountFlow(
        private val flow: Flow<Int>
    ) : Flow<Boolean> {
        class MappedCountCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Int> {
            override suspend fun emit(value: Int) {
                // Each upstream value gives exactly one emission. Equal results are not merged, so
                // counts 2 then 5 emit true twice.
                collector.emit(value > 0)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each call wraps the downstream collector anew, so every collector runs its own
            // collection of the wrapped flow.
            flow.collect(MappedCountCollector(collector))
        }
    }
}
