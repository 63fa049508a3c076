/*
 * Builds AttributeEntityCollectionDataMapper instances for Dagger. Each one gets a
 * CustomAttributesEntityDataMapper and a PaginationEntityDataMapper taken from two stored
 * providers. create wraps the providers once, and each later get call asks both providers again
 * and passes the results to the constructor through newInstance. Whether the mappers are shared
 * therefore depends on the providers, not on this class.
 */
package com.evrinex.data.user.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public final class AttributeEntityCollectionDataMapper_Factory implements Factory<AttributeEntityCollectionDataMapper> {
    /**
     * Providers are kept instead of their values, so each dependency is resolved only when get
     * runs.
     */
    private final Provider<CustomAttributesEntityDataMapper> customAttributesDataMapperProvider;

    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public AttributeEntityCollectionDataMapper_Factory(Provider<CustomAttributesEntityDataMapper> customAttributesDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.customAttributesDataMapperProvider = customAttributesDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    @Override
    public AttributeEntityCollectionDataMapper get() {
        // The custom attributes provider is asked first and the pagination provider second,
        // matching the constructor's parameter order.
        return newInstance(customAttributesDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }

    /**
     * Returns a new factory on every call. Unlike the no-argument factories in this package, it
     * cannot be a shared instance because it keeps the given providers.
     */
    public static AttributeEntityCollectionDataMapper_Factory create(Provider<CustomAttributesEntityDataMapper> customAttributesDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new AttributeEntityCollectionDataMapper_Factory(customAttributesDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Proxies {@link AttributeEntityCollectionDataMapper#AttributeEntityCollectionDataMapper(CustomAttributesEntityDataMapper, PaginationEntityDataMapper)}.
     */
    public static AttributeEntityCollectionDataMapper newInstance(CustomAttributesEntityDataMapper customAttributesDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new AttributeEntityCollectionDataMapper(customAttributesDataMapper, paginationEntityDataMapper);
    }
}
