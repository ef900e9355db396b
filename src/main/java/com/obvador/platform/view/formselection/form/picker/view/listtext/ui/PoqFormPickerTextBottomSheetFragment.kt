/*
 * Bottom-sheet fragment that drives the form picker view from an interactor. onCreateView inflates
 * the layout and locates the picker view. It then launches collection of the title and
 * picker-event flows, which runs only while the fragment is at least STARTED, and asks the
 * interactor to load forms. A SelectForm event shows its forms, with the interactor's submitForm
 * as the selection callback. EmptySelection dismisses the sheet.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvador.platform.view.formselection.R
import com.obvador.platform.view.formselection.form.picker.model.FormPickerModel
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerInteractor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Is in charge of observe and show the view that allow to the user choose a form.
 *
 * It is used in Form Selection component with BottomSheet behaviour.
 */
internal open class PoqFormPickerTextBottomSheetFragment : PoqFormPickerBottomSheet(), KoinComponent {

    /**
     * Set in findFormPickerView before the collectors start, and they rely on it.
     */
    private lateinit var formPickerView: FormPickerView

    /**
     * requireActivity runs on first access, which happens in onCreateView while the fragment is
     * attached.
     */
    private val viewModel: FormPickerInteractor by inject(parameters = { parametersOf(requireActivity()) })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.form_selection_picker_text_fragment_view, container, false)

        findFormPickerView(root)

        // Collection restarts each time the fragment reaches STARTED and stops when it leaves it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted form name is formatted into the title string resource before it is
                // shown.
                viewModel.title
                    .onEach { formName -> formPickerView.setTitle(getString(R.string.select_form_picker_title, formName)) }
                    .launchIn(this)

                viewModel.pickerEvents
                    .onEach { event ->
                        when (event) {
                            is FormPickerModel.SelectForm -> formPickerView.showForms(event.formListToSelect, viewModel::submitForm)
                            // With no forms to choose from, the sheet closes itself.
                            FormPickerModel.EmptySelection -> dismiss()
                        }
                    }
                    .launchIn(this)
            }
        }

        // The load is requested on each onCreateView. Its results reach the view only through the
        // collectors above.
        viewModel.loadForms()

        return root
    }

    private fun findFormPickerView(root: View) {
        // The !! throws if the layout has no view with this id.
        formPickerView = root.findViewById<FormPickerView>(R.id.poq_form_picker_text_view)!!
    }

}
