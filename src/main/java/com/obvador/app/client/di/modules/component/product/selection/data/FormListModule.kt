/*
 * Registers FormListFactory as a Koin factory under "FormListName", so each resolution builds a
 * new list.
 */
package com.obvador.app.client.di.modules.component.product.selection.data

import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object FormListModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.defineFormList()
    }

    private fun Module.defineFormList() {
        factory(named("FormListName"), definition = FormListFactory)
    }
}
