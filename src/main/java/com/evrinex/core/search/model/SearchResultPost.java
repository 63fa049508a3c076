/*
 * Holds one Post as a search hit and returns it, typed as Post, through the SearchableItem
 * accessor.
 */
package com.evrinex.core.search.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.post.model.Post;

public class SearchResultPost extends BaseHydraItem implements SearchableItem {

    private Post searchResultDiscussion;

    @Override
    public Post getSearchResultItem() {
        return searchResultDiscussion;
    }

    /**
     * This is the only writer of the field; until it is called, getSearchResultItem returns null.
     */
    public void setSearchResultDiscussion(Post searchResultDiscussion) {
        this.searchResultDiscussion = searchResultDiscussion;
    }
}
