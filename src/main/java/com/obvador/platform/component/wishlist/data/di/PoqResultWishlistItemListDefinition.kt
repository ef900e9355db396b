/*
 * Supplies a Koin definition that lifts the wishlist item list mapper to PoqResult values carrying
 * Notice. The list mapper is resolved by name and wrapped in ResultMapper; the parameters are
 * never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PoqResultWishlistItemListDefinition :
    Function2<Scope, ParametersHolder, Mapper<PoqResult<List<WishlistItem>, Notice>, PoqResult<List<NetworkWishlistItem>, Notice>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<PoqResult<List<WishlistItem>, Notice>, PoqResult<List<NetworkWishlistItem>, Notice>> {
        // The type requested here is the one NetworkToDomainWishlistItemListDefinition returns.
        // That mapper in turn depends on the item mapper and the size list mapper, so resolving
        // this one pulls in that whole chain.
        val listMapper =
            scope.get<Mapper<List<WishlistItem>, List<NetworkWishlistItem>>>(
                named(listNetworkToDomainWishlistItemMapperName)
            )
        return ResultMapper(listMapper)
    }
}
