package com.evrinex.data.chat.entity.mapper;

import com.evrinex.core.chat.model.MessageBody;
import com.evrinex.data.chat.entity.MessageBodyEntity;

/**
 * Class used to transform a {@link MessageBody} into a {@link MessageBodyEntity}
 */
public class MessageBodyDataMapper {

    /**
     * The constructor is package-private, so creation goes through this package, such as through
     * the factory.
     */
    MessageBodyDataMapper() {
    }

    /**
     * Transform a {@link MessageBody} into a {@link MessageBodyEntity}.
     *
     * @param messageBody Object to be transformed.
     * @return {@link MessageBodyEntity}.
     */
    public MessageBodyEntity transform(MessageBody messageBody) {
        // A null input returns null. Only the body text is copied into the entity.
        MessageBodyEntity messageBodyEntity = null;
        if (messageBody != null) {
            messageBodyEntity = new MessageBodyEntity();
            messageBodyEntity.setBody(messageBody.getBody());
        }
        return messageBodyEntity;
    }
}
