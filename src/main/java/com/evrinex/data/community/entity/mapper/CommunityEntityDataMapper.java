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

    /**
     * A null entity maps to null. Each listed field is copied as is, and a null community group
     * maps to a null group.
     */
    public Community transform(CommunityEntity communityEntity) {
        Community community = null;

        if (communityEntity != null) {
            community = new Community();
            community.setHydraId(communityEntity.getHydraId());
            community.setHydraType(communityEntity.getHydraType());
            community.setId(communityEntity.getId());


            community.setAvatar(communityEntity.getAvatar());
            community.setChecked(communityEntity.isChecked());
            community.setChildrenCount(communityEntity.getChildrenCount());
            // The group goes through its own mapper, so the domain object holds a domain group
            // rather than the data-layer entity.
            community.setCommunityGroup(communityGroupEntityDataMapper.transform(communityEntity.getCommunityGroup()));
            community.setDescription(communityEntity.getDescription());
            community.setExternalId(communityEntity.getExternalId());
            community.setHeaderEnabled(communityEntity.isHeaderEnabled());
            community.setOpen(communityEntity.isOpen());
            community.setParticipantsCount(communityEntity.getParticipantsCount());
            community.setTitle(communityEntity.getTitle());
            community.setCover(communityEntity.getCover());


        }

        return community;
    }

    /**
     * Always returns a list, empty for null input. Null elements are skipped, so three entities
     * with one null give two communities, in iteration order.
     */
    public List<Community> transform(Collection<CommunityEntity> communityEntities) {
        List<Community> communities = new ArrayList<>();
        Community community;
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
