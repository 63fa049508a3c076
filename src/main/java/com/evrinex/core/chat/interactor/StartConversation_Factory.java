/*
 * Hands out StartConversation use cases built from three javax.inject providers, kept in final
 * fields set by the constructor or by create. get() asks each provider for one value and forwards
 * the three to newInstance, which invokes the StartConversation constructor. No result is cached,
 * so every get() yields a new use case, and whether its repository or executors are shared depends
 * only on the providers.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartConversation_Factory implements Factory {
    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the providers unchecked. A null one is only noticed when get() dereferences it.
     */
    public StartConversation_Factory(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static StartConversation_Factory create(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new StartConversation_Factory(
                chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Uses the given dependencies directly, bypassing the providers held by this factory.
     */
    public static StartConversation newInstance(
            ChatRepository chatRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new StartConversation(chatRepository, threadExecutor, postExecutionThread);
    }

    @Override
    public StartConversation get() {
        // Arguments are evaluated left to right: the repository provider is asked first, then the
        // thread executor, then the post-execution thread.
        return newInstance(
                chatRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
