package com.obvador.platform.component.product.selection.domain

import com.obvador.platform.component.product.selection.domain.model.Form

/**
 * Checks whether [List] of [Form.id] contains all of [List] of [Form].
 *
 * @param formList list to check
 */
fun List<String>.containsAllFormIds(formList: List<Form>): Boolean {
    // True when formList is empty. Duplicates are ignored, so it only checks that each id appears
    // at least once.
    return this.containsAll(formList.map { it.id })
}

/**
 * Checks whether [List] of [Form.id] contains [Form].
 *
 * @param form form to check
 */
fun List<String>.containsFormId(form: Form): Boolean {
    return any { it == form.id }
}
