/*
 * Koin module for presentation parts: dialog presenters built from an activity the caller
 * supplies, a snackbar presenter sized from resources, a price view model that wraps the platform
 * one, and a price formatter. PresentationModule returns the same module value through getModule.
 */
package com.obvador.app.client.di.modules

import androidx.appcompat.app.AppCompatActivity
import com.boxlunch.android.R
import com.obvador.app.client.presentation.system.ActivityDialogPresenter
import com.obvador.app.client.presentation.system.SnackbarPresenterImpl
import com.obvador.app.client.view.price.PriceFormatter
import com.obvador.app.client.view.price.PriceViewModelWrapper
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import android.content.res.Resources
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Both dialog factories expect the AppCompatActivity as an injection parameter passed with
 * parametersOf. One is bound to AlertDialogView, the other to ActivityDialogPresenter itself.
 */
val presentationModule: Module = module {

    /**
     * AlertDialog definition
     */
    factory<AlertDialogView> { (dialogDelegate: AppCompatActivity) ->
        ActivityDialogPresenter(dialogDelegate)
    }

    /**
     * Presenter: system dialogs
     */
    factory { (activity: AppCompatActivity) ->
        ActivityDialogPresenter(activity)
    }

    /**
     * Snackbar presenter, with its dimensions read from the resources.
     */

    factory<SnackBarView> {
        // Both dimensions are read in pixels from the Resources in the graph, each time a
        // presenter is built.
        SnackbarPresenterImpl(
            isBottomBarNavigation = true,
            bottomNavigationHeight = get<Resources>().getDimensionPixelSize(R.dimen.bottom_navigation_height),
            snackBarStoriesElevation =
            get<Resources>().getDimensionPixelSize(R.dimen.snackbar_stories_elevation)
        )
    }

    factory<PriceViewModelContract> {
        // Wraps the PriceViewModelContract bound under the Platform-prefixed class-name qualifier,
        // which is a different binding from this unqualified one.
        PriceViewModelWrapper(
            platformViewModel = get(
                qualifier = named(StringQualifier("").value + "Platform" + PriceViewModelContract::class.java.name)
            )
        )
    }
    factory<PriceFormatter> { PriceFormatter() }
}

object PresentationModule {
    fun getModule() = presentationModule
}
