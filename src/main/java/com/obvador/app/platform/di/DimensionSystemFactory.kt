/*
 * Koin factory for the snack bar view, configured for screens that show bottom navigation.
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.app.platform.presentation.system.SnackBarPresenter
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.presentation.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DimensionSystemFactory : Function2<Scope, ParametersHolder, SnackBarView> {
    /**
     * Both sizes come from the Resources definition in this scope. getDimensionPixelSize converts
     * each dimension to whole pixels, so the bottom bar height and the elevation are integers.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SnackBarView = SnackBarPresenter(
        isBottomBarNavigation = true,
        bottomNavigationHeight = scope.get<Resources>().getDimensionPixelSize(R.dimen.base_100),
        snackBarStoriesElevation = scope.get<Resources>().getDimensionPixelSize(R.dimen.base_500)
    )
}
