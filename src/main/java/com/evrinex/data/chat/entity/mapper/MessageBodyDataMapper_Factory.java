/*
 * Supplies MessageBodyDataMapper without dependencies; create() returns one shared factory.
 */
package com.evrinex.data.chat.entity.mapper;

import dagger.internal.Factory;

public final class MessageBodyDataMapper_Factory implements Factory {

    public static MessageBodyDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MessageBodyDataMapper newInstance() {
        return new MessageBodyDataMapper();
    }

    @Override
    public MessageBodyDataMapper get() {
        // Each call constructs a new mapper, even though the factory is shared.
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final MessageBodyDataMapper_Factory INSTANCE = new MessageBodyDataMapper_Factory();
    }
}
