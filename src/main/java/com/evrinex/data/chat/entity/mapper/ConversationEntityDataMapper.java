package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.Conversation;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class used to transform {@link ConversationEntity} objects into {@link Conversation} objects
 */
public class ConversationEntityDataMapper {
    private final UserEntityDataMapper userEntityDataMapper;
    private final MessageEntityDataMapper messageEntityDataMapper;

    ConversationEntityDataMapper(UserEntityDataMapper userEntityDataMapper,
                                 MessageEntityDataMapper messageEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
        this.messageEntityDataMapper = messageEntityDataMapper;
    }

    /**
     * Transform a {@link ConversationEntity} into an Conversation.
     *
     * @param conversationEntity Object to be transformed.
     *
     * @return {@link Conversation}.
     */
    public Conversation transform(ConversationEntity conversationEntity) {
        // A null entity returns null, so the single-item path can hand back null.
        Conversation conversation = null;
        if (conversationEntity != null) {
            conversation = new Conversation();

            conversation.setHydraId(conversationEntity.getHydraId());
            conversation.setHydraType(conversationEntity.getHydraType());
            conversation.setId(conversationEntity.getId());
            conversation.setTitle(conversationEntity.getTitle());
            conversation.setCreator(userEntityDataMapper.transform(conversationEntity.getCreator()));
            conversation.setParticipants(userEntityDataMapper.transform(conversationEntity.getParticipants()));
            conversation.setLastMessage(messageEntityDataMapper.transform(conversationEntity.getLastMessage()));
            // Copied as given. It is not derived from the last message or any read flags.
            conversation.setUnreadMessagesCount(conversationEntity.getUnreadMessagesCount());
        }

        return conversation;
    }

    /**
     * Transform a Collection of {@link ConversationEntity} into a List of {@link Conversation} Objects.
     *
     * @param conversationEntityCollection Object Collection to be transformed.
     *
     * @return List of {@link Conversation}.
     */
    public List<Conversation> transform(Collection<ConversationEntity> conversationEntityCollection) {
        // Always returns a list, never null. An empty collection gives an empty list.
        List<Conversation> conversationList = new ArrayList<>();
        Conversation conversation;
        // The for-each dereferences the argument, so a null collection throws
        // NullPointerException. Results keep the collection's iteration order.
        for (ConversationEntity conversationEntity : conversationEntityCollection) {
            conversation = transform(conversationEntity);
            // Null entries map to null and are skipped, so the output can be shorter than the
            // input. Three entries with one null give a list of 2.
            if (conversation != null) {
                conversationList.add(conversation);
            }
        }
        return conversationList;
    }
}
