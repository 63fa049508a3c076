/*
 * Carries the title, body text and community references for a post that PostRepository.publishPost
 * sends. It is Serializable, and none of its setters check their values.
 */
package com.evrinex.core.post.model;

import java.io.Serializable;
import java.util.List;

public class PostBody implements Serializable {

    private String body;
    /**
     * Communities are plain strings here, while Post holds full Community objects.
     */
    private List<String> communities;
    private String title;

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
