package com.obvador.platform.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base of the platform fragments. Each lifecycle callback is handed to the app-wide
 * [FragmentLifecycle] hook and then to the fragment's own delegate ([getSecondaryDelegate]); the
 * first of them that makes a view supplies the fragment's view.
 */
abstract class BaseFragment : Fragment(), KoinComponent {

    private val lifecycleHook: FragmentLifecycle by inject()

    /**
     * The delegate that does this fragment's work; none by default.
     */
    open fun getSecondaryDelegate(): FragmentLifecycle? = null

    /**
     * Sets the navigation arguments the fragment reads as its arguments.
     */
    fun applyNavigationArgs(navigationArgs: Bundle) {
        arguments = navigationArgs
    }

    private fun delegates(): List<FragmentLifecycle> = listOfNotNull(lifecycleHook, getSecondaryDelegate())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegates().forEach { it.onCreate(savedInstanceState) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        delegates().firstNotNullOfOrNull { it.onCreateView(inflater, container, savedInstanceState) }
            ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegates().forEach { it.onViewCreated(view, savedInstanceState) }
    }

    override fun onStart() {
        super.onStart()
        delegates().forEach { it.onStart() }
    }

    override fun onResume() {
        super.onResume()
        delegates().forEach { it.onResume() }
    }

    override fun onPause() {
        delegates().forEach { it.onPause() }
        super.onPause()
    }

    override fun onStop() {
        delegates().forEach { it.onStop() }
        super.onStop()
    }

    override fun onDestroyView() {
        delegates().forEach { it.onDestroyView() }
        super.onDestroyView()
    }

    override fun onDestroy() {
        delegates().forEach { it.onDestroy() }
        super.onDestroy()
    }
}
