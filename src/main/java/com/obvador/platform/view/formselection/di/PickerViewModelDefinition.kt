/*
 * Builds the form picker controller from the shared MainAddToCartViewModel, a domain-to-UI form
 * mapper and the SelectForm interactor. The main view model is found exactly as in
 * AddToCartViewModelDefinition: the hosting activity's ViewModelStore is tried first, and the
 * global Koin container is used only if that throws. When the activity route succeeds, the picker
 * and the add-to-cart form therefore hold the same instance for the same activity.
 */
package com.obvador.platform.view.formselection.di

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.selection.domain.interactor.SelectForm
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.formselection.form.mapper.DomainToUiListFormWithStockMapper
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerController
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Provides an [FormPickerInteractor] instance.
 */
internal object PickerViewModelDefinition : (Scope, ParametersHolder) -> FormPickerInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): FormPickerInteractor {
        // The first parameter must be a Context. It is used to reach the activity and, on
        // fallback, as the Koin parameters.
        val (context: Context) = params
        val mainViewModel = try {
            // Shares the view model held by the hosting activity
            val activity = context.getFragmentActivity2()
            val viewModelClass = MainAddToCartViewModel::class as KClass<out ViewModel>
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // Because the default key is based on the class, this lookup and the one in
            // AddToCartViewModelDefinition hit the same store entry.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java) as MainAddToCartViewModel
        } catch (error: Exception) {
            // This branch is reached on any Exception from the activity route, and the result then
            // lives outside the activity's store.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(null, context.toKoinParameters(null))
        }
        val domainToUiMapper = scope.get<DomainToUiListFormWithStockMapper>()
        val selectForm = scope.get<SelectForm>()

        return FormPickerController(
            mainAddToCartViewModel = mainViewModel,
            domainToUiListFormWithStockMapper = domainToUiMapper,
            processFormSelection = selectForm
        )
    }
}
