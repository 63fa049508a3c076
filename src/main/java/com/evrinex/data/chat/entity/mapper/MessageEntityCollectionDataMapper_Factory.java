/*
 * Supplies MessageEntityCollectionDataMapper by holding providers for the message entity mapper
 * and the pagination mapper. create() wraps them in a new factory. get() resolves both and passes
 * them to newInstance(), which uses the package-private constructor from the same package. No
 * mapper is cached: every get() builds a new one.
 */
package com.evrinex.data.chat.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageEntityCollectionDataMapper_Factory implements Factory {
    private final Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;
    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public MessageEntityCollectionDataMapper_Factory(Provider<MessageEntityDataMapper> messageEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.messageEntityDataMapperProvider = messageEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static MessageEntityCollectionDataMapper_Factory create(Provider<MessageEntityDataMapper> messageEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new MessageEntityCollectionDataMapper_Factory(messageEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Skips the providers; arguments go in constructor order, message mapper first.
     */
    public static MessageEntityCollectionDataMapper newInstance(MessageEntityDataMapper messageEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new MessageEntityCollectionDataMapper(messageEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public MessageEntityCollectionDataMapper get() {
        // Both providers are resolved again on each call, message mapper first.
        return newInstance(messageEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
