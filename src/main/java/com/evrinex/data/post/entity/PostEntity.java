/*
 * Gson model of one post read from JSON, extending BaseHydraEntityItem, which supplies the hydra
 * id, hydra type and id that PostEntityDataMapper copies. It holds the author and communities as
 * nested entities and the text under JSON key text. It also keeps the creation time as a raw
 * string, counts for comments, flags, likes and participants, and flagged and liked booleans.
 * PostEntityDataMapper reads every getter here to build a Post.
 */
package com.evrinex.data.post.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.community.entity.CommunityEntity;
import com.evrinex.data.user.entity.UserEntity;

import java.util.List;

public class PostEntity extends BaseHydraEntityItem {

  @SerializedName("author")
  private UserEntity author;

  /**
   * Primitive counts stay 0 when their JSON key is missing, because Gson leaves unmatched fields
   * at their defaults. A missing count therefore cannot be told apart from a real zero.
   */
  @SerializedName("comments_count")
  private int commentsCount;

  @SerializedName("text")
  private String content;

  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("flags_count")
  private int flagsCount;

  /**
   * The booleans behave the same way: a key that is absent reads as false.
   */
  @SerializedName("is_flagged_by_you")
  private boolean isFlagged;

  @SerializedName("is_liked_by_you")
  private boolean isLiked;

  @SerializedName("likes_count")
  private int likesCount;

  @SerializedName("participants_count")
  private int participantsCount;

  @SerializedName("title")
  private String title;

  @SerializedName("communities")
  private List<CommunityEntity> communities;

  private boolean isHeaderEnabled;

  public UserEntity getAuthor() {
    return author;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public List<CommunityEntity> getCommunities() {
    return communities;
  }

  public String getContent() {
    return content;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public int getFlagsCount() {
    return flagsCount;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public int getParticipantsCount() {
    return participantsCount;
  }

  public String getTitle() {
    return title;
  }

  public boolean isFlagged() {
    return isFlagged;
  }

  public boolean isHeaderEnabled() {
    return isHeaderEnabled;
  }

  public boolean isLiked() {
    return isLiked;
  }

  public void setAuthor(UserEntity author) {
    this.author = author;
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  public void setCommunities(List<CommunityEntity> communities) {
    this.communities = communities;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setFlagged(boolean flagged) {
    isFlagged = flagged;
  }

  public void setFlagsCount(int flagsCount) {
    this.flagsCount = flagsCount;
  }

  public void setHeaderEnabled(boolean headerEnabled) {
    isHeaderEnabled = headerEnabled;
  }

  public void setLiked(boolean liked) {
    isLiked = liked;
  }

  public void setLikesCount(int likesCount) {
    this.likesCount = likesCount;
  }

  public void setParticipantsCount(int participantsCount) {
    this.participantsCount = participantsCount;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
