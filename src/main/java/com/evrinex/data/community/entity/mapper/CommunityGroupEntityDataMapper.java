/*
 * Builds domain CommunityGroup objects from CommunityGroupEntity values field by field, either one
 * at a time or across a collection. The mapper holds no state.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.data.community.entity.CommunityGroupEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform {@link CommunityGroupEntity} (in the data layer) to {@link CommunityGroup} in the
 * domain layer.
 */
public class CommunityGroupEntityDataMapper {

    public CommunityGroupEntityDataMapper() {
    }

    public CommunityGroup transform(CommunityGroupEntity communityGroupEntity) {
        CommunityGroup communityGroup = null;

        // A null entity maps to null. Otherwise a new CommunityGroup is filled with seven copied
        // fields: hydraId, hydraType, title, sortOrder, id, checked and description.
        if (communityGroupEntity != null) {
            communityGroup = new CommunityGroup();
            communityGroup.setHydraId(communityGroupEntity.getHydraId());
            communityGroup.setHydraType(communityGroupEntity.getHydraType());
            communityGroup.setTitle(communityGroupEntity.getTitle());
            communityGroup.setSortOrder(communityGroupEntity.getSortOrder());
            communityGroup.setId(communityGroupEntity.getId());

            communityGroup.setChecked(communityGroupEntity.isChecked());
            communityGroup.setDescription(communityGroupEntity.getDescription());
        }

        return communityGroup;
    }

    public List<CommunityGroup> transform(Collection<CommunityGroupEntity> communityGroupEntities) {
        List<CommunityGroup> communityGroups = new ArrayList<>();
        CommunityGroup communityGroup;
        // A null collection gives an empty list, and null entries are skipped. For example, a
        // three-item input with one null yields two groups in input order.
        if (communityGroupEntities != null) {
            for (CommunityGroupEntity userEntity : communityGroupEntities) {
                communityGroup = transform(userEntity);
                if (communityGroup != null) {
                    communityGroups.add(communityGroup);
                }
            }
        }
        return communityGroups;
    }
}
