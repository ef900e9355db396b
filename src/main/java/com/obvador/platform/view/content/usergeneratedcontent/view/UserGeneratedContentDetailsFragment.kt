package com.obvador.platform.view.content.usergeneratedcontent.view

import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.DataProvider
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment to be use to see the user generated content details.
 */
public open class UserGeneratedContentDetailsFragment : BaseFragment() {

    /**
     * The sheet view is injected with a provider returning this fragment, resolved on first
     * access.
     */
    private val sheetView: UserGeneratedContentSheetView by inject {
        parametersOf(object : DataProvider {
            override fun getContainer(): BaseFragment = this@UserGeneratedContentDetailsFragment
        })
    }

    override fun getSecondaryDelegate(): UserGeneratedContentSheetView = sheetView

    /**
     * Sets the navigation arguments to show the details of an user generated content.
     *
     * @param navigationArgs  the data to be used to render the information.
     */
    public fun openDetails(navigationArgs: UserGeneratedContentDetailsArgs) {
        // Wraps the details args in the generated fragment args so they travel as a bundle.
        val navArgs = UserGeneratedContentDetailsFragmentArgs(navigationArgs).toBundle()
        applyNavigationArgs(
            navigationArgs = navArgs
        )
    }
}
