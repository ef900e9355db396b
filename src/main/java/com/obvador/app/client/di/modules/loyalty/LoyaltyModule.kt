/*
 * Builds the Koin dependency graph for the loyalty feature. A private object's defineModule
 * registers one definition object per type, and the public loyaltyModule value runs it once to
 * produce the Module. Each definition is a Function2 over Scope and ParametersHolder that
 * constructs its object, pulling constructor arguments from the scope by type. Nothing is resolved
 * until something asks for it. Three string qualifiers chain the redeemed-event mappers from item
 * mapper to list wrapper to payload mapper. Only LoyaltyApi is a single; every other entry is
 * rebuilt on each request.
 */
package com.obvador.app.client.di.modules.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkLoyaltyHowToEarnRedeemedEvent
import com.obvador.app.client.data.network.api.loyalty.LoyaltyApi
import com.obvador.app.client.data.network.apiservice.loyalty.LoyaltyNetworkService
import com.obvador.app.client.data.network.mapper.loyalty.HotCashRequestMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnItemsMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnItemsResultMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnPayloadMapper
import com.obvador.app.client.data.network.mapper.loyalty.HowToEarnRedeemedEventMapper
import com.obvador.app.client.data.repository.loyalty.LoyaltyRepositoryImpl
import com.obvador.app.client.domain.HotTopicLoyaltyDataStorage
import com.obvador.app.client.domain.LoyaltyDataProvider
import com.obvador.app.client.domain.LoyaltySaver
import com.obvador.app.client.domain.interactor.ActivateHotCashInteractor
import com.obvador.app.client.domain.interactor.HowToEarnLoyaltyInteractor
import com.obvador.app.client.domain.interactor.LoyaltyTierPointsProvider
import com.obvador.app.client.domain.interactor.LoyaltyTiersInteractor
import com.obvador.app.client.domain.repository.LoyaltyRepository
import com.obvador.app.client.presentation.loyalty.LoyaltyDetailsViewModel
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyCampaignMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyCardUiMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyHowToEarnPayloadMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyRedeemedEventMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyTierColorMapper
import com.obvador.app.client.presentation.loyalty.mapper.LoyaltyTierIconMapper
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnItem
import com.obvador.app.client.presentation.loyalty.model.LoyaltyHowToEarnRedeemedEvent
import com.obvador.app.client.presentation.loyalty.viewmodel.CloudConfigViewModel
import com.obvador.app.client.presentation.loyalty.viewmodel.HowToEarnViewModel
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHistoryItemPresenter
import com.obvador.app.client.presentation.loyalty.viewmodel.LoyaltyHowToEarnViewModel
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.scope.get
import retrofit2.Retrofit

/**
 * The name the platform module registers its mapper under (mapperClassName in PlatformModuleKt: the mapper's class name).
 */
private const val mapperClassName = "com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper"


/**
 * Qualifier for the single-item redeemed-event mapper, equal to the fully qualified class name of
 * HowToEarnRedeemedEventMapper. Its registration and the lookup that wraps it in a list mapper
 * both read this value, so the two always agree.
 */
private val domainToNetworkMapperName = "${HowToEarnRedeemedEventMapper::class.java.name}"
/**
 * The List prefix keeps this key distinct from the one above, which holds the same class name. For
 * a class name N the two keys are N and ListN. Koin matches on type plus qualifier, so the list
 * wrapper's registration and HowToEarnPayloadMapper's lookup both depend on this exact string.
 */
private val listMapperName = "List${HowToEarnRedeemedEventMapper::class.java.name}"
/**
 * Qualifier for the presentation-side list mapper, read back when LoyaltyHowToEarnPayloadMapper is
 * built.
 */
private val howToEarnListMapperName = "${LoyaltyRedeemedEventMapper::class.java.name}"

/**
 * Keeps every definition class private, so defineModule is reachable only through the
 * loyaltyModule value at the bottom.
 */
