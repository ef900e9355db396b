/*
 * Hosts the Recently Viewed detail screen: it inflates the detail layout and tells the embedded
 * detail view to load its data as soon as the view hierarchy exists.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.view.recentlyviewedv2.R

/**
 * [Fragment] to use on implementations for the Recently Viewed feature
 */
public open class PoqRecentlyViewedDetailFragment : BaseDetailFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.poq_recently_viewed_view_fragment_detail, container, false)
        // The nullable lookup skips loading if the layout has no detail view. Loading runs again
        // every time onCreateView is called.
        view.findViewById<BaseDetailView?>(R.id.detail_view)?.load()

        return view
    }
}
