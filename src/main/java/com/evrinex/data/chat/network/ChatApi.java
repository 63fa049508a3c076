package com.evrinex.data.chat.network;

import com.evrinex.data.chat.entity.ConversationBodyEntity;
import com.evrinex.data.chat.entity.ConversationEntity;
import com.evrinex.data.chat.entity.MessageBodyEntity;
import com.evrinex.data.chat.entity.MessageEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatApi {

    /**
     * Pages are picked by the page query parameter. The user is fixed by "me" in the path.
     */
    @GET("api/users/me/conversations")
    Observable<BaseHydraEntityCollection<ConversationEntity>> getConversations(@Query("page") int page);

    /**
     * Sort order is fixed in the path, so pages run newest first. The page parameter is appended
     * to that query.
     */
    @GET("api/users/me/conversations/{conversation_id}/messages?order[createdAt]=desc")
    Observable<BaseHydraEntityCollection<MessageEntity>> getMessagesByConversationId(
            @Path("conversation_id") int conversationId,
            @Query("page") int page);

    /**
     * Sent as a POST with the body serialized. The reply is a single conversation, not a paged
     * collection.
     */
    @POST("api/users/me/conversations")
    Observable<ConversationEntity> getOrCreateConversation(@Body ConversationBodyEntity conversationBodyEntity);

    @POST("api/users/me/conversations/{conversation_id}/messages")
    Observable<MessageEntity> sendMessageToConversation(
            @Path("conversation_id") int conversationId,
            @Body MessageBodyEntity messageBodyEntity);
}
