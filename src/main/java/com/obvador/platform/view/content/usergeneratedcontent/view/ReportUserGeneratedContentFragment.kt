package com.obvador.platform.view.content.usergeneratedcontent.view

import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.DataProvider
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment to be use to report user generated content.
 */
public open class ReportUserGeneratedContentFragment : BaseFragment() {

    /**
     * The delegate receives a provider of this fragment, so it can reach the fragment lazily once
     * injected.
     */
    private val reportView: UserGeneratedContentDetailsView by inject {
        parametersOf(object : DataProvider {
            override fun getContainer(): BaseFragment = this@ReportUserGeneratedContentFragment
        })
    }

    override fun getSecondaryDelegate(): UserGeneratedContentDetailsView = reportView

    /**
     * Sets the navigation arguments to report the content with the provided id.
     * @param contentId  id of the content to be reported.
     */
    public fun openReport(contentId: String) {
        // The content id is packed into a bundle and applied as this fragment's navigation
        // arguments.
        val navigationArgs = ReportContentNavigator(contentId).toBundle()
        applyNavigationArgs(navigationArgs)
    }
}
