/*
 * Asks ChatRepository.getOrCreateConversation for a conversation built from a ConversationBody and
 * returns the resulting Observable of Conversation. Params.start wraps the body, and
 * buildUseCaseObservable reads it back through the package-private getBody. The thread executor
 * and post-execution thread go only to the UseCase constructor.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.chat.model.ConversationBody;
import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;

import io.reactivex.Observable;

public class StartConversation extends UseCase<Conversation, StartConversation.Params> {
    private final ChatRepository chatRepository;

    public StartConversation(ChatRepository chatRepository,
                             ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.chatRepository = chatRepository;
    }

    @Override
    public Observable<Conversation> buildUseCaseObservable(Params params) {
        // The body is not checked here. Whether an existing conversation comes back or a new one
        // is made is decided by the repository.
        return chatRepository.getOrCreateConversation(
                Params.getBody(params));
    }

    public static final class Params {
        private final ConversationBody body;

        /**
         * Private, so start is the only factory. The single final field is fixed at construction.
         */
        private Params(ConversationBody body) {
            this.body = body;
        }

        public static Params start(ConversationBody body) {
            return new Params(body);
        }

        static ConversationBody getBody(Params params) {
            return params.body;
        }
    }
}
