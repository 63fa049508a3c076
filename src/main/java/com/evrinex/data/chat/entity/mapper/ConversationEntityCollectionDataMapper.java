/*
 * Converts a paged hydra collection of conversation entities into the core BaseHydraCollection of
 * Conversation. The item list is mapped through ConversationEntityDataMapper, and pagination
 * through PaginationEntityDataMapper. Ids and the total count are copied as they are.
 */
package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

/**
 * Class used to transform data model objects from a given conversation entity collection to conversation collection
 */
public class ConversationEntityCollectionDataMapper {
    private final ConversationEntityDataMapper conversationEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so instances come from the dependency graph or from classes in this
     * package.
     */
    ConversationEntityCollectionDataMapper(ConversationEntityDataMapper conversationEntityDataMapper,
                                           PaginationEntityDataMapper paginationEntityDataMapper) {
        this.conversationEntityDataMapper = conversationEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

	/**
     *
     * @param baseHydraEntityCollection Object to be transformed.
     * @return {@link BaseHydraCollection}.
     */
    public BaseHydraCollection<Conversation> transform(BaseHydraEntityCollection<ConversationEntity> baseHydraEntityCollection) {
		BaseHydraCollection<Conversation> baseHydraCollection = null;
		// A null input yields null, not an empty collection.
		if (baseHydraEntityCollection != null) {
            baseHydraCollection = new BaseHydraCollection<>();
            baseHydraCollection.setHydraId(baseHydraEntityCollection.getHydraId());
            baseHydraCollection.setId(baseHydraEntityCollection.getId());
            // Uses the list overload, which iterates the entity collection directly and drops
            // entries that map to null. For example, three entities with one null give two
            // conversations.
            baseHydraCollection.setHydraCollection(conversationEntityDataMapper.transform(baseHydraEntityCollection.getHydraCollection()));
            baseHydraCollection.setPagination(paginationEntityDataMapper.transform(baseHydraEntityCollection.getPagination()));
            // The total is copied from the entity side, so it can differ from the size of the
            // mapped list.
            baseHydraCollection.setTotalItemsCount(baseHydraEntityCollection.getTotalItemsCount());
		}
		// Returns null when the input was null; otherwise a fully populated collection.
		return baseHydraCollection;
	}
}
