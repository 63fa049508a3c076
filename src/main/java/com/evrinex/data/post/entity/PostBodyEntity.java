/*
 * Gson-mapped post body holding a title, text and communities as a list of strings. The Java field
 * body travels under JSON key text. Unset fields stay null, and the no-argument constructor lets
 * Gson and the mapper create empty instances.
 */
package com.evrinex.data.post.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostBodyEntity implements Serializable {

  @SerializedName("text")
  private String body;

  @SerializedName("communities")
  private List<String> communities;

  @SerializedName("title")
  private String title;

  public PostBodyEntity() {
  }

  public String getBody() {
    return body;
  }

  public List<String> getCommunities() {
    return communities;
  }

  public String getTitle() {
    return title;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCommunities(List<String> communities) {
    this.communities = communities;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
