/*
 * Supplies ConversationBodyDataMapper, which has no dependencies, so one shared factory serves all
 * callers.
 */
package com.evrinex.data.chat.entity.mapper;

import dagger.internal.Factory;

public final class ConversationBodyDataMapper_Factory implements Factory {

    public static ConversationBodyDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConversationBodyDataMapper newInstance() {
        return new ConversationBodyDataMapper();
    }

    @Override
    public ConversationBodyDataMapper get() {
        return newInstance();
    }

    /**
     * INSTANCE is created on first access to this holder, which happens through create().
     */
    private static final class InstanceHolder {
        private static final ConversationBodyDataMapper_Factory INSTANCE = new ConversationBodyDataMapper_Factory();
    }
}
