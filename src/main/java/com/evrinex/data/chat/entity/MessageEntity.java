/*
 * Holds one chat message as Gson reads it from JSON, with extra hydra fields coming from
 * BaseHydraEntityItem. Each field is bound to a JSON key by its annotation, so renaming a Java
 * field is safe but changing an annotation value changes the wire format. A key missing from the
 * JSON leaves its Java default: null, false or 0.
 */
package com.evrinex.data.chat.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.user.entity.UserEntity;

public class MessageEntity extends BaseHydraEntityItem {

    @SerializedName("body")
    private String messageBody;
    /**
     * The sender is a nested object, deserialized into a full UserEntity rather than an id.
     */
    @SerializedName("sender")
    private UserEntity sender;
    /**
     * The conversation arrives as a string reference, not an embedded conversation object.
     */
    @SerializedName("conversation")
    private String conversationHydraId;
    /**
     * The timestamp is kept as the raw string; no date parsing happens in this class.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("read")
    private boolean isRead;
    /**
     * The JSON key describes the current user's like, while the accessors are named
     * isLiked/setLiked.
     */
    @SerializedName("is_liked_by_you")
    private boolean isLiked;
    @SerializedName("likes_count")
    private int likesCount;

    public String getConversationHydraId() {
        return conversationHydraId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public UserEntity getSender() {
        return sender;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setConversationHydraId(String conversationHydraId) {
        this.conversationHydraId = conversationHydraId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSender(UserEntity sender) {
        this.sender = sender;
    }
}
