package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.product.models.NetworkFilter;
import com.obvador.app.platform.domain.product.models.Filter;

/**
 * {@link NetworkFilter} Mapper.
 */
public interface FilterMapper {

    /**
     * Map a {@link NetworkFilter} to {@link Filter}.
     *
     * @param networkFilter {@link NetworkFilter}.
     * @return {@link Filter}.
     */
    Filter toDomainFilter(NetworkFilter networkFilter);
}
