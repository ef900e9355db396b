package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Profile
import io.reactivex.functions.Function

/**
 * Kotlin object that maps each profile change to [Unit].
 */
internal object EmptyModelConsumer : Function<Profile, Unit> {
    /**
     * Returns Unit for every profile, so combineLatest sees each profile emission as a trigger to
     * fetch again.
     */
    override fun apply(profile: Profile) {
        // User profile ignored. We only need the event when emits, no need any profile information
    }
}
