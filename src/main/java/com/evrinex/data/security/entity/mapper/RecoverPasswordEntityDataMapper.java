/*
 * Converts password-recovery data in both directions between the core RecoverPasswordBody and the
 * network RecoverPasswordEntity, copying email and message field by field. Each direction returns
 * null for a null input. The two overloads differ only by parameter type, so a call with a bare
 * null literal is ambiguous and will not compile without a cast.
 */
package com.evrinex.data.security.entity.mapper;

import com.evrinex.core.security.refactor.model.RecoverPasswordBody;
import com.evrinex.data.security.refactor.entity.RecoverPasswordEntity;

public class RecoverPasswordEntityDataMapper {

    RecoverPasswordEntityDataMapper() {

    }

    public RecoverPasswordEntity transform(RecoverPasswordBody recoverPasswordBody) {
        RecoverPasswordEntity recoverPasswordEntity = null;
        if (recoverPasswordBody != null) {
            recoverPasswordEntity = new RecoverPasswordEntity();
            recoverPasswordEntity.setEmail(recoverPasswordBody.getEmail());
            recoverPasswordEntity.setMessage(recoverPasswordBody.getMessage());
        }
        return recoverPasswordEntity;
    }

    /**
     * Reverse direction: matches SecurityApi.recoverPassword, whose response type is
     * RecoverPasswordEntity.
     */
    public RecoverPasswordBody transform(RecoverPasswordEntity recoverPasswordEntity) {
        RecoverPasswordBody recoverPasswordBody = null;
        if (recoverPasswordEntity != null) {
            recoverPasswordBody = new RecoverPasswordBody();
            recoverPasswordBody.setEmail(recoverPasswordEntity.getEmail());
            recoverPasswordBody.setMessage(recoverPasswordEntity.getMessage());
        }
        return recoverPasswordBody;
    }
}
