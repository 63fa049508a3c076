/*
 * Holds one community record from a search response. Gson fills the private field from the JSON
 * key "object", and getSearchResultItem exposes it through SearchableItem so the mappers read it
 * the same way as other result kinds.
 */
package com.evrinex.data.search.entity.community;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.community.entity.CommunityEntity;

public class SearchResultCommunityEntity extends BaseHydraEntityItem implements SearchableItem {

    public void setSearchResultCommunity(CommunityEntity searchResultCommunity) {
        this.searchResultCommunity = searchResultCommunity;
    }

    @Override
    public CommunityEntity getSearchResultItem() {
        return searchResultCommunity;
    }

    /**
     * Gson writes this field directly during deserialization, so the setter is not needed for
     * parsing.
     */
    @SerializedName("object")
    private CommunityEntity searchResultCommunity;
}
