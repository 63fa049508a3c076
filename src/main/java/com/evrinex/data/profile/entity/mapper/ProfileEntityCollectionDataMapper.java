/*
 * Turns a paged entity collection of ProfileEntity from the data layer into a core
 * BaseHydraCollection of Profile. The identifiers, total item count and expiry are copied across
 * unchanged. The items go through ProfileEntityDataMapper and the pagination goes through
 * PaginationEntityDataMapper, and both mappers are injected at construction. A null input
 * collection gives a null result.
 */
package com.evrinex.data.profile.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.profile.entity.ProfileEntity;

public class ProfileEntityCollectionDataMapper {

    private final PaginationEntityDataMapper paginationEntityDataMapper;

    private final ProfileEntityDataMapper    profileEntityDataMapper;

    /**
     * The profile item mapper comes first and the pagination mapper second, which is the order the
     * factory passes them in.
     */
    ProfileEntityCollectionDataMapper(ProfileEntityDataMapper profileEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.profileEntityDataMapper = profileEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * Transform a {@link BaseHydraEntityCollection} of {@link ProfileEntity} into a collection of
     * {@link Profile}.
     *
     * @param coursesEntityCollection Object to be transformed.
     * @return {@link BaseHydraCollection} of {@link Profile} if valid {@link BaseHydraEntityCollection} otherwise null.
     */
    public BaseHydraCollection<Profile> transform(BaseHydraEntityCollection<ProfileEntity> coursesEntityCollection) {
        BaseHydraCollection<Profile> profileCollection = null;
        // The output exists only when the input does, so callers must handle null in the same way
        // they would an absent entity collection.
        if (coursesEntityCollection != null) {
            profileCollection = new BaseHydraCollection<>();
            profileCollection.setHydraId(coursesEntityCollection.getHydraId());
            profileCollection.setId(coursesEntityCollection.getId());
            // The whole item collection is handed to the profile mapper in one call, so that
            // mapper decides how null or empty item lists come out.
            profileCollection.setHydraCollection(this.profileEntityDataMapper.transform(coursesEntityCollection.getHydraCollection()));
            // Pagination is mapped separately, and what lands here for a missing pagination block
            // depends on PaginationEntityDataMapper.
            profileCollection.setPagination(this.paginationEntityDataMapper.transform(coursesEntityCollection.getPagination()));
            profileCollection.setTotalItemsCount(coursesEntityCollection.getTotalItemsCount());
            // The expiry is copied unchanged, so the core collection expires at the same moment as
            // the entity it came from.
            profileCollection.setExpiresAt(coursesEntityCollection.getExpiresAt());
        }
        return profileCollection;
    }
}
