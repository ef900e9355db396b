package com.obvador.platform.component.onboarding.domain.interactor

import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Use Case that retrieves information to display a [Onboarding] screen.
 */
interface GetOnboarding {
    /**
     * Executes this [GetOnboarding].
     */
    fun execute(): Single<PoqResult<Onboarding, Notice>>
}
