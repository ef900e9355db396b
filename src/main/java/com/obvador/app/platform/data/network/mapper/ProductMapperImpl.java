package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.mapper.Mapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductMapperImpl implements ProductNetworkMapper {

    private final Mapper<Product, NetworkProduct> toDomainProductMapper;
    private final Mapper<NetworkProduct, Product> toNetworkProductMapper;

    @Inject
    public ProductMapperImpl(
            Mapper<Product, NetworkProduct> toDomainProductMapper,
            Mapper<NetworkProduct, Product> toNetworkProductMapper) {
        this.toDomainProductMapper = toDomainProductMapper;
        this.toNetworkProductMapper = toNetworkProductMapper;
    }

    @Override
    public Map<String, String> toExternalIdsQuery(List<String> externalIds) {
        Map<String, String> map = new HashMap<>();
        // An empty list gives an empty map, so no externalIds parameter is added; a null list
        // throws NullPointerException. Each id is followed by a semicolon, so ["a", "b"] becomes
        // "a;b;" with a trailing separator.
        if (externalIds.size() > 0) {
            StringBuilder result = new StringBuilder();
            for (String externalId : externalIds) {
                result.append(externalId).append(";");
            }

            map.put("externalIds", result.toString());
        }
        return map;
    }

    @Override
    public List<Product> toDomainProducts(List<NetworkProduct> networkProducts) {
        List<Product> products = new ArrayList<>();
        // A null list yields an empty list and null entries are skipped.
        if (networkProducts != null) {
            for (NetworkProduct product : networkProducts) {
                if (product != null) {
                    products.add(toDomainProductMapper.map(product));
                }
            }
        }
        return products;
    }

    @Override
    public Product toDomainProduct(List<NetworkProduct> networkProducts) {
        // Gives a product only when the list has exactly one non-null element; null, an empty
        // list, two or more products or a single null entry all return null.
        if (networkProducts != null && networkProducts.size() == 1
                && networkProducts.get(0) != null) {
            return toDomainProductMapper.map(networkProducts.get(0));
        } else {
            return null;
        }
    }
}
