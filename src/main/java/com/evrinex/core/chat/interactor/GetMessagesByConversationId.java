/*
 * Fetches one page of messages for a conversation as an RxJava Observable of
 * BaseHydraCollection<Message>. Callers pack a conversation id and a page number into Params
 * through Params.get. buildUseCaseObservable reads both back and hands them to
 * ChatRepository.getMessagesByConversationId. The thread executor and post-execution thread go
 * only to the UseCase constructor.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.model.Message;
import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;

import io.reactivex.Observable;

public class GetMessagesByConversationId extends UseCase<BaseHydraCollection<Message>, GetMessagesByConversationId.Params> {
    private final ChatRepository chatRepository;

    public GetMessagesByConversationId(ChatRepository chatRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.chatRepository = chatRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Message>> buildUseCaseObservable(GetMessagesByConversationId.Params params) {
        // Neither int is checked here, so a page of zero or below reaches the repository
        // unchanged. A null params throws NullPointerException inside the static getter before the
        // repository is called.
        return chatRepository.getMessagesByConversationId(
                Params.getConversationId(params),
                Params.getPage(params));
    }

    public static final class Params {
        private final int conversationId;
        private final int page;

        /**
         * The constructor is private, so Params.get is the only way to build one, and the final
         * fields mean an instance never changes after it is made.
         */
        private Params(int conversationId, int page) {
            this.conversationId = conversationId;
            this.page = page;
        }

        public static Params get(int conversationId, int page) {
            return new Params(conversationId, page);
        }

        static int getConversationId(Params params) {
            return params.conversationId;
        }

        static int getPage(Params params) {
            return params.page;
        }
    }
}
