package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.tag.entity.TagEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved
 */
@Deprecated
public interface TagDataStore {

    /**
     * Get available {@link com.evrinex.data.tag.entity.TagEntity}
     *
     * @return A stream containing a {@link BaseHydraEntityCollection} of available tags.
     */
    Observable<BaseHydraEntityCollection<TagEntity>> getTags();

}
