/*
 * Converts ParticipationStatusEntity values into domain ParticipationStatus objects. It copies the
 * two identifier fields and the four permission flags, and keeps no state.
 */
package com.evrinex.data.community.entity.mapper;

import com.evrinex.core.community.model.ParticipationStatus;
import com.evrinex.data.community.entity.ParticipationStatusEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform {@link ParticipationStatusEntity} (in the data layer) to {@link ParticipationStatus}
 * in the domain layer.
 */
public class CommunityParticipationEntityDataMapper {


    /**
     * Package-private, so instances come from this package, for example through its factory.
     */
    CommunityParticipationEntityDataMapper() {
    }

    public ParticipationStatus transform(ParticipationStatusEntity participationStatusEntity) {
        ParticipationStatus participationStatus = null;

        // Null input gives null. Otherwise the join, leave, apply and withdraw flags are copied
        // unchanged, so the domain object reports the same answers as the entity.
        if (participationStatusEntity != null) {
            participationStatus = new ParticipationStatus();
            participationStatus.setHydraId(participationStatusEntity.getHydraId());
            participationStatus.setHydraType(participationStatusEntity.getHydraType());


            participationStatus.setCanJoin(participationStatusEntity.canJoin());
            participationStatus.setCanLeave(participationStatusEntity.canLeave());
            participationStatus.setCanApply(participationStatusEntity.canApply());
            participationStatus.setCanWithdraw(participationStatusEntity.canWithdraw());

        }

        return participationStatus;
    }

    public List<ParticipationStatus> transform(Collection<ParticipationStatusEntity> participationStatusEntities) {
        List<ParticipationStatus> participationStatuses = new ArrayList<>();
        ParticipationStatus participationStatus;
        // A null collection gives an empty list, and null entries are dropped. Output keeps input
        // order, so two statuses with a null between them produce a two-item list.
        if (participationStatusEntities != null) {
            for (ParticipationStatusEntity userEntity : participationStatusEntities) {
                participationStatus = transform(userEntity);
                if (participationStatus != null) {
                    participationStatuses.add(participationStatus);
                }
            }
        }
        return participationStatuses;
    }
}
