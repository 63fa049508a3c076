/*
 * Serves programs to the core layer as TaskProgramsRepository: each method asks
 * BraraNiaDataStoreFactory for a data store, takes its entity Observable and maps emitted entities
 * to core models. Lookup by id uses createCloudDataStore() while the list uses create(), so the
 * two can read from different stores.
 */
package com.evrinex.data.program.repository;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.program.model.BraraNia;
import com.evrinex.core.program.repository.TaskProgramsRepository;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityCollectionDataMapper;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.program.repository.datasource.BraraNiaDataStoreFactory;

import io.reactivex.Observable;

@Deprecated
public class BraraNiaDataRepository implements TaskProgramsRepository {

    private final BraraNiaDataStoreFactory braraNiaDataStoreFactory;
    private final BraraNiaEntityCollectionDataMapper braraNiaEntityCollectionDataMapper;
    private final BraraNiaEntityDataMapper braraNiaEntityDataMapper;

    /**
     * Constructs a {@link TaskProgramsRepository}.
     */
    BraraNiaDataRepository(BraraNiaDataStoreFactory braraNiaDataStoreFactory,
                              BraraNiaEntityCollectionDataMapper braraNiaEntityCollectionDataMapper,
                              BraraNiaEntityDataMapper braraNiaEntityDataMapper) {
        this.braraNiaDataStoreFactory = braraNiaDataStoreFactory;
        this.braraNiaEntityCollectionDataMapper = braraNiaEntityCollectionDataMapper;
        this.braraNiaEntityDataMapper = braraNiaEntityDataMapper;
    }

    /**
     * The method reference resolves to the single-entity transform overload because the stream
     * emits BraraNiaEntity, not a collection.
     */
    @Override
    public Observable<BraraNia> getBraraNiaById(int taskId) {
        // a single program is always fetched from the cloud
        return this.braraNiaDataStoreFactory.createCloudDataStore().getBraraNiaById(taskId)
                .map(braraNiaEntityDataMapper::transform);
    }

    /**
     * create() is called on each request, so the store is chosen per call; the collection mapper
     * copies ids, pagination and total count and drops items that map to null.
     */
    @Override
    public Observable<BaseHydraCollection<BraraNia>> getTaskPrograms() {
        return this.braraNiaDataStoreFactory.create().getTaskPrograms()
                .map(braraNiaEntityCollectionDataMapper::transform);
    }
}
