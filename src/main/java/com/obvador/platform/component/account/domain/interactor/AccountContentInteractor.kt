package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.Optional
import com.obvador.platform.component.account.domain.model.AccountContentItem
import com.obvador.platform.component.account.domain.repository.AccountsRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import com.obvador.platform.user.domain.interactor.GetUser
import io.reactivex.Observable

/**
 * Default [ObserveAccountLinks] implementation.
 *
 * @property accountContentRepository The [AccountsRepository].
 * @property observeCurrentCountryConfig The [ObservableCountryConfigProvider].
 * @property observeIsUserLoggedIn The [ObserveIsUserLoggedIn] interactor.
 * @property observeProfileChanges The [ProfileStore].
 * @property getUser The [GetUser].
 *
 */
class AccountContentInteractor(
    private val accountContentRepository: AccountsRepository,
    private val observeCurrentCountryConfig: ObservableCountryConfigProvider,
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
    private val observeProfileChanges: ProfileStore,
    private val getUser: GetUser
) : ObserveAccountLinks {

    /**
     * Observes the account content, fetching it again whenever the profile, the login status
     * or the country config changes.
     *
     * @return an observable that emits [Optional.None] and then the fetched content.
     */
    override fun observeAccountLinks(): Observable<Optional<PoqResult<List<AccountContentItem>, Notice>>> =
        Observable.combineLatest(
            observeProfileChanges.observeProfile()
                .map(EmptyModelConsumer)
                .startWith(Unit),

            observeIsUserLoggedIn().distinctUntilChanged(),

            observeCurrentCountryConfig.observeCountryConfig(),
            CountryConfigSelector
        ).switchMap { countryConfig ->
            Observable.concat(
                Observable.just(Optional.None),
                accountContentRepository.fetchAccounts(
                    Authentication(
                        countryConfig,
                        getUser.execute()
                    )
                ).toObservable().map(AccountContentWrapper)
            )

        }

}
