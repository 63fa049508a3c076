/*
 * Copies a BaseHydraEntityCollection of CommunityGroupEntity into a domain BaseHydraCollection of
 * CommunityGroup. Items go through CommunityGroupEntityDataMapper and pagination goes through
 * PaginationEntityDataMapper. Identifiers, the total count and the expiry are copied as they are.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.community.entity.CommunityGroupEntity;

/**
 * Mapper class used to transform a {@link BaseHydraEntityCollection} of {@link CommunityGroupEntity} (in the data layer) to a
 * {@link BaseHydraCollection} of {@link CommunityGroup} in the domain layer.
 */
public class CommunityGroupEntityCollectionDataMapper {

    private final CommunityGroupEntityDataMapper communityGroupEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    /**
     * Constructor of the class {@link CommunityGroupEntityCollectionDataMapper}
     *
     * @param communityGroupEntityDataMapper {@link CommunityGroupEntityDataMapper}
     * @param paginationEntityDataMapper     {@link PaginationEntityDataMapper}
     */
    CommunityGroupEntityCollectionDataMapper(CommunityGroupEntityDataMapper communityGroupEntityDataMapper,
                                             PaginationEntityDataMapper paginationEntityDataMapper) {
        this.communityGroupEntityDataMapper = communityGroupEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    public BaseHydraCollection<CommunityGroup> transform(BaseHydraEntityCollection<CommunityGroupEntity> communityGroups) {
        // Null input gives null, not an empty collection.
        BaseHydraCollection<CommunityGroup> communityGroupCollection = null;

        if (communityGroups != null) {
            communityGroupCollection = new BaseHydraCollection<>();
            communityGroupCollection.setHydraId(communityGroups.getHydraId());
            communityGroupCollection.setId(communityGroups.getId());
            // The item mapper drops null entries, so this list can be shorter than the source
            // list.
            communityGroupCollection.setHydraCollection(this.communityGroupEntityDataMapper.transform(communityGroups.getHydraCollection()));
            communityGroupCollection.setPagination(this.paginationEntityDataMapper.transform(communityGroups.getPagination()));
            // Copied from the source, not recounted from the mapped list. For example, a page of
            // 20 mapped groups can still report a total of 45.
            communityGroupCollection.setTotalItemsCount(communityGroups.getTotalItemsCount());
            // The source's expiresAt carries through unchanged, so the domain collection keeps the
            // same expiry stamp.
            communityGroupCollection.setExpiresAt(communityGroups.getExpiresAt());
        }

        return communityGroupCollection;
    }
}
