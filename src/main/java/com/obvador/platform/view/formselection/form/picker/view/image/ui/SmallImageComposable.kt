package com.obvador.platform.view.formselection.form.picker.view.image.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * Renders a list of small image forms.
 */
interface SmallImageComposable : KoinAware {

    /**
     * Renders a form picker small image list.
     *
     * @param modifier Allows to customize aspects of the component.
     * @param contentPadding PaddingValues to be applied to the whole content.
     * @param formList List of forms to render.
     * @param state The state object to be used to control or observe the list’s state.
     * @param selectFormAction A lambda to be triggered when a form
     * item is selected by the user.
     */
    @Composable
    fun renderContent(
        modifier: Modifier,
        contentPadding: PaddingValues,
        formList: List<UiFormWithStock>,
        state: LazyListState,
        selectFormAction: (Form) -> Unit
    )
}
