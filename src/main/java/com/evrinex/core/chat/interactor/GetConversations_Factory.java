package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds GetConversations from the three held fields. No instance is kept, so every get() call
 * returns a separate use case object.
 */
public final class GetConversations_Factory implements Factory {
    private final Provider<ChatRepository> chatRepositoryProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider;

    /**
     * Stores the three arguments as given, with no null check. A null one fails only later, when
     * get() calls get() on it.
     */
    public GetConversations_Factory(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static GetConversations_Factory create(
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<com.evrinex.core.common.executor.PostExecutionThread> postExecutionThreadProvider) {
        return new GetConversations_Factory(
                chatRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the use case straight from ready dependencies and ignores the held fields.
     */
    public static GetConversations newInstance(
            ChatRepository chatRepository,
            ThreadExecutor threadExecutor,
            com.evrinex.core.common.executor.PostExecutionThread postExecutionThread) {
        return new GetConversations(chatRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Java evaluates the arguments left to right, so the repository field is asked first, then the
     * executor, then the post-execution thread.
     */
    @Override
    public GetConversations get() {
        return newInstance(
                chatRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
