package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.ConversationBody;
import com.evrinex.data.chat.entity.ConversationBodyEntity;

/**
 * Class used to transform a {@link ConversationBody} into a {@link ConversationBodyEntity}
 */
public class ConversationBodyDataMapper {

    /**
     * The constructor is package-private, so instances come from this package, such as through its
     * factory.
     */
    ConversationBodyDataMapper() {
    }

    /**
     * Transform a {@link ConversationBody} into a {@link ConversationBodyEntity}.
     *
     * @param conversationBody Object to be transformed.
     * @return {@link ConversationBodyEntity}.
     */
    public ConversationBodyEntity transform(ConversationBody conversationBody) {
        // A null input returns null, not an empty entity. Only participants are carried over.
        ConversationBodyEntity conversationBodyEntity = null;
        if (conversationBody != null) {
            conversationBodyEntity = new ConversationBodyEntity();
            conversationBodyEntity.setParticipants(conversationBody.getParticipants());
        }
        return conversationBodyEntity;
    }
}
