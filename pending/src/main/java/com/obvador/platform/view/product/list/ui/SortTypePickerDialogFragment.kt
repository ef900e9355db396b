package com.obvador.platform.view.product.list.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.platform.core.ui.LiveDataBinder
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.list.ListDimens
import com.obvador.platform.view.product.list.ListIds
import com.obvador.platform.view.product.list.ListLayouts
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModel
import common.platform.android.viewmodel.ext.getParameters
import common.platform.android.viewmodel.ext.getViewModel
import common.platform.feature.domain.product.list.sort.model.SortType
import common.platform.feature.domain.product.list.sort.repository.SortRepository
import common.platform.feature.presentation.product.list.sortTypeMapperName
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Single choice picker dialog that follows the layout: [ListLayouts.dialog_sort_type_picker].
 *
 * It requires a [ProductListViewModel] to be set to read the current state of the applied sort type.
 * So that the user can see what is the last applied sort type if any.
 *
 * Also this uses a [SortRepository] to be able to let know to the repository that the current sort type
 * has been applied.
 *
 */
open class SortTypePickerDialogFragment : DialogFragment(), KoinComponent {
    /**
     * Resolved on first use from the main thread, so no locking is needed.
     */
    private val sortRepository by lazy(
        LazyThreadSafetyMode.NONE,
        SortRepositoryProvider(
            koinComponent = this,
            qualifier = null,
            parameters = null
        )
    )

    /**
     * The named qualifier selects the mapper that turns a sort type into the value the repository
     * stores.
     */
    private val sortLabelMapper: ErrorMessageMapper<String, SortType> by lazy(
        LazyThreadSafetyMode.NONE,
        SortLabelMapperProvider(
            koinComponent = this,
            qualifier = named(sortTypeMapperName()),
            parameters = null
        )
    )

    private lateinit var radioGroup: RadioGroup
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    protected lateinit var productListViewModel: ProductListViewModel

    override fun onStart() {
        super.onStart()
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = requireContext().resources.getDimensionPixelSize(ListDimens.sort_type_dialog_width)

        // The window attributes are reassigned so the width change takes effect; this runs in
        // onStart because the window only exists once the dialog is shown.
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(ListLayouts.dialog_sort_type_picker, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        // product list viewmodel used by the picker view.
        val context = requireContext()
        // The view model is first taken from the activity's store so the dialog shares the list
        // screen's state; if that lookup throws, a new instance is resolved from Koin instead.
        productListViewModel = try {
            getViewModel(
                context,
                ProductListViewModel::class,
                named(ProductListViewModel::class.java.name),
                context.getFragmentActivity().viewModelStore,
                null
            ) as ProductListViewModel
        } catch (exception: Exception) {
            GlobalContext.get().get<ProductListViewModel>(
                named(ProductListViewModel::class.java.name),
                getParameters(context, null)
            )
        }

        // bind views
        bindViews(view)

        // populate radio group.
        populateRadioGroup()

        // set up view model binding.
        bindSelectedSort()

        setUpClickListeners()

        return dialog
    }

    /**
     * Bind the selected [SortType] into the appropriate option in the radio group.
     */
    private fun bindSelectedSort() {
        // Observing with the fragment keeps the checked option in step with the view model while
        // the dialog is alive.
        LiveDataBinder.observeWithOwner(productListViewModel.sortType, this) { sortType ->
            val id = when (sortType) {
                SortType.Popular -> secondSortOptionId
                SortType.Default -> defaultSortOptionId
                SortType.PriceAscending -> thirdSortOptionId
                SortType.PriceDescending -> fourthSortOptionId
                SortType.Newest -> fifthSortOptionId
                SortType.Rating -> sixthSortOptionId
                // a custom sort type has no option, so the selection is cleared
                is SortType.Custom -> -1
            }
            // Checking -1 clears the group, leaving no option selected for a custom sort type.
            radioGroup.check(id)
        }
    }

    private companion object {
        /**
         * Returns the id of the second sort option.
         */
        val secondSortOptionId = ListIds.second_sort_option
        /**
         * Returns the id of the third sort option.
         */
        val thirdSortOptionId = ListIds.third_sort_option
        /**
         * Returns the id of the fourth sort option.
         */
        val fourthSortOptionId = ListIds.fourth_sort_option
        /**
         * Returns the id of the fifth sort option.
         */
        val fifthSortOptionId = ListIds.fifth_sort_option
        /**
         * Returns the id of the sixth sort option.
         */
        val sixthSortOptionId = ListIds.sixth_sort_option
        /**
         * Returns the id of default sort option id.
         */
        val defaultSortOptionId = ListIds.default_sort_option
    }

    private fun bindViews(view: View) {
        radioGroup = view.findViewById(ListIds.sort_radio_group)
        positiveButton = view.findViewById(ListIds.positive_button)
        negativeButton = view.findViewById(ListIds.negative_button)
    }

    private fun populateRadioGroup() {
        // Options are rebuilt from the layout each time the dialog is created, so they are never
        // duplicated.
        radioGroup.removeAllViews()
        val inflater: LayoutInflater = requireActivity().layoutInflater
        inflater.inflate(ListLayouts.sort_type_options, radioGroup, true)
    }

    /**
     * This mapping must stay the inverse of the one in bindSelectedSort.
     */
    private fun readSelectedSortType(): SortType = when (radioGroup.checkedRadioButtonId) {
        defaultSortOptionId -> SortType.Default
        secondSortOptionId -> SortType.Popular
        thirdSortOptionId -> SortType.PriceAscending
        fourthSortOptionId -> SortType.PriceDescending
        fifthSortOptionId -> SortType.Newest
        sixthSortOptionId -> SortType.Rating
        else -> {
            // With nothing checked, as after a custom sort type, Popular is used.
            SortType.Popular
        }
    }

    private fun setUpClickListeners() {
        positiveButton.setOnClickListener {
            val sortType = readSelectedSortType()
            // Saving and updating happen only when the choice differs from the current sort type,
            // so confirming an unchanged choice just closes the dialog.
            if (sortType != productListViewModel.sortType.value) {
                val persistedValue = sortLabelMapper.map(sortType)
                // The stored value is the mapper's string form of the sort type, not the sort type
                // itself.
                sortRepository.saveSortType(persistedValue)
                productListViewModel.updateSortType(sortType = sortType)
            }
            dismiss()
        }
        negativeButton.setOnClickListener {
            dismiss()
        }
    }
}
