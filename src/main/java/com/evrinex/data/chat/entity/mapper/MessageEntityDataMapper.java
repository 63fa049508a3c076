package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.Message;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts data-layer message entities into core Message models. The sender is passed through the
 * user mapper and not copied here.
 */
public class MessageEntityDataMapper {

    private final UserEntityDataMapper userEntityDataMapper;

    /**
     * The constructor is package-private, so instances come from code in this package.
     */
    MessageEntityDataMapper(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    /**
     * A null entity yields null, not an empty Message.
     */
    public Message transform(MessageEntity messageEntity) {
        Message message = null;
        if (messageEntity != null) {
            message = new Message();
            message.setHydraId(messageEntity.getHydraId());
            message.setHydraType(messageEntity.getHydraType());
            message.setId(messageEntity.getId());
            message.setSender(userEntityDataMapper.transform(messageEntity.getSender()));
            message.setMessageBody(messageEntity.getMessageBody());
            message.setCreatedAt(messageEntity.getCreatedAt());
            message.setRead(messageEntity.isRead());
            message.setConversationHydraId(messageEntity.getConversationHydraId());
            message.setLiked(messageEntity.isLiked());
            message.setLikesCount(messageEntity.getLikesCount());
        }
        return message;
    }

    /**
     * Null results are dropped, so the list can be shorter than the input. Input order is kept,
     * and a null collection throws.
     */
    public List<Message> transform(Collection<MessageEntity> messageEntityCollection) {
        List<Message> messageList = new ArrayList<>();
        Message message;
        for (MessageEntity messageEntity : messageEntityCollection) {
            message = transform(messageEntity);
            if (message != null) {
                messageList.add(message);
            }
        }
        return messageList;
    }
}
