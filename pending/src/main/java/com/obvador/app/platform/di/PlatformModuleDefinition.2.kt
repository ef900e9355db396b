package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.base.formatter.DateFormatter
import com.obvador.app.platform.presentation.system.AlertDialogView
import com.obvador.app.platform.presentation.system.DialogMessageFactory
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.presentation.system.ProgressView
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.app.platform.util.ResourceProvider
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import com.obvador.platform.core.permissions.LocationPermissionHandler
import com.obvador.platform.core.ui.ActivityLifecycleCallbacks
import com.obvador.platform.core.ui.FragmentLifecycle
import com.obvador.platform.core.ui.ImageLoader
import com.obvador.platform.poqresult.Notice
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.Locale
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Builds every platform binding into a supplied Koin module, so callers control which module
 * receives them.
 */
internal object PlatformModuleDefinition {

    // Every type is registered twice: with its own qualifier (or none), and again under
    // the qualifier value followed by "Platform" and the type's class name.
    fun defineModule(module: Module) {
        module.apply {
            val mapperQualifier = named(mapperClassName)
            // The mapper is only ever bound under a qualifier, so an unqualified lookup of this
            // mapper type will not find it.
            factory<Mapper<String?, Notice>>(mapperQualifier, ErrorMapperFactory)
            // Here the second key is the mapper qualifier, then "Platform", then the Mapper class
            // name, unlike the other types, whose second key starts with "Platform".
            factory<Mapper<String?, Notice>>(named(mapperQualifier.value + "Platform" + Mapper::class.java.name), ErrorMapperFactory)

            // Each pair below shares one factory object, so both keys build the same
            // implementation.
            factory<PriceViewModelContract>(definition = PriceViewModelFactory)
            factory<PriceViewModelContract>(named("Platform" + PriceViewModelContract::class.java.name), PriceViewModelFactory)

            factory<SnackBarView>(definition = DimensionSystemFactory)
            factory<SnackBarView>(named("Platform" + SnackBarView::class.java.name), DimensionSystemFactory)

            factory<ActivityLifecycleCallbacks>(definition = ActivityCallbacksFactory)
            factory<ActivityLifecycleCallbacks>(named("Platform" + ActivityLifecycleCallbacks::class.java.name), ActivityCallbacksFactory)

            factory<FragmentLifecycle>(definition = FragmentCallbacksFactory)
            factory<FragmentLifecycle>(named("Platform" + FragmentLifecycle::class.java.name), FragmentCallbacksFactory)

            factory<AlertDialogView>(definition = ActivitySystemHelperFactory)
            factory<AlertDialogView>(named("Platform" + AlertDialogView::class.java.name), ActivitySystemHelperFactory)

            // RxPermissions, AlertDialogView, ProgressView and MessageView factories destructure
            // an activity, so resolving them without parametersOf(activity) fails.
            factory<RxPermissions>(definition = PermissionRequesterFactory)
            factory<RxPermissions>(named("Platform" + RxPermissions::class.java.name), PermissionRequesterFactory)

            factory<DialogMessageFactory>(definition = ResourceHelperFactory)
            factory<DialogMessageFactory>(named("Platform" + DialogMessageFactory::class.java.name), ResourceHelperFactory)

            factory<ProgressView>(definition = PermissionHandlerFactory)
            factory<ProgressView>(named("Platform" + ProgressView::class.java.name), PermissionHandlerFactory)

            factory<MessageView>(definition = SystemIntegrationFactory)
            factory<MessageView>(named("Platform" + MessageView::class.java.name), SystemIntegrationFactory)

            factory<DateFormatter>(definition = FormatterFactory)
            factory<DateFormatter>(named("Platform" + DateFormatter::class.java.name), FormatterFactory)

            factory<ResourceProvider>(definition = ContextUtilFactory)
            factory<ResourceProvider>(named("Platform" + ResourceProvider::class.java.name), ContextUtilFactory)

            // The unqualified Resources is a single, created once from the application context,
            // while the "Platform" key builds a fresh lookup on every request.
            single<Resources>(definition = ResourcesFactory)
            factory<Resources>(named("Platform" + Resources::class.java.name), ResourcesFactory)

            factory<Locale>(definition = LocaleFactory)
            factory<Locale>(named("Platform" + Locale::class.java.name), LocaleFactory)

            // The image loader needs a String bound under "userAgentImagesRequestName" elsewhere
            // in the graph; resolution fails without it.
            factory<ImageLoader>(definition = UserAgentFactory)
            factory<ImageLoader>(named("Platform" + ImageLoader::class.java.name), UserAgentFactory)

            factory<LocationPermissionHandler>(definition = LocationPermissionFactory)
            factory<LocationPermissionHandler>(named("Platform" + LocationPermissionHandler::class.java.name), LocationPermissionFactory)
        }
    }
}
