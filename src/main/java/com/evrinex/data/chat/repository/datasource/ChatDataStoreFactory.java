package com.evrinex.data.chat.repository.datasource;

import com.evrinex.data.chat.network.ChatApi;

/**
 * Builds ChatDataStore instances around one ChatApi held for the factory's lifetime; each create
 * call returns a new store.
 */
public class ChatDataStoreFactory {
    private final ChatApi securityApi;

    /**
     * Constructor of the class
     *
     * @param securityApi {@link ChatApi} to be used by {@link CloudChatDataStore}.
     */
    ChatDataStoreFactory( ChatApi securityApi) {
        this.securityApi = securityApi;
    }

    /**
     * Create {@link ChatDataStore}.
     */
    public ChatDataStore create() {
        ChatDataStore chatDataStore;
        // Always the cloud store; there is no other source to choose from here.
        chatDataStore = this.createCloudDataStore();
        return chatDataStore;
    }

    /**
     * Create {@link ChatDataStore} to retrieve data from the Cloud.
     */
    public ChatDataStore createCloudDataStore() {
        return new CloudChatDataStore(this.securityApi);
    }


}
