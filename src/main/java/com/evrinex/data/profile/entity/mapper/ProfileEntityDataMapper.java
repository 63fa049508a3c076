/*
 * Converts a stored profile entity into the domain Profile. Each plain field is copied through its
 * matching getter and setter, while the counters, custom attributes and level sub-objects are
 * passed to three injected mappers. The single-entity transform returns null for a null entity.
 * The collection overload calls it for each element and drops null results, so callers always get
 * a list, never null. The three nested mappers are set once in the constructor and reused on every
 * call.
 */
package com.evrinex.data.profile.entity.mapper;

import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.level.entity.mapper.UserLevelEntityDataMapper;
import com.evrinex.data.profile.entity.ProfileEntity;
import com.evrinex.data.user.entity.mapper.CountersEntityDataMapper;
import com.evrinex.data.user.entity.mapper.CustomAttributesEntityDataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Mapper class used to transform {@link ProfileEntity} (in the DATA layer) to {@link Profile} in the
 * DOMAIN layer.
 */
public class ProfileEntityDataMapper {

    /**
     * Each nested mapper is called once per non-null entity and is never null-checked, so a null
     * mapper only fails, with a NullPointerException, when a real entity is transformed.
     */
    private final CustomAttributesEntityDataMapper customAttributesEntityDataMapper;
    private final CountersEntityDataMapper countersEntityDataMapper;
    private final UserLevelEntityDataMapper levelEntityDataMapper;

    /**
     * Package-private, so instances come from ProfileEntityDataMapper_Factory; the parameter order
     * (counters, custom attributes, level) must match its newInstance call.
     */
    ProfileEntityDataMapper(CountersEntityDataMapper countersEntityDataMapper,
                            CustomAttributesEntityDataMapper customAttributesEntityDataMapper,
                            UserLevelEntityDataMapper levelEntityDataMapper) {
        this.customAttributesEntityDataMapper = customAttributesEntityDataMapper;
        this.countersEntityDataMapper = countersEntityDataMapper;
        this.levelEntityDataMapper = levelEntityDataMapper;
    }

    /**
     * Transform a {@link ProfileEntity} into an {@link Profile}.
     *
     * @param entity Object to be transformed.
     * @return {@link Profile}.
     */
    public Profile transform(ProfileEntity entity) {
        // Stays null when entity is null, which is the signal the collection overload uses to skip
        // an element.
        Profile profile = null;

        if (entity != null) {
            // The id is the only value fixed at construction; every other field is applied
            // afterwards through setters.
            profile = new Profile(entity.getId());
            profile.setHydraId(entity.getHydraId());
            profile.setHydraType(entity.getHydraType());
            profile.setCountryCode(entity.getCountryCode());
            profile.setStateCode(entity.getStateCode());
            profile.setEmail(entity.getEmail());
            profile.setFirstName(entity.getFirstName());
            profile.setLastName(entity.getLastName());
            profile.setLanguageCode(entity.getLanguageCode());
            profile.setLastLogin(entity.getLastLogin());
            profile.setScores(entity.getScores());
            profile.setCover(entity.getCover());
            profile.setAvatar(entity.getAvatar());

            profile.setActivated(entity.isActivated());
            profile.setEmailVerified(entity.isEmailVerified());
            profile.setRulesAgreed(entity.isRulesAgreed());

            profile.setExternalId(entity.getExternalId());
            profile.setProvisioningMember(entity.isProvisioningMember());

            profile.setFullName(entity.getFullName());
            profile.setOnline(entity.isOnline());
            profile.setHeaderEnabled(entity.isHeaderEnabled());

            profile.setSelected(entity.isSelected());

            profile.setAccessToken(entity.getAccessToken());
            profile.setTokenExpiresIn(entity.getTokenExpiresIn());
            profile.setTokenExpiresAt(entity.getTokenExpiresAt());
            profile.setTokenType(entity.getTokenType());
            profile.setRefreshToken(entity.getRefreshToken());
            profile.setPermissions(entity.getPermissions());

            profile.setBadges(entity.getBadges());

            // Nested objects are converted, not copied as-is; how a null counters or
            // custom-attributes value is handled is up to those mappers.
            profile.setCounters(countersEntityDataMapper.transform(entity.getCounters()));
            profile.setCustomAttributes(customAttributesEntityDataMapper.transform(entity.getCustomAttributes()));

            profile.setLevel(levelEntityDataMapper.transform(entity.getLevelEntity()));

            profile.setUseProfilePicture(entity.getUseProfilePicture());

            profile.setAssistantIcon(entity.getAssistantIcon());
        }

        return profile;
    }

    /**
     * Transform a Collection of {@link ProfileEntity} into a List of {@link Profile}.
     *
     * @param entityCollection Object Collection to be transformed.
     * @return List of {@link Profile}, without the entries that could not be transformed.
     */
    public List<Profile> transform(Collection<ProfileEntity> entityCollection) {
        // A new list is built on every call and is empty for a null or empty input.
        List<Profile> profileList = new ArrayList<>();
        Profile user;
        if (entityCollection != null) {
            for (ProfileEntity userEntity : entityCollection) {
                user = transform(userEntity);
                // For an input of [a, null, b], transform(null) returns null, so the result holds
                // only the two profiles built from a and b, in iteration order.
                if (user != null) {
                    profileList.add(user);
                }
            }
        }

        return profileList;
    }


}
