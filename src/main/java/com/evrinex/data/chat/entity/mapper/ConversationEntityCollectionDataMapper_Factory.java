/*
 * Supplies ConversationEntityCollectionDataMapper with its two mapper dependencies. It stores
 * providers for the conversation entity mapper and the pagination mapper and resolves both only
 * inside get(). The results go to newInstance(), which can call the package-private constructor
 * because it sits in the same package. Every get() builds a new collection mapper.
 */
package com.evrinex.data.chat.entity.mapper;

import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationEntityCollectionDataMapper_Factory implements Factory {
    private final Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider;
    private final Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider;

    public ConversationEntityCollectionDataMapper_Factory(Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        this.conversationEntityDataMapperProvider = conversationEntityDataMapperProvider;
        this.paginationEntityDataMapperProvider = paginationEntityDataMapperProvider;
    }

    public static ConversationEntityCollectionDataMapper_Factory create(Provider<ConversationEntityDataMapper> conversationEntityDataMapperProvider, Provider<PaginationEntityDataMapper> paginationEntityDataMapperProvider) {
        return new ConversationEntityCollectionDataMapper_Factory(conversationEntityDataMapperProvider, paginationEntityDataMapperProvider);
    }

    /**
     * Lets callers with ready mappers skip the providers; the argument order matches the
     * constructor.
     */
    public static ConversationEntityCollectionDataMapper newInstance(ConversationEntityDataMapper conversationEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        return new ConversationEntityCollectionDataMapper(conversationEntityDataMapper, paginationEntityDataMapper);
    }

    @Override
    public ConversationEntityCollectionDataMapper get() {
        // The conversation mapper provider is queried before the pagination provider. Each call
        // resolves both again rather than reusing earlier results.
        return newInstance(conversationEntityDataMapperProvider.get(), paginationEntityDataMapperProvider.get());
    }
}
