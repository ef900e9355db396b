package com.obvador.platform.view.addtowishlistv3.factory

import android.content.Context
import com.obvador.platform.view.addtowishlistv3.viewmodel.AddToWishlistViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Resolves the button view model from Koin with the button's context.
 */
class WishlistFactoryImpl : WishlistFactory, KoinComponent {

    override fun create(context: Context): AddToWishlistViewModel = get { parametersOf(context) }
}
