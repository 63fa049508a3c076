package com.evrinex.data.search.entity.preview;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

import java.util.List;

/**
 * Preview of one search provider's results. The items stay untyped here because their shape
 * depends on providerCode; SearchPreviewItemEntityDataMapper picks the entity class.
 */
public class SearchPreviewEntity extends BaseHydraEntityItem {

    @SerializedName("items")
    private List<Object> items;

    @SerializedName("provider_code")
    private String providerCode;

    @SerializedName("total_items")
    private int totalItems;

    /**
     * get the results items of the provider
     * @return
     *      list of items corresponding to the
     *      provider code
     */
    public List<Object> getItems() {
        // Null if the payload had no "items" field. The preview mapper iterates this without a
        // null check.
        return items;
    }

    /**
     * get the provider code identifying the provider
     * @return
     *      provider code
     */
    public String getProviderCode() {
        return providerCode;
    }

    /**
     * total number of items returned by the provider
     * @return
     *      total number of available items
     */
    public int getTotalItems() {
        // Zero when the payload omits the field, since the int keeps its default.
        return totalItems;
    }

    /**
     * set the results items of the provider
     * @param items
     *      list of items corresponding to the
     *      provider code
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    /**
     * set the provider code identifying the provider
     * @param providerCode
     *      provider code
     */
    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    /**
     * total number of items returned by the provider
     * @param totalItems
     *      total number of available items
     */
    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
