/*
 * Builds the list of form mappers that Koin serves as "FormListName": three built-in pairs keyed
 * by field type, each a DefaultNetworkFormMapper wrapping a constructor object, and then all pairs
 * from the list bound under "CustomFormListName".
 */
package com.obvador.app.client.di.modules.component.product.selection.data

import com.obvador.platform.component.product.selection.data.datasource.network.mapper.DefaultNetworkFormMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FormListFactory : (Scope, ParametersHolder) -> List<Pair<String, Any>> {
    /**
     * The custom list is resolved from the scope on every call, and Koin throws if nothing is
     * bound under that qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): List<Pair<String, Any>> {
        // Built-in form mappers, followed by the custom ones registered under "CustomFormListName"
        return listOf<Pair<String, Any>>(
            Pair("colour", DefaultNetworkFormMapper(ColourFormConstructor)),
            Pair("size", DefaultNetworkFormMapper(SizeFormConstructor)),
            Pair("inseam", DefaultNetworkFormMapper(InseamFormConstructor))
        ) + scope.get<List<Pair<String, Any>>>(named("CustomFormListName"))
    }
}
