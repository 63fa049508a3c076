/*
 * Copies the first and second values of a core NewPassword into a new NewPasswordEntity one to
 * one. A null input returns null instead of an empty entity.
 */
package com.evrinex.data.security.entity.mapper;

import com.evrinex.core.security.model.NewPassword;
import com.evrinex.data.security.entity.NewPasswordEntity;

public class NewPasswordEntityDataMapper {

  NewPasswordEntityDataMapper() {}

  public NewPasswordEntity transform(NewPassword newPassword) {
    NewPasswordEntity entity = null;
    if (newPassword != null) {
      entity = new NewPasswordEntity();
      entity.setFirst(newPassword.getFirst());
      entity.setSecond(newPassword.getSecond());
    }
    return entity;
  }
}
