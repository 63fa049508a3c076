/*
 * Turns data-layer CommunityEntity values into domain Community objects by calling each entity's
 * toModel, either singly or across a collection.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.core.community.model.Community;
import com.evrinex.data.community.entity.CommunityEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform {@link CommunityEntity} (in the data layer) to {@link Community} in the
 * domain layer.
 */
public class CommunityEntityDataMapper {

    private final CommunityGroupEntityDataMapper communityGroupEntityDataMapper;

    public CommunityEntityDataMapper(CommunityGroupEntityDataMapper communityGroupEntityDataMapper) {
        this.communityGroupEntityDataMapper = communityGroupEntityDataMapper;
    }

    public Community transform(CommunityEntity communityEntity) {
        Community community = null;

        if (communityEntity != null) {
            // All field conversion happens in the entity's own toModel; a null entity gives null.
            community = communityEntity.toModel();


        }

        return community;
    }

    public List<Community> transform(Collection<CommunityEntity> communityEntities) {
        List<Community> communities = new ArrayList<>();
        Community community;
        // A null collection yields an empty list. Entries that map to null are skipped, so the
        // list keeps input order but can be shorter than the input.
        if (communityEntities != null) {
            for (CommunityEntity userEntity : communityEntities) {
                community = transform(userEntity);
                if (community != null) {
                    communities.add(community);
                }
            }
        }
        return communities;
    }
}
