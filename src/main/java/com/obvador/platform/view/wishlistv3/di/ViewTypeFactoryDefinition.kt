/*
 * Koin definition that creates a DefaultCustomViewHolderFactory whenever a CustomViewHolderFactory
 * is resolved.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.DefaultCustomViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewTypeFactoryDefinition : Function2<Scope, ParametersHolder, CustomViewHolderFactory> {

    /**
     * Neither the scope nor the parameters are used, so each resolution simply constructs a new
     * instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DefaultCustomViewHolderFactory()
}
