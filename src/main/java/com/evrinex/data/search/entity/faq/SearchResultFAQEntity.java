/*
 * Wraps one FAQ search hit, taking the FAQ from the JSON key "object" and returning it as the
 * searchable item.
 */
package com.evrinex.data.search.entity.faq;

import com.google.gson.annotations.SerializedName;
import com.evrinex.core.search.model.SearchableItem;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.faq.entity.FAQEntity;

public class SearchResultFAQEntity extends BaseHydraEntityItem  implements SearchableItem {

    /**
     * Gson fills this field from the "object" key, so the field name does not need to match the
     * payload.
     */
    @SerializedName("object")
    private FAQEntity faqEntity;

    public void setFaqEntity(FAQEntity faqEntity) {
        this.faqEntity = faqEntity;
    }

    @Override
    public FAQEntity getSearchResultItem() {
        return faqEntity;
    }
}
