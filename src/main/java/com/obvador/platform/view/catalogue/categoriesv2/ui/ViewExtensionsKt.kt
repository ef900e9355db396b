/*
 * Extension functions that set a category row's image visibility, indent padding and content
 * description from nullable inputs. Each function leaves the view unchanged when its key input is
 * null.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.view.View
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesIcons
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesTextIds

fun View.setImageVisibility(
    isThereParentWithImage: Boolean?,
    ownImage: String?,
) {
    if (isThereParentWithImage == null) return
    // With no own image, INVISIBLE keeps the space when a parent has an image so rows line up,
    // while GONE frees it otherwise.
    visibility = when (ownImage) {
        null -> if (isThereParentWithImage) View.INVISIBLE else View.GONE
        else -> View.VISIBLE
    }
}

fun View.setLevelPadding(level: Int?) {
    if (level != null) {
        // The indent grows linearly: level 2 gives twice the icon dimension as left padding, and
        // the other sides are set to 0.
        setPadding(
            context.resources.getDimensionPixelSize(CategoriesIcons.categoriesIcon) * level,
            0,
            0,
            0
        )
    }
}

fun View.setCategoryContentDescription(
    categoryContentDescriptionName: String?,
    categoryContentDescriptionHasSubcategories: Boolean?,
    categoryContentDescriptionIsExpanded: Boolean?
) {
    if (categoryContentDescriptionName != null) {
        var contentDescription = categoryContentDescriptionName
        // The state suffix is added only for categories with subcategories, and a null isExpanded
        // reads as collapsed.
        if (categoryContentDescriptionHasSubcategories == true) {
            contentDescription += if (categoryContentDescriptionIsExpanded == true) {
                " ${resources.getString(CategoriesTextIds.expandedStateDescription)}"
            } else {
                " ${resources.getString(CategoriesTextIds.collapsedStateDescription)}"
            }
        }
        setContentDescription(contentDescription)
    }
}
