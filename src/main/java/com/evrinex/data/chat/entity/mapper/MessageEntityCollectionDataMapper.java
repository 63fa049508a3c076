/*
 * Converts a paged hydra collection of message entities into the core BaseHydraCollection of
 * Message. Items are delegated to MessageEntityDataMapper and pagination to
 * PaginationEntityDataMapper. Ids and the total count are copied as they are.
 */
package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.Message;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

/**
 * Class used to transform data model objects from a given message entity collection to message collection
 */
public class MessageEntityCollectionDataMapper {
    private final MessageEntityDataMapper messageEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Package-private, so construction goes through the dependency graph or through classes in
     * this package.
     */
    MessageEntityCollectionDataMapper(MessageEntityDataMapper messageEntityDataMapper,
                                      PaginationEntityDataMapper paginationEntityDataMapper) {
        this.messageEntityDataMapper = messageEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * @param baseHydraEntityCollection Object to be transformed.
     * @return {@link BaseHydraCollection}.
     */
    public BaseHydraCollection<Message> transform(BaseHydraEntityCollection<MessageEntity> baseHydraEntityCollection) {
        BaseHydraCollection<Message> baseHydraCollection = null;
        // A null input returns null, not an empty collection.
        if (baseHydraEntityCollection != null) {
            baseHydraCollection = new BaseHydraCollection<>();
            baseHydraCollection.setHydraId(baseHydraEntityCollection.getHydraId());
            baseHydraCollection.setId(baseHydraEntityCollection.getId());
            // The whole item collection goes to the message mapper in one call, so item-level
            // rules live there.
            baseHydraCollection.setHydraCollection(messageEntityDataMapper.transform(baseHydraEntityCollection.getHydraCollection()));
            baseHydraCollection.setPagination(paginationEntityDataMapper.transform(baseHydraEntityCollection.getPagination()));
            // The total is taken from the entity side, not computed from the mapped list.
            baseHydraCollection.setTotalItemsCount(baseHydraEntityCollection.getTotalItemsCount());
        }
        return baseHydraCollection;
    }
}
