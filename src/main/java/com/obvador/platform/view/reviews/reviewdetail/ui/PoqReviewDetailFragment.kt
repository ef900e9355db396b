/*
 * Hosts the review detail screen. It inflates the layout and installs its toolbar as the
 * activity's support action bar with back navigation and a title. It then hands the navigation
 * arguments to the embedded ReviewDetailView.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs

import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.reviews.LayoutIds
import com.obvador.platform.view.reviews.ReviewStrings
import com.obvador.platform.view.reviews.ReviewViewIds

open class PoqReviewDetailFragment : ReviewDetailBaseFragment() {

    private val args: ReviewDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.reviewDetail, container, false)
        // The layout must contain this toolbar; if the lookup returns null, the non-null assertion
        // throws.
        view.findViewById<Toolbar>(ReviewViewIds.toolbar)
            .also { setupToolbar(it!!) }

        view.findViewById<ReviewDetailView>(ReviewViewIds.reviewDetailView)!!
            .setUp(args.reviewDetailArgs)

        return view
    }

    private fun setupToolbar(toolbar: Toolbar) {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            setupBackToolbar()
            supportActionBar?.title = getString(ReviewStrings.reviewDetailTitle)
        }
    }
}
