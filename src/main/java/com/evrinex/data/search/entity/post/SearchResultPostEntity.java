/*
 * Wraps one post search hit, reading the post from the JSON key "object" and returning it as the
 * searchable item.
 */
package com.evrinex.data.search.entity.post;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.post.entity.PostEntity;

public class SearchResultPostEntity extends BaseHydraEntityItem implements SearchableItem {

    /**
     * Gson maps the "object" key onto this field whatever its Java name is; getSearchResultItem
     * returns the field as it was set.
     */
    @SerializedName("object")
    private PostEntity searchResultDiscussion;

    public void setSearchResultDiscussion(PostEntity searchResultDiscussion) {
        this.searchResultDiscussion = searchResultDiscussion;
    }

    @Override
    public PostEntity getSearchResultItem() {
        return searchResultDiscussion;
    }
}
