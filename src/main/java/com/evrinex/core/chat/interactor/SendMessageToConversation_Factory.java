/*
 * Produces SendMessageToConversation instances from three javax.inject providers, held in final
 * fields that the constructor or create sets once. Each get() pulls a repository, a thread
 * executor and a post-execution thread from those providers and passes them through newInstance to
 * the use case constructor. No instance is kept, so repeated get() calls return separate objects;
 * any sharing of dependencies comes from the providers alone.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SendMessageToConversation_Factory implements Factory {
    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * No null checks are made. A null provider surfaces as NullPointerException only on the first
     * get().
     */
    public SendMessageToConversation_Factory(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static SendMessageToConversation_Factory create(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new SendMessageToConversation_Factory(
                chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Takes finished dependencies directly and skips the stored providers entirely.
     */
    public static SendMessageToConversation newInstance(
            ChatRepository chatRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new SendMessageToConversation(chatRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public SendMessageToConversation get() {
        // The provider calls run left to right in argument order, so repository, then thread
        // executor, then post-execution thread.
        return newInstance(
                chatRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
