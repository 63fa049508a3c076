/*
 * Sends a message body to a conversation and exposes the repository's answer as an Observable of
 * Message. Params.send packs the conversation id and the MessageBody. buildUseCaseObservable
 * passes both straight to ChatRepository.sendMessageToConversation. The executors reach only the
 * UseCase superclass.
 */
package com.evrinex.core.chat.interactor;

import com.evrinex.core.chat.model.Message;
import com.evrinex.core.chat.model.MessageBody;
import com.evrinex.core.chat.repository.ChatRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;

import io.reactivex.Observable;

public class SendMessageToConversation extends UseCase<Message, SendMessageToConversation.Params> {
    private final ChatRepository chatRepository;

    public SendMessageToConversation(ChatRepository chatRepository,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.chatRepository = chatRepository;
    }

    @Override
    public Observable<Message> buildUseCaseObservable(Params params) {
        // The MessageBody is passed on as stored, with no null or content check at this level. A
        // null params throws NullPointerException in the getter before any repository call.
        return chatRepository.sendMessageToConversation(
                Params.getConversationId(params),
                Params.getMessage(params));
    }

    public static final class Params {
        private final int conversationId;
        private final MessageBody message;

        /**
         * Private, so send is the only way in. Both fields are final and set once here.
         */
        private Params(int conversationId, MessageBody message) {
            this.conversationId = conversationId;
            this.message = message;
        }

        public static Params send(int conversationId, MessageBody message) {
            return new Params(conversationId, message);
        }

        static int getConversationId(Params params) {
            return params.conversationId;
        }

        static MessageBody getMessage(Params params) {
            return params.message;
        }
    }
}
