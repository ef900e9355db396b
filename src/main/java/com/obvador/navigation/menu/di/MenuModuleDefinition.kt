/*
 * Registers Koin factories for the menu callbacks, the cart badge view, its view model and the
 * menu item handler. Each is registered twice with the same factory object: once without a
 * qualifier and once named "Platform" plus the interface's class name. Resolving MenuCallbacks
 * takes a Context parameter and passes it on when resolving the badge view and the handler. Those
 * in turn resolve navigators from the context's fragment activity. Every definition is a factory,
 * so each lookup builds a new object graph.
 */
package com.obvador.navigation.menu.di

import android.content.Context
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.MenuItemHandler
import com.obvador.app.platform.view.base.NavigationMenuListener
import com.obvador.navigation.menu.CartBadgeMenu
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.cartbadge.navigation.CartBadgeNavigator
import com.obvador.platform.cartbadge.view.CartBadgeView
import com.obvador.platform.cartbadge.view.CartBadgeViewImpl
import com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel
import com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModelImpl
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definitions for the module
 */
object MenuModuleDefinition {

    /**
     * Configures the module
     * @param module Koin module
     */
    fun configure(module: Module) {
        // The caller must pass a Context as the first parameter, because MenuFactory destructures
        // it from the parameters.
        module.factory<MenuCallbacks> { MenuFactory(this, it) }

        // For example, this qualifier is "Platform" followed by
        // "com.obvador.navigation.menu.MenuCallbacks", and it resolves to the same factory as the
        // unqualified binding.
        module.factory<MenuCallbacks>(named("Platform" + MenuCallbacks::class.java.name)) { MenuFactory(this, it) }

        module.factory<CartBadgeView> { CartBadgeViewFactory(this, it) }

        module.factory<CartBadgeView>(named("Platform" + CartBadgeView::class.java.name)) { CartBadgeViewFactory(this, it) }

        module.factory<CartBadgeViewModel> { CartBadgeViewModelFactory(this, it) }

        module.factory<CartBadgeViewModel>(named("Platform" + CartBadgeViewModel::class.java.name)) { CartBadgeViewModelFactory(this, it) }

        module.factory<MenuItemHandler> { MenuHandlerFactory(this, it) }

        module.factory<MenuItemHandler>(named("Platform" + MenuItemHandler::class.java.name)) { MenuHandlerFactory(this, it) }
    }

    /**
     * Creates a [MenuCallbacks]
     */
    object MenuFactory : (Scope, ParametersHolder) -> MenuCallbacks {
        override fun invoke(scope: Scope, params: ParametersHolder): MenuCallbacks {
            // Takes the first injected parameter as the Context.
            val (context: Context) = params
            // These lookups are unqualified, so they use the unqualified bindings. The context is
            // forwarded because both of those factories destructure it.
            val cartBadgeView = scope.get<CartBadgeView> { parametersOf(context) }
            val menuHandler = scope.get<MenuItemHandler> { parametersOf(context) }
            return CartBadgeMenu(context, cartBadgeView, menuHandler)
        }
    }

    /**
     * Creates a [CartBadgeView]
     */
    object CartBadgeViewFactory : (Scope, ParametersHolder) -> CartBadgeView {

        override fun invoke(scope: Scope, params: ParametersHolder): CartBadgeView {
            val (context: Context) = params

            // The navigator is given the fragment activity derived from the context, not the
            // context itself.
            val cartBadgeNavigator =
                    scope.get<CartBadgeNavigator> { parametersOf(context.getFragmentActivity()) }

            // Resolved with no parameters, which CartBadgeViewModelFactory accepts because it
            // ignores its params.
            val cartBadgeViewModel = scope.get<CartBadgeViewModel>()

            return CartBadgeViewImpl(
                cartBadgeNavigator,
                cartBadgeViewModel
            )
        }
    }

    /**
     * Cart badge view model factory
     */
    object CartBadgeViewModelFactory : (Scope, ParametersHolder) -> CartBadgeViewModel {

        /**
         * Parameters are ignored. The single constructor dependency is resolved from the scope by
         * the type Kotlin infers for the constructor argument.
         */
        override fun invoke(scope: Scope, params: ParametersHolder): CartBadgeViewModel =
            CartBadgeViewModelImpl(
                scope.get()
            )
    }

    /**
     * Menu handler factory
     */
    object MenuHandlerFactory : (Scope, ParametersHolder) -> MenuItemHandler {
        override fun invoke(scope: Scope, params: ParametersHolder): MenuItemHandler {
            val (context: Context) = params
            // As with the badge navigator, Navigator is built from the fragment activity behind
            // the passed context.
            val navigator = scope.get<Navigator> {
                parametersOf(context.getFragmentActivity())
            }
            // Wraps the navigator so that menu item selections are handled by
            // NavigationMenuListener.
            return NavigationMenuListener(navigator)
        }
    }
}