private object LoyaltyModuleDefinition {
    /**
     * Registration order does not matter, because Koin resolves dependencies when an instance is
     * requested, not when a definition is added. That is why the LoyaltySaver entry can point at
     * the storage registered after it. factory builds a new instance per request, while single
     * builds one and reuses it.
     */
    fun defineModule(module: Module) {
        module.factory<LoyaltyDetailsViewModel>(definition = HowToEarnScreenViewModelDefinition())
        module.factory<LoyaltySaver>(definition = DomainSettingsDefinition())
        module.factory<LoyaltyDataProvider>(definition = LoyaltyTierDefinition())
        module.factory<HotTopicLoyaltyDataStorage>(definition = DomainConfigDefinition())
        module.factory<LoyaltyTierPointsProvider>(definition = SettingsInteractorDefinition())
        module.factory<LoyaltyHistoryItemPresenter>(definition = LoyaltyStateDefinition())
        module.factory<LoyaltyCardUiMapper>(definition = LoyaltyViewMapperDefinition())
        module.factory<CloudConfigViewModel>(definition = SettingsViewModelDefinition())
        module.factory<LoyaltyHowToEarnViewModel>(definition = LoyaltyRedeemViewModelDefinition())
        module.factory<HowToEarnViewModel>(definition = HowToEarnViewModelDefinition())
        module.factory<LoyaltyTiersInteractor>(definition = AuthenticatedLoyaltyInteractorDefinition())
        module.factory<LoyaltyRepository>(definition = LoyaltyRepositoryDefinition())
        // Registered under a qualifier, so an unqualified request for this Mapper type does not
        // find it.
        module.factory<Mapper<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent>>(named(domainToNetworkMapperName), definition = NetworkLoyaltyMapperDefinition())
        module.factory<SafeListMapperImpl<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent>>(named(listMapperName), definition = QualifiedMapperDefinition())
        // Entries with no explicit type argument are registered under the definition's return
        // type, here HowToEarnPayloadMapper, and without a qualifier.
        module.factory(definition = LoyaltyNetworkListMapperDefinition())
        module.factory(definition = LoyaltyApiServiceDefinition())
        // Declared as single, so the Retrofit proxy is created once and shared by every consumer.
        module.single(definition = LoyaltyApiDefinition())
        module.factory(definition = LoyaltyResponseMapperDefinition())
        module.factory(definition = LoyaltyItemMapperDefinition())
        module.factory<HowToEarnLoyaltyInteractor>(definition = LoyaltyFetchInteractorDefinition())
        module.factory<Mapper<List<LoyaltyHowToEarnRedeemedEvent>, List<LoyaltyHowToEarnItem>>>(named(howToEarnListMapperName), definition = LoyaltyListMapperDefinition())
        module.factory(definition = LoyaltyPresentationMapperDefinition())
        module.factory(definition = LoyaltyRowMapperDefinition())
        module.factory(definition = LoyaltyCardMapperDefinition())
        module.factory(definition = LoyaltyDtoMapperDefinition())
        module.factory(definition = LoyaltyFetchInteractorFactoryDefinition())
        module.factory(definition = LoyaltyMessageMapperDefinition())
    }

    private class NetworkLoyaltyMapperDefinition :
        Function2<Scope, ParametersHolder, Mapper<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent>> {
        /**
         * parametersHolder is not read here or in any other definition in this file, so values
         * passed with parametersOf have no effect on these objects.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): Mapper<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent> =
            HowToEarnRedeemedEventMapper()
    }

    /**
     * Wraps the qualified single-item mapper in SafeListMapperImpl. If the qualifier used at
     * registration and here ever differ, resolution fails the first time this entry is requested.
     */
    private class QualifiedMapperDefinition :
        Function2<Scope, ParametersHolder, SafeListMapperImpl<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent>> {
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): SafeListMapperImpl<NetworkLoyaltyHowToEarnRedeemedEvent, LoyaltyHowToEarnRedeemedEvent> =
            SafeListMapperImpl(scope.get(named(domainToNetworkMapperName)))
    }

