package com.obvador.core.ui.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.android.ext.android.getKoinScope

/**
 * The view model of type [T] shared by the screens of the current navigation destination: it is
 * kept in the store of the fragment the navigation host shows, or of the activity when there is no
 * navigation host, and built by Koin with this context as its first parameter. Null when Koin
 * builds something that is not a [T].
 */
inline fun <reified T : Any> Context.getSynchronizedNavGraphViewModel(): T? {
    val host: Fragment? = findNavHostChildFragment()
    val activity = getFragmentActivity()
    val factory = KoinViewModelFactory(T::class, host?.getKoinScope() ?: activity.getKoinScope(), null, toKoinParameters(null))
    val provider = if (host != null) {
        ViewModelProvider(host.viewModelStore, factory, host.defaultViewModelCreationExtras)
    } else {
        ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
    }
    return provider.get(T::class.java.name, ViewModel::class.java) as? T
}

/**
 * Lazily resolves the shared view model of type [T] (see [getSynchronizedNavGraphViewModel]) the
 * first time it is read, which must be once the fragment is attached.
 */
inline fun <reified T : Any> Fragment.synchronizedNavGraphViewModel(): Lazy<T> =
    lazy { requireContext().getSynchronizedNavGraphViewModel<T>()!! }
