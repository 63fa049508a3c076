/*
 * Gson-mapped search hit of badge type. The JSON field "object" is read into a BadgeItemEntity and
 * returned through the SearchableItem getter, alongside the ids inherited from
 * BaseHydraEntityItem.
 */
package com.evrinex.data.search.entity.badge;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.badge.entity.BadgeItemEntity;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

public class SearchResultBadgeEntity extends BaseHydraEntityItem implements SearchableItem {

    /**
     * The Java field name differs from the JSON key, so this annotation is what binds them.
     */
    @SerializedName("object")
    private BadgeItemEntity badgeItemEntity;


    public void setBadgeItemEntity(BadgeItemEntity badgeItemEntity) {
        this.badgeItemEntity = badgeItemEntity;
    }

    @Override
    public BadgeItemEntity getSearchResultItem() {
        return badgeItemEntity;
    }
}
