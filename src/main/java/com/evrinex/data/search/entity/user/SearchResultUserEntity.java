/*
 * Holds one user hit from a search response: Gson fills the nested user from the JSON "object"
 * field, and getSearchResultItem returns it as the SearchableItem payload. It has no result model
 * field.
 */
package com.evrinex.data.search.entity.user;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.user.entity.UserEntity;

public class SearchResultUserEntity extends BaseHydraEntityItem implements SearchableItem {

    @SerializedName("object")
    private UserEntity searchResultUser;

    public void setSearchResultUser(UserEntity searchResultUser) {
        this.searchResultUser = searchResultUser;
    }

    @Override
    public UserEntity getSearchResultItem() {
        return searchResultUser;
    }
}
