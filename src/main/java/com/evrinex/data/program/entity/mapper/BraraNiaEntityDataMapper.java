package com.evrinex.data.program.entity.mapper;

import com.evrinex.core.program.model.BraraNia;
import com.evrinex.data.program.entity.BraraNiaEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Copies BraraNiaEntity into BraraNia field by field. It holds no state.
 */
@Deprecated
public class BraraNiaEntityDataMapper {

    /**
     * Transform a {@link BraraNiaEntity} into an {@link BraraNia}.
     *
     * @param braraNiaEntity Object to be transformed.
     * @return {@link BraraNia} if valid {@link BraraNiaEntity} otherwise null.
     */
    public BraraNia transform(BraraNiaEntity braraNiaEntity) {
        BraraNia braraNia = null;
        // Null in, null out. The list overload relies on this to skip null entries.
        if (braraNiaEntity != null) {
            braraNia = new BraraNia();
            // A field added to the entity is not carried over unless it is also copied here.
            braraNia.setHydraId(braraNiaEntity.getHydraId());
            braraNia.setHydraType(braraNiaEntity.getHydraType());
            braraNia.setId(braraNiaEntity.getId());
            braraNia.setTitle(braraNiaEntity.getTitle());
            braraNia.setChecked(braraNiaEntity.isChecked());
            braraNia.setCover(braraNiaEntity.getCover());
            braraNia.setDescription(braraNiaEntity.getDescription());
            braraNia.setCreatedAt(braraNiaEntity.getCreatedAt());
            braraNia.setUpdatedAt(braraNiaEntity.getUpdatedAt());
            braraNia.setBookmarked(braraNiaEntity.isBookmarked());
        }

        return braraNia;
    }

    /**
     * Transform a {@link Collection} of {@link BraraNiaEntity} into a
     * collection of {@link BraraNia}.
     *
     * @param braraNiaEntities Objects to be transformed.
     * @return List of {@link BraraNia}
     */
    public List<BraraNia> transform(Collection<BraraNiaEntity> braraNiaEntities) {
        // Never returns null. A null collection gives an empty list that can still be changed.
        List<BraraNia> braraNiaList = new ArrayList<>();
        BraraNia task;
        if (braraNiaEntities != null) {
            for (BraraNiaEntity braraNiaEntity : braraNiaEntities) {
                task = transform(braraNiaEntity);
                // Null entries are skipped, so [a, null, b] maps to [a', b] with the order of the
                // rest kept.
                if (task != null) {
                    braraNiaList.add(task);
                }
            }
        }

        return braraNiaList;
    }
}
