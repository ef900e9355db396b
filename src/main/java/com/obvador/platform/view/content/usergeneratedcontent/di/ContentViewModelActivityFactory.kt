/*
 * Builds the report-content view model and wires it to a UserGeneratedContentController held in
 * the hosting activity's ViewModelStore. The Context parameter is turned into a FragmentActivity,
 * and that activity's store, default creation extras and Koin scope feed a KoinViewModelFactory,
 * so while the store keeps the controller, every resolution from that activity reuses it. If any
 * Exception is thrown on that path, the controller comes from the root Koin scope instead and is
 * not kept in the activity's store. The form validator, the suspend interactor and the analytics
 * tracker are plain lookups in the calling scope.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalytics
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcSuspendInteractor
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.account.inputform.validator.FormValidator
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.PoqReportContentViewModel
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentActions
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * [ContentViewModelActivityFactory] is the factory that will inject the view model [UserGeneratedContentViewModel]
 * into [UserGeneratedContentActions]
 */
@Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
internal object ContentViewModelActivityFactory : (Scope, ParametersHolder) -> UserGeneratedContentActions {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UserGeneratedContentActions {

        // The first resolution parameter must be a Context. It is used to find the activity and,
        // on the fallback path, to build the parameters passed to the root scope.
        val (context: Context) = parameters
        // These lookups happen before the try block, so if a definition is missing the resolution
        // fails outright instead of switching to the fallback.
        val formValidator: FormValidator = scope.get()
        val suspendInteractor: UgcSuspendInteractor = scope.get()
        // Only Exception subclasses thrown inside this block lead to the fallback; other
        // Throwables propagate to the caller.
        val controller = try {
            val activity = context.getFragmentActivity()
            val viewModelClass = UserGeneratedContentController::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            // Here the controller's parameters are built from the activity, while the fallback
            // builds them from the original Context.
            val koinParameters = activity.toKoinParameters(null)
            val viewModelJavaClass = viewModelClass.java
            // The factory gets the activity's Koin scope, not the scope passed to invoke, so the
            // controller is resolved where the activity's own definitions are visible.
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, koinParameters)
            // ViewModelProvider returns the instance already stored under this class key and calls
            // the factory only the first time. Both casts are unchecked because the provider works
            // on Class<ViewModel>, which is why that warning is suppressed.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelJavaClass as Class<ViewModel>) as UserGeneratedContentController
        } catch (exception: Exception) {
            // Falls back to the root scope when the view model cannot be obtained from the activity
            KoinJavaComponent.getKoin().scopeRegistry.rootScope
                .get<UserGeneratedContentController>(null, context.toKoinParameters(null))
        }
        val analytics: UgcAnalytics = scope.get()
        // The controller goes in as userGeneratedContentViewModel, so on the activity path the
        // report model works on the same controller instance that other lookups from that activity
        // receive.
        return PoqReportContentViewModel(
            validator = formValidator,
            reportUserGeneratedContent = suspendInteractor,
            userGeneratedContentViewModel = controller,
            tracker = analytics
        )
    }
}
