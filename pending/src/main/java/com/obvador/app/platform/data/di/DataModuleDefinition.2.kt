package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.order.apis.OrderApi
import com.obvador.app.platform.data.network.api.order.models.NetworkOrder
import com.obvador.app.platform.data.network.api.order.models.NetworkOrderItem
import com.obvador.app.platform.data.network.apiservice.OrderRepository
import com.obvador.app.platform.data.network.apiservice.OrderRepositoryImpl
import com.obvador.app.platform.data.network.mapper.BillingAddressNetworkMapper
import com.obvador.app.platform.data.network.mapper.NetworkOrderMapper
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.data.network.mapper.OrderAddressMapper
import com.obvador.app.platform.data.network.mapper.OrderItemMapper
import com.obvador.app.platform.data.network.mapper.OrderItemMapperImpl
import com.obvador.app.platform.data.network.mapper.OrderMapper
import com.obvador.app.platform.data.network.mapper.OrderMapper2
import com.obvador.app.platform.data.network.mapper.ShippingAddressNetworkMapper
import com.obvador.app.platform.data.repository.OrderRepositoryImpl as OrderRepositoryImplRepo
import com.obvador.app.platform.domain.repository.OrderRepository as DomainOrderRepository
import com.obvador.app.platform.mapper.ModelMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import java.io.Serializable

/**
 * Helper object containing definitions of Koin dependencies in data module.
 */
internal object DataModuleDefinition {

    /**
     * Defines Koin's dependencies into received [Module].
     * Every definition is registered twice: once as requested and once more as a factory under a
     * qualifier built from the requested qualifier's value, "Platform" and the class name.
     *
     * @param module [Module] to which dependencies are defined.
     */
    fun define(module: Module) {
        // Definition of type [DomainOrderRepository].
        val repositoryDefinition: Definition<DomainOrderRepository> = {
            OrderRepositoryImplRepo(get(), get())
        }
        // The list only groups the two calls; each factory call registers its definition as it is
        // made. The extra qualifier is "Platform" followed by the fully qualified class name.
        listOf(
                module.factory(definition = repositoryDefinition),
                module.factory(named("Platform" + DomainOrderRepository::class.java.name), repositoryDefinition)
        )

        // Definition of type [OrderRepository].
        val orderApiServiceDefinition: Definition<OrderRepository> = {
            OrderRepositoryImpl(get(), get(), get(), get())
        }
        // Both registrations share one lambda, so the plain and the qualified lookup each build
        // their own new instance.
        listOf(
                module.factory(definition = orderApiServiceDefinition),
                module.factory(named("Platform" + OrderRepository::class.java.name), orderApiServiceDefinition)
        )

        // Definition of type [OrderApi].
        val orderApiDefinition: Definition<OrderApi> = {
            get<Retrofit>().create(OrderApi::class.java)
        }
        // The plain OrderApi is a single, created once from Retrofit, while the "Platform" lookup
        // is a factory that calls create on every resolution. Both need a Retrofit resolvable in
        // the same container.
        listOf(
                module.single(definition = orderApiDefinition),
                module.factory(named("Platform" + OrderApi::class.java.name), orderApiDefinition)
        )

        // Definition of type [OrderMapper].
        val orderMapperDefinition: Definition<OrderMapper> = {
            NetworkOrderMapper(
                    get(),
                    get(named("customNetworkOrderMapperName")),
                    get(),
                    get()
            )
        }
        // The second argument is looked up by the "customNetworkOrderMapperName" qualifier, so it
        // must match the string defined below or resolution fails at runtime.
        listOf(
                module.factory(definition = orderMapperDefinition),
                module.factory(named("Platform" + OrderMapper::class.java.name), orderMapperDefinition)
        )

        // Definition of type [OrderItemMapper].
        val orderItemMapperDefinition: Definition<OrderItemMapper> = {
            OrderItemMapperImpl(get(named("customNetworkOrderItemMapperName")))
        }
        listOf(
                module.factory(definition = orderItemMapperDefinition),
                module.factory(named("Platform" + OrderItemMapper::class.java.name), orderItemMapperDefinition)
        )

        // Must equal the qualifier that OrderItemMapperImpl requests above.
        val networkOrderItemMapperQualifier = named("customNetworkOrderItemMapperName")
        val networkOrderItemMapperDefinition: Definition<ModelMapper<Serializable, NetworkOrderItem>> = {
            NullSerializableMapper()
        }
        // Here the extra qualifier starts with the qualifier value:
        // "customNetworkOrderItemMapperName" + "Platform" + ModelMapper's class name.
        listOf(
                module.factory(networkOrderItemMapperQualifier, networkOrderItemMapperDefinition),
                module.factory(
                        named(networkOrderItemMapperQualifier.value + "Platform" + ModelMapper::class.java.name),
                        networkOrderItemMapperDefinition
                )
        )

        // Both NullSerializableMapper definitions are ModelMapper types whose generic arguments
        // are erased at runtime, so only these qualifiers tell the two apart.
        val networkOrderMapperQualifier = named("customNetworkOrderMapperName")
        val networkOrderMapperDefinition: Definition<ModelMapper<Serializable, NetworkOrder>> = {
            NullSerializableMapper()
        }
        listOf(
                module.factory(networkOrderMapperQualifier, networkOrderMapperDefinition),
                module.factory(
                        named(networkOrderMapperQualifier.value + "Platform" + ModelMapper::class.java.name),
                        networkOrderMapperDefinition
                )
        )

        val mapperAdapterDefinition: Definition<OrderMapper2> = { ShippingAddressNetworkMapper() }
        listOf(
                module.factory(definition = mapperAdapterDefinition),
                module.factory(named("Platform" + OrderMapper2::class.java.name), mapperAdapterDefinition)
        )

        val orderAddressMapperDefinition: Definition<BillingAddressNetworkMapper> = { OrderAddressMapper() }
        listOf(
                module.factory(definition = orderAddressMapperDefinition),
                module.factory(
                        named("Platform" + BillingAddressNetworkMapper::class.java.name),
                        orderAddressMapperDefinition
                )
        )
    }

}
