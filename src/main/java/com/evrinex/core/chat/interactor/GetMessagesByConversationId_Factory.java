/*
 * Supplies GetMessagesByConversationId objects from three javax.inject providers: one for the
 * repository, one for the thread executor and one for the post-execution thread. The providers sit
 * in final fields set once by the constructor or by create. get() asks each provider for a value
 * and passes the three to newInstance, which calls the use case constructor. Nothing is cached
 * here, so each get() returns a new use case; whether the dependencies inside it are shared is up
 * to the providers.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetMessagesByConversationId_Factory implements Factory {
    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the providers as given, with no null check. A null one fails only when get() calls
     * get() on it.
     */
    public GetMessagesByConversationId_Factory(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetMessagesByConversationId_Factory create(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetMessagesByConversationId_Factory(
                chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case straight from ready values, with no provider involved, for callers that
     * already hold the dependencies.
     */
    public static GetMessagesByConversationId newInstance(
            ChatRepository chatRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetMessagesByConversationId(chatRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public GetMessagesByConversationId get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // repository, thread executor, post-execution thread.
        return newInstance(
                chatRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
