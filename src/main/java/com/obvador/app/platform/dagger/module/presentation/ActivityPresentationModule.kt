/*
 * Provider methods for activity-scoped objects, each answering with either the activity itself or
 * an instance looked up in Koin through KoinComponent. Methods that take the activity pass it to
 * the Koin definition with parametersOf so the object can be tied to that screen; the others
 * resolve with no parameters. Whether a call returns a new or a shared instance is set by the Koin
 * declaration of that type, not here.
 */
package com.obvador.app.platform.dagger.module.presentation

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.app.platform.model.AppCloudSettings
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.util.ChoiceDialogHost
import com.obvador.app.platform.util.Formatter
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.app.platform.util.SystemHelper
import com.obvador.app.platform.util.VisibilityListener
import com.obvador.app.platform.view.base.MenuItemHandler
import com.obvador.app.platform.view.product.size.SizeSelectorView
import com.obvador.app.platform.view.product.size.SizeSelectorViewFactory
import com.obvador.app.platform.navigation.Navigator
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.addtobag.factory.AddToBagFactory
import com.obvador.platform.cartbadge.view.CartBadgeView
import javax.inject.Named
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ActivityPresentationModule : KoinComponent {

    /**
     * The same activity reference is handed back under the Activity type, with no wrapper.
     */
    fun provideActivity(activity: AppCompatActivity): Activity = activity

    fun provideAddToBagFactory(activity: AppCompatActivity): AddToBagFactory = get { parametersOf(activity) }

    fun provideUtil(activity: AppCompatActivity): SystemHelper = get { parametersOf(activity) }

    /**
     * Unlike the others it takes a plain Context, so the settings can be resolved for any context,
     * not only an activity.
     */
    fun providesAppCloudSettings(context: Context): AppCloudSettings=
        get { parametersOf(context) }

    fun provideCartBadgeView(activity: AppCompatActivity): CartBadgeView = get { parametersOf(activity) }

    /**
     * Resolved with no parameters, so the result does not depend on the activity.
     */
    fun provideAnalyticsContent(): ContentAnalyticsTracker = get()

    /**
     * The activity itself serves as the Context.
     */
    fun provideContext(activity: AppCompatActivity): Context = activity

    fun providePresenter(activity: AppCompatActivity): AlertDialogView = get { parametersOf(activity) }

    fun provideSystemState(): SnackBarView = get()

    fun provideFormatter(): DateFormatter = get()

    fun provideSystemDispatcher(): DialogMessageFactory = get()

    fun provideCountryConfigInteractor(): CurrentCountryConfigProvider = get()

    fun provideViewBase(activity: AppCompatActivity): MenuItemHandler = get { parametersOf(activity) }

    fun provideNavigationMenu(activity: AppCompatActivity): MenuCallbacks =
        get { parametersOf(activity) }

    fun provideNavigation(activity: AppCompatActivity): Navigator = get { parametersOf(activity) }

    fun provideDeviceUtil(activity: AppCompatActivity): ChoiceDialogHost = get { parametersOf(activity) }

    fun provideDisplayUtil(activity: AppCompatActivity): VisibilityListener = get { parametersOf(activity) }

    fun provideTimeUtil(): ResourceProvider = get()

    fun provideLoginInteractor(): UserNameProvider = get()

    // The activity's label from the manifest, or empty when the activity can't be found.
    @Named("screenName")
    fun provideScreenName(activity: AppCompatActivity): String = try {
        // GET_META_DATA also fills in the activity's metadata, but only the label is read, through
        // the package manager so the manifest string is resolved.
        activity.packageManager.getActivityInfo(
            activity.componentName,
            PackageManager.GET_META_DATA
        ).loadLabel(activity.packageManager).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun provideFeatureUtil(): Formatter = get()

    /**
     * Looks up the size selector factory in Koin and asks it for a new view for this activity on
     * each call. A null activity makes the !! throw a NullPointerException before
     * createSizeSelectorView runs.
     */
    fun provideProductSizeView(activity: AppCompatActivity?): SizeSelectorView =
        get<SizeSelectorViewFactory>().createSizeSelectorView(activity!!)

    fun provideSystemController(activity: AppCompatActivity): MessageView =
        get { parametersOf(activity) }

    fun provideUserAnalytics(): UserTracker = get()

}
