/*
 * Declares one method that builds a new BagViewModel.
 */
package com.obvador.platform.addtobag.factory

import com.obvador.app.platform.presentation.bag.viewmodel.BagViewModel

interface AddToBagFactory {
    fun create(): BagViewModel
}
