/*
 * Converts a core Profile into the UpdateProfileEntity sent when a profile is updated. First and
 * last name are copied directly, and custom attributes go through the CustomAttributesDataMapper
 * given at construction. A null profile yields null instead of an entity.
 */
package com.evrinex.data.profile.entity.mapper;

import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.profile.entity.UpdateProfileEntity;
import com.evrinex.data.user.entity.mapper.CustomAttributesDataMapper;

/**
 * Mapper responsible for entity-data transformations.
 */
public class ProfileDataMapper {

    private final CustomAttributesDataMapper customAttributesEntityDataMapper;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * ProfileDataMapper_Factory.
     */
    ProfileDataMapper(CustomAttributesDataMapper customAttributesEntityDataMapper) {
        this.customAttributesEntityDataMapper = customAttributesEntityDataMapper;
    }

    public UpdateProfileEntity transform(Profile profile) {
        // This stays null when the profile is null, so callers must accept a null result.
        UpdateProfileEntity update = null;

        if (profile != null) {
            update = new UpdateProfileEntity();
            update.setFirstName(profile.getFirstName());
            update.setLastName(profile.getLastName());
            update.setCustomAttributes(customAttributesEntityDataMapper.transform(profile.getCustomAttributes()));
        }

        return update;
    }
}
