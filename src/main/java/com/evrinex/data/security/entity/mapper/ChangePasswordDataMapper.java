/*
 * Converts the core ChangePasswordBody model into the Gson-annotated ChangePasswordBodyEntity, and
 * hands the nested new-password part to NewPasswordEntityDataMapper.
 */
package com.evrinex.data.security.entity.mapper;

import com.evrinex.core.security.model.ChangePasswordBody;
import com.evrinex.data.security.entity.ChangePasswordBodyEntity;

public class ChangePasswordDataMapper {
    private final NewPasswordEntityDataMapper newPasswordEntityDataMapper;

    ChangePasswordDataMapper(NewPasswordEntityDataMapper newPasswordEntityDataMapper) {
        this.newPasswordEntityDataMapper = newPasswordEntityDataMapper;
    }

    public ChangePasswordBodyEntity transform(ChangePasswordBody changePasswordBody) {
        // A null input yields null rather than an empty entity. A body whose new password is null
        // yields an entity with a null newPassword, because the nested mapper also returns null.
        ChangePasswordBodyEntity entity = null;
        if (changePasswordBody != null) {
            entity = new ChangePasswordBodyEntity();
            entity.setOldPassword(changePasswordBody.getOldPassword());
            entity.setNewPassword(newPasswordEntityDataMapper.transform(changePasswordBody.getNewPassword()));
        }
        return entity;
    }
}
