/*
 * Shows the order confirmation. It inflates its layout, passes the order number from its
 * navigation arguments to the embedded OrderConfirmationView, and sets up the host activity's
 * action bar.
 */
package com.obvador.platform.view.checkout.nativecheckout.confirmation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.obvador.nativecheckout.NativeCheckoutLayoutIds
import com.obvador.nativecheckout.NativeCheckoutStringIds
import com.obvador.nativecheckout.NativeCheckoutViewIds
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.setupBackToolbar

open class PoqOrderConfirmationFragment : BaseFragment() {

    private val args: PoqOrderConfirmationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(NativeCheckoutLayoutIds.headerLayoutId, container, false)
        // The view may be absent from the layout. In that case no observer is added and no order
        // number is passed on.
        val confirmationView: OrderConfirmationView? = view.findViewById(NativeCheckoutViewIds.confirmationViewId)

        confirmationView?.let {
            lifecycle.addObserver(it)
            it.setUp(args.orderNumber)
        }

        setUpActionBar()
        return view
    }

    private fun setUpActionBar() {

        setHasOptionsMenu(true)
        // Throws if the host is not an AppCompatActivity. The title is set only when the activity
        // has a support action bar.
        val activity: AppCompatActivity = requireActivity() as AppCompatActivity
        activity.setupBackToolbar()

        activity.supportActionBar?.title = activity.getString(NativeCheckoutStringIds.errorTitleId)
    }
}
