package com.obvador.platform.view.formselection.form.picker.view.image.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Renders a form picker small image list.
 *
 * @param modifier Allows to customize aspects of the component.
 * @param contentPadding PaddingValues to be applied to the whole content.
 * @param formList List of forms to render.
 * @param state The state object to be used to control or observe the list’s state.
 * @param selectFormAction A lambda to be triggered when a form item is selected by the user.
 */
@Composable
fun FormPickerSmallImage(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues =  PaddingValues(),
    formList: List<UiFormWithStock>,
    state: LazyListState,
    selectFormAction: (Form) -> Unit
) {
    // Rendering is delegated to whichever SmallImageComposable is registered in Koin, so the look
    // can be swapped without changing callers; resolution happens on every recomposition, and a
    // missing binding fails at runtime.
    getKoin().get<SmallImageComposable>().renderContent(
        modifier,
        contentPadding,
        formList,
        state,
        selectFormAction
    )
}
