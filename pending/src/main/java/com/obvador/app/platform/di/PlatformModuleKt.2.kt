package com.obvador.app.platform.di

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.system.ActivityDialogView
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.app.platform.util.ChoiceDialogHostImpl
import com.obvador.app.platform.util.DelayedVisibilityListener
import com.obvador.app.platform.util.PendingDialogRequest
import com.obvador.app.platform.util.ProgressDialogHelper
import com.obvador.app.platform.util.SystemHelper
import com.obvador.app.platform.util.VisibilityListener
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each type is registered twice: once unqualified and once under a "Platform"-prefixed qualifier.
private val platformModule = module {

    // Callers must pass an AppCompatActivity in parametersOf; resolving without it fails when the
    // destructured parameter is read.
    factory<VisibilityListener> { (activity: AppCompatActivity) ->
        val progressDialogHelper = get<ProgressDialogHelper> { parametersOf(activity) }
        DelayedVisibilityListener(progressDialogHelper)
    }

    // This resolves the unqualified ProgressDialogHelper, so overriding only the
    // Platform-qualified helper does not affect it.
    factory<VisibilityListener>(named("Platform" + VisibilityListener::class.java.name)) { (activity: AppCompatActivity) ->
        val progressDialogHelper = get<ProgressDialogHelper> { parametersOf(activity) }
        DelayedVisibilityListener(progressDialogHelper)
    }

    factory<ProgressDialogHelper> { (activity: AppCompatActivity) -> ProgressDialogHelper(activity) }

    factory<ProgressDialogHelper>(named("Platform" + ProgressDialogHelper::class.java.name)) { (activity: AppCompatActivity) ->
        ProgressDialogHelper(
            activity
        )
    }

    // Every binding here is a factory, so each resolution builds a new instance tied to the
    // activity passed in.
    factory<SystemHelper> { (activity: AppCompatActivity) ->
        val activityDialogView = get<ActivityDialogView>(parameters = { parametersOf(activity) })
        // ActivityDialogView is resolved with the same activity first because PendingDialogRequest
        // takes it as its only dependency.
        PendingDialogRequest(activityDialogView)
    }

    factory<SystemHelper>(named("Platform" + SystemHelper::class.java.name)) { (activity: AppCompatActivity) ->
        val activityDialogView = get<ActivityDialogView>(parameters = { parametersOf(activity) })
        PendingDialogRequest(activityDialogView)
    }

    factory<ActivityDialogView> { (activity: AppCompatActivity) -> ActivityDialogView(activity) }

    factory<ActivityDialogView>(named("Platform" + ActivityDialogView::class.java.name)) { (activity: AppCompatActivity) ->
        ActivityDialogView(
            activity
        )
    }

    factory<ChoiceDialogHost> { (activity: AppCompatActivity) -> ChoiceDialogHostImpl(activity) }

    factory<ChoiceDialogHost>(named("Platform" + ChoiceDialogHost::class.java.name)) { (activity: AppCompatActivity) ->
        ChoiceDialogHostImpl(
            activity
        )
    }

}

fun getPlatformModule(): Module = platformModule
