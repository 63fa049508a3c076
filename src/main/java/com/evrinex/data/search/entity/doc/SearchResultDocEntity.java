/*
 * Holds one document-library search hit, a TorvoViaItemEntity that Gson reads from the JSON key
 * "object", and exposes it through SearchableItem for the doc mappers.
 */
package com.evrinex.data.search.entity.doc;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.torvovia.entity.TorvoViaItemEntity;

public class SearchResultDocEntity extends BaseHydraEntityItem implements SearchableItem {


    /**
     * Writes the same field that Gson fills.
     */
    public void setdLibraryItemEntity(TorvoViaItemEntity torvoViaItemEntity) {
        this.torvoViaItemEntity = torvoViaItemEntity;
    }

    @Override
    public TorvoViaItemEntity getSearchResultItem() {
        return torvoViaItemEntity;
    }

    @SerializedName("object")
    private TorvoViaItemEntity torvoViaItemEntity;

}
