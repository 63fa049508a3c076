/*
 * Declares one read operation that emits tags wrapped in a BaseHydraCollection.
 */
package com.evrinex.core.tag.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.tag.model.Tag;

import io.reactivex.Observable;

@Deprecated
public interface TagRepository {

    Observable<BaseHydraCollection<Tag>> getTags();
}
