@file:JvmName("ContextExtensions")

package com.obvador.platform.core.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import org.koin.android.ext.android.getKoinScope

/**
 * The drawable tinted with the colour; it is mutated first, so other users of the same drawable
 * keep their own colour.
 */
fun Context.getTintedDrawable(drawableId: Int, colorId: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableId)?.mutate()?.also {
        DrawableCompat.setTint(it, ContextCompat.getColor(this, colorId))
    }

/**
 * The activity behind a context, found by unwrapping context wrappers; throws when there is none.
 */
fun Context.getFragmentActivity(): FragmentActivity = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.getFragmentActivity()
    else -> throw IllegalStateException("No activity behind $this")
}

@JvmName("getFragmentActivityOf")
fun getFragmentActivity(context: Context): FragmentActivity = context.getFragmentActivity()

/**
 * Same as [getFragmentActivity], under the name the platform delegates call.
 */
fun Context.getFragmentActivity2(): FragmentActivity = getFragmentActivity()

/**
 * The activity behind a context, as the component activity that owns view models.
 */
fun findComponentActivity(context: Context): ComponentActivity = context.getFragmentActivity()

/**
 * The fragment that the activity's navigation host shows now; null when the activity has no
 * navigation host or it shows nothing yet.
 */
fun Context.findNavHostChildFragment(): Fragment? =
    findNavHost(getFragmentActivity().supportFragmentManager.fragments)?.childFragmentManager?.let {
        it.primaryNavigationFragment ?: it.fragments.lastOrNull()
    }

@JvmName("findNavHostChildFragmentOf")
fun findNavHostChildFragment(context: Context): Fragment? = context.findNavHostChildFragment()

// Depth first through the fragments and their children.
private fun findNavHost(fragments: List<Fragment>): NavHostFragment? =
    fragments.firstNotNullOfOrNull { it as? NavHostFragment ?: findNavHost(it.childFragmentManager.fragments) }

/**
 * The view model of the activity behind a context, shared with the other views of that activity.
 */
inline fun <reified T : ViewModel> Context.getViewModel(): T {
    val activity = getFragmentActivity()
    val factory = KoinViewModelFactory(T::class, activity.getKoinScope(), null, activity.toKoinParameters(null))
    return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras).get(T::class.java)
}
