package com.obvador.platform.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.core.component.KoinComponent

/**
 * Inteface that makes easier to hook functionality into lifecycle events on fragments,
 * using delegation pattern.
 */
interface FragmentLifecycle : KoinComponent {
    /**
     * See [androidx.fragment.app.Fragment.onCreate].
     */
    fun onCreate(savedInstanceState: Bundle?) {}

    /**
     * See [androidx.fragment.app.Fragment.onStart].
     */
    fun onStart() {}

    /**
     * See [androidx.fragment.app.Fragment.onResume].
     */
    fun onResume() {}

    /**
     * See [androidx.fragment.app.Fragment.onPause].
     */
    fun onPause() {}

    /**
     * See [androidx.fragment.app.Fragment.onStop].
     */
    fun onStop() {}

    /**
     * See [androidx.fragment.app.Fragment.onDestroy].
     */
    fun onDestroy() {}

    /**
     * See [androidx.fragment.app.Fragment.onCreateView].
     */
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means the hook adds no view of its own, so the fragment keeps its own
        // layout.
        return null
    }

    /**
     * See [androidx.fragment.app.Fragment.onViewCreated].
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    /**
     * See [androidx.fragment.app.Fragment.onDestroyView].
     */
    fun onDestroyView() {}
}