    /**
     * Receives the list mapper through the List-prefixed qualifier, which completes the
     * network-side chain from item mapper to list mapper to payload mapper.
     */
    private class LoyaltyNetworkListMapperDefinition :
        Function2<Scope, ParametersHolder, HowToEarnPayloadMapper> {
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): HowToEarnPayloadMapper =
            HowToEarnPayloadMapper(scope.get(named(listMapperName)))
    }

    /**
     * Both constructor arguments are resolved by their parameter types, and neither is qualified.
     */
    private class LoyaltyApiServiceDefinition :
        Function2<Scope, ParametersHolder, LoyaltyNetworkService> {
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): LoyaltyNetworkService =
            LoyaltyNetworkService(scope.get(), scope.get())
    }

    private class LoyaltyApiDefinition :
        Function2<Scope, ParametersHolder, LoyaltyApi> {
        /**
         * Retrofit.create returns a proxy implementing LoyaltyApi whose calls go through the
         * Retrofit instance taken from the graph, so a Retrofit definition must exist in another
         * loaded module.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyApi =
            scope.get<Retrofit>().create(LoyaltyApi::class.java)
    }

    private class LoyaltyResponseMapperDefinition :
        Function2<Scope, ParametersHolder, HowToEarnItemsResultMapper> {
        /**
         * The single constructor argument is resolved by type, not by qualifier.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            HowToEarnItemsResultMapper(scope.get())
    }

    private class LoyaltyItemMapperDefinition : Function2<Scope, ParametersHolder, HowToEarnItemsMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            HowToEarnItemsMapper()
    }

    private class HowToEarnScreenViewModelDefinition :
        Function2<Scope, ParametersHolder, LoyaltyDetailsViewModel> {
        /**
         * All ten arguments are resolved by type in constructor order. A fresh view model is built
         * on each request because the entry is a factory.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): LoyaltyDetailsViewModel =
            LoyaltyDetailsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
    }

    private class LoyaltyFetchInteractorDefinition :
        Function2<Scope, ParametersHolder, HowToEarnLoyaltyInteractor> {
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): HowToEarnLoyaltyInteractor =
            HowToEarnLoyaltyInteractor(scope.get(), scope.get())
    }

    private class LoyaltyListMapperDefinition :
        Function2<Scope, ParametersHolder, Mapper<List<LoyaltyHowToEarnRedeemedEvent>, List<LoyaltyHowToEarnItem>>> {
        /**
         * Registered under howToEarnListMapperName. The cast only changes the static type, and the
         * warning is suppressed because generic arguments are erased at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): Mapper<List<LoyaltyHowToEarnRedeemedEvent>, List<LoyaltyHowToEarnItem>> =
            LoyaltyRedeemedEventMapper() as Mapper<List<LoyaltyHowToEarnRedeemedEvent>, List<LoyaltyHowToEarnItem>>
    }

    /**
     * Looks up the list mapper registered by LoyaltyListMapperDefinition through the same
     * qualifier string, so the presentation payload mapper gets that exact instance type.
     */
    private class LoyaltyPresentationMapperDefinition : Function2<Scope, ParametersHolder, LoyaltyHowToEarnPayloadMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            LoyaltyHowToEarnPayloadMapper(scope.get(named(howToEarnListMapperName)))
    }

    private class LoyaltyRowMapperDefinition : Function2<Scope, ParametersHolder, LoyaltyTierIconMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LoyaltyTierIconMapper()
    }

    private class LoyaltyCardMapperDefinition : Function2<Scope, ParametersHolder, LoyaltyTierColorMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LoyaltyTierColorMapper()
    }

    private class LoyaltyDtoMapperDefinition : Function2<Scope, ParametersHolder, HotCashRequestMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = HotCashRequestMapper()
    }

    /**
     * Both interactor dependencies are unqualified and resolved by type.
     */
    private class LoyaltyFetchInteractorFactoryDefinition : Function2<Scope, ParametersHolder, ActivateHotCashInteractor> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            ActivateHotCashInteractor(scope.get(), scope.get())
    }

    private class LoyaltyMessageMapperDefinition : Function2<Scope, ParametersHolder, LoyaltyCampaignMapper> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LoyaltyCampaignMapper()
    }

    private class LoyaltyRedeemViewModelDefinition : Function2<Scope, ParametersHolder, LoyaltyHowToEarnViewModel> {
        /**
         * Only the second argument is qualified, using the name of the platform error-string
         * mapper. Koin matches that string literally, so it must equal the name used where that
         * mapper is registered.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            LoyaltyHowToEarnViewModel(
                scope.get(),
                scope.get(named(mapperClassName)),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
    }

    /**
     * Takes no dependencies, so nothing is looked up from the scope.
     */
    private class HowToEarnViewModelDefinition : Function2<Scope, ParametersHolder, HowToEarnViewModel> {
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
            HowToEarnViewModel()
    }

    private class LoyaltyRepositoryDefinition :
        Function2<Scope, ParametersHolder, LoyaltyRepository> {
        /**
         * All five repository dependencies are resolved by their constructor parameter types.
         */
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): LoyaltyRepository =
            LoyaltyRepositoryImpl(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
    }

    private class AuthenticatedLoyaltyInteractorDefinition :
        Function2<Scope, ParametersHolder, LoyaltyTiersInteractor> {
        override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
        ): LoyaltyTiersInteractor =
            LoyaltyTiersInteractor(scope.get(), scope.get())
    }

    // Both storage interfaces resolve to the shared HotTopicLoyaltyDataStorage definition.
    private class LoyaltyTierDefinition : Function2<Scope, ParametersHolder, LoyaltyDataProvider> {
        /**
         * Looks the storage up by its Java class, which runs the factory entry for
         * HotTopicLoyaltyDataStorage. Because that entry is a factory, a LoyaltyDataProvider and a
         * LoyaltySaver requested separately are two different storage objects.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyDataProvider =
            scope.get(HotTopicLoyaltyDataStorage::class.java)
    }

    private class DomainSettingsDefinition : Function2<Scope, ParametersHolder, LoyaltySaver> {
        /**
         * Same lookup as the provider above, so every LoyaltySaver request builds a new storage
         * instance.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltySaver =
            scope.get(HotTopicLoyaltyDataStorage::class.java)
    }

    private class DomainConfigDefinition : Function2<Scope, ParametersHolder, HotTopicLoyaltyDataStorage> {
        /**
         * The storage's two dependencies are resolved by type on every construction.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = HotTopicLoyaltyDataStorage(scope.get(), scope.get())
    }

    private class SettingsInteractorDefinition : Function2<Scope, ParametersHolder, LoyaltyTierPointsProvider> {
        /**
         * The one dependency is resolved by type.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = LoyaltyTierPointsProvider(scope.get())
    }

    private class LoyaltyStateDefinition : Function2<Scope, ParametersHolder, LoyaltyHistoryItemPresenter> {
        /**
         * All three presenter arguments are unqualified and matched by parameter type.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyHistoryItemPresenter = LoyaltyHistoryItemPresenter(scope.get(), scope.get(), scope.get())
    }

    private class LoyaltyViewMapperDefinition : Function2<Scope, ParametersHolder, LoyaltyCardUiMapper> {
        /**
         * The four arguments are matched by type. Among the factories registered in this module
         * are the tier icon, tier colour and campaign mappers, whose types such a constructor
         * could resolve.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyCardUiMapper =
            LoyaltyCardUiMapper(scope.get(), scope.get(), scope.get(), scope.get())
    }

    private class SettingsViewModelDefinition : Function2<Scope, ParametersHolder, CloudConfigViewModel> {
        /**
         * The single argument is resolved by type, with no qualifier.
         */
        override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CloudConfigViewModel =
            CloudConfigViewModel(
                scope.get()
            )
    }
}

/**
 * module() creates a Module and passes it to defineModule. As a top-level val it is built once,
 * when this file's class is first initialised.
 */
val loyaltyModule: Module = org.koin.dsl.module(moduleDeclaration = LoyaltyModuleDefinition::defineModule)

/**
 * The loyalty module under the name the application's module list calls.
 */
object LoyaltyModule {
    // Returns the same Module instance on every call instead of building a new one.
    fun getLoyaltyModule(): Module = loyaltyModule
}
