/*
 * Copies a core User into a new UserEntity field by field, the reverse of UserEntityDataMapper,
 * and hands the nested counters to CountersDataMapper. The counters mapper is given at
 * construction, for example by UserDataMapper_Factory, and is the only state this mapper holds.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.User;
import com.evrinex.data.user.entity.UserEntity;

public class UserDataMapper {

    private final CountersDataMapper countersMapper;

    public UserDataMapper(CountersDataMapper countersMapper) {
        this.countersMapper = countersMapper;
    }

    public UserEntity transform(User user) {
        // A null user maps to null, so callers check the result before using it.
        if (user != null) {
            UserEntity userEntity = new UserEntity();
            userEntity.setId(user.getId());
            userEntity.setHydraId(user.getHydraId());
            userEntity.setHydraType(user.getHydraType());
            userEntity.setLanguageCode(user.getLanguageCode());
            userEntity.setCountryCode(user.getCountryCode());
            userEntity.setStateCode(user.getStateCode());
            userEntity.setEmail(user.getEmail());
            userEntity.setFirstName(user.getFirstName());
            userEntity.setLastName(user.getLastName());
            userEntity.setLanguageCode(user.getLanguageCode());
            userEntity.setLastLogin(user.getLastLogin());
            userEntity.setScores(user.getScores());
            userEntity.setCover(user.getCover());
            // Counters go through the injected mapper, which returns null for null. A user with no
            // counters therefore gives an entity with null counters rather than zeros.
            userEntity.setCounters(countersMapper.transform(user.getCounters()));
            userEntity.setAvatar(user.getAvatar());
            userEntity.setActivated(user.isActivated());
            userEntity.setEmailVerified(user.isEmailVerified());
            userEntity.setRulesAgreed(user.isRulesAgreed());
            userEntity.setExternalId(user.getExternalId());
            userEntity.setProvisioningMember(user.isProvisioningMember());
            // The User's full name is stored as is. Once it is set, UserEntity.getFullName returns
            // it instead of joining first and last name, while a null keeps the join in effect.
            userEntity.setFullName(user.getFullName());
            userEntity.setOnline(user.isOnline());
            userEntity.setHeaderEnabled(user.isHeaderEnabled());
            userEntity.setSelected(user.isSelected());
            // Token values are copied as they are; tokenExpiresAt is not recomputed from
            // tokenExpiresIn.
            userEntity.setAccessToken(user.getAccessToken());
            userEntity.setTokenExpiresIn(user.getTokenExpiresIn());
            userEntity.setTokenExpiresAt(user.getTokenExpiresAt());
            userEntity.setTokenType(user.getTokenType());
            userEntity.setRefreshToken(user.getRefreshToken());
            userEntity.setPermissions(user.getPermissions());
            userEntity.setCommunityPermissions(user.getCommunityPermissions());
            return userEntity;
        }
        else {
            return null;
        }
    }
}
