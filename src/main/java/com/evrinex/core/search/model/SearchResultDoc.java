/*
 * Holds one TorvoViaItem as a search hit and returns it, typed as TorvoViaItem, through the
 * SearchableItem accessor.
 */
package com.evrinex.core.search.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.torvovia.model.TorvoViaItem;

public class SearchResultDoc extends BaseHydraItem implements SearchableItem {

    private TorvoViaItem torvoViaItem;

    @Override
    public TorvoViaItem getSearchResultItem() {
        return torvoViaItem;
    }

    /**
     * This is the only writer of the field; until it is called, getSearchResultItem returns null.
     */
    public void setdLibraryItem(TorvoViaItem torvoViaItem) {
        this.torvoViaItem = torvoViaItem;
    }
}
