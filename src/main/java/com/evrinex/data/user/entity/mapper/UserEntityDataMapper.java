/*
 * Converts Gson-read UserEntity objects into core User objects, singly or as a list, the inverse
 * of UserDataMapper. Nested counters are converted by the CountersEntityDataMapper given to the
 * constructor. The list overload reuses the single-item transform for each element.
 */
package com.evrinex.data.user.entity.mapper;

import com.evrinex.core.user.model.User;
import com.evrinex.data.user.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserEntityDataMapper {

    /**
     * Injected through the constructor, for example by UserEntityDataMapper_Factory, and used only
     * for the nested counters.
     */
    private final CountersEntityDataMapper countersMapper;

    public UserEntityDataMapper(CountersEntityDataMapper countersMapper) {
        this.countersMapper = countersMapper;
    }

    public User transform(UserEntity userEntity) {
        if (userEntity != null) {
            // The id goes to the User constructor instead of a setter, so it is in place before
            // the other fields are copied.
            User user = new User(userEntity.getId());
            user.setHydraId(userEntity.getHydraId());
            user.setHydraType(userEntity.getHydraType());
            user.setLangCode(userEntity.getLanguageCode());
            user.setCountryCode(userEntity.getCountryCode());
            user.setStateCode(userEntity.getStateCode());
            user.setEmail(userEntity.getEmail());
            user.setFirstName(userEntity.getFirstName());
            user.setLastName(userEntity.getLastName());
            user.setLanguageCode(userEntity.getLanguageCode());
            user.setLastLogin(userEntity.getLastLogin());
            user.setScores(userEntity.getScores());
            user.setCover(userEntity.getCover());
            // Null counters stay null, because the counters mapper returns null for null input.
            user.setCounters(countersMapper.transform(userEntity.getCounters()));
            user.setAvatar(userEntity.getAvatar());
            user.setActivated(userEntity.isActivated());
            user.setEmailVerified(userEntity.isEmailVerified());
            user.setRulesAgreed(userEntity.isRulesAgreed());
            user.setExternalId(userEntity.getExternalId());
            user.setProvisioningMember(userEntity.isProvisioningMember());
            // This reads getFullName, so a missing full_name is filled in from first and last
            // name: "Ana" and "Lee" give "Ana Lee".
            user.setFullName(userEntity.getFullName());
            user.setOnline(userEntity.isOnline());
            user.setHeaderEnabled(userEntity.isHeaderEnabled());
            user.setSelected(userEntity.isSelected());
            user.setAccessToken(userEntity.getAccessToken());
            user.setTokenExpiresIn(userEntity.getTokenExpiresIn());
            user.setTokenExpiresAt(userEntity.getTokenExpiresAt());
            user.setTokenType(userEntity.getTokenType());
            user.setRefreshToken(userEntity.getRefreshToken());
            user.setPermissions(userEntity.getPermissions());
            user.setCommunityPermissions(userEntity.getCommunityPermissions());
            return user;
        }
        else {
            return null;
        }
    }

    public List<User> transform(Collection<UserEntity> userListEntity) {
        // Always returns a new list. The input collection must not be null, and an empty one gives
        // an empty list.
        final List<User> userList = new ArrayList<>();
        User user;
        for (UserEntity entity : userListEntity) {
            user = transform(entity);
            // Null entries are skipped, so the output keeps input order but may be shorter than
            // the input.
            if (user != null) {
                userList.add(user);
            }
        }

        return userList;
    }
}
