package com.evrinex.data.community.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.Community;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.community.entity.CommunityEntity;

/**
 * Mapper class used to transform a {@link BaseHydraEntityCollection} of {@link CommunityEntity} (in the data layer) to a
 * {@link BaseHydraCollection} of {@link Community} in the domain layer.
 */
public class CommunityEntityCollectionDataMapper {

    private final CommunityEntityDataMapper communityEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Constructor of the class {@link CommunityEntityCollectionDataMapper}
     *
     * @param communityEntityDataMapper  {@link CommunityEntityDataMapper}
     * @param paginationEntityDataMapper {@link PaginationEntityDataMapper}
     */
    CommunityEntityCollectionDataMapper(CommunityEntityDataMapper communityEntityDataMapper,
                                        PaginationEntityDataMapper paginationEntityDataMapper) {
        this.communityEntityDataMapper = communityEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * Returns null for a null input. Otherwise the item list is never null: a missing list becomes
     * empty, and null items are dropped.
     */
    public BaseHydraCollection<Community> transform(BaseHydraEntityCollection<CommunityEntity> communities) {
        BaseHydraCollection<Community> communityCollection = null;

        if (communities != null) {
            communityCollection = new BaseHydraCollection<>();
            communityCollection.setHydraId(communities.getHydraId());
            communityCollection.setId(communities.getId());
            communityCollection.setHydraCollection(this.communityEntityDataMapper.transform(communities.getHydraCollection()));
            communityCollection.setPagination(this.paginationEntityDataMapper.transform(communities.getPagination()));
            communityCollection.setTotalItemsCount(communities.getTotalItemsCount());
            // Carries the expiry stamp across unchanged, including the one the cache sets when
            // storing, so the domain collection goes stale at the same moment.
            communityCollection.setExpiresAt(communities.getExpiresAt());
        }

        return communityCollection;
    }
}
