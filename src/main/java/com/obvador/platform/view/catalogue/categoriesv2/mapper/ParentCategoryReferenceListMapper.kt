package com.obvador.platform.view.catalogue.categoriesv2.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.view.catalogue.categoriesv2.model.ParentCategoryReference
import com.obvador.platform.view.catalogue.categoriesv2.model.UiCategory

/**
 * Mapper to change an UI category to a list of parent category reference
 *
 */
class ParentCategoryReferenceListMapper : Mapper<List<ParentCategoryReference>, UiCategory> {

    override fun map(origin: UiCategory): List<ParentCategoryReference> {
        // The parent comes first, then its own ancestors, so the list runs nearest to root.
        // Example: parent B of A gives [B, A].
        return listOf(ParentCategoryReference(origin.id, origin.imageUrl != null))
            .plus(origin.parentCategoryReferenceList).toList()
    }
}
