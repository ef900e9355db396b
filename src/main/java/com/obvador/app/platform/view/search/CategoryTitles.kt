/*
 * Extension functions that join a ProductSearchItem's tags into one string: the first tag is
 * appended as is and each later tag goes through a format string resource, so the separator lives
 * in resources. For example, tags A and B give "A" followed by B as the format renders it. The
 * title variant then adds imageUrl in the same format, or uses imageUrl alone when tags is null.
 */
package com.obvador.app.platform.view.search

import android.content.Context
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.search.SearchStringIds

fun ProductSearchItem.buildParentCategoryTitle(context: Context): String {
    val parentCategoryTitle = StringBuilder()
    this.tags?.let {
        var isFirst = true
        it.forEach { tag ->
            if (isFirst) {
                isFirst = false
                parentCategoryTitle.append(tag)
            } else {
                parentCategoryTitle.append(
                    context.getString(SearchStringIds.PARENT_TITLE_FORMAT, tag)
                )
            }
        }
        parentCategoryTitle.append(
            context.getString(SearchStringIds.PARENT_TITLE_FORMAT, this.imageUrl)
        )
    } ?: run {
        parentCategoryTitle.append(this.imageUrl)
    }
    return parentCategoryTitle.toString()
}

/**
 * Same joining as the title builder without the trailing imageUrl, so a null or empty tags list
 * yields an empty string.
 */
fun ProductSearchItem.buildParentCategoryPath(context: Context): String {
    val parentCategoryTitle = StringBuilder()
    this.tags?.let {
        var isFirst = true
        it.forEach { tag ->
            if (isFirst) {
                isFirst = false
                parentCategoryTitle.append(tag)
            } else {
                parentCategoryTitle.append(context.getString(SearchStringIds.PARENT_PATH_FORMAT, tag))
            }
        }
    }
    return parentCategoryTitle.toString()
}
