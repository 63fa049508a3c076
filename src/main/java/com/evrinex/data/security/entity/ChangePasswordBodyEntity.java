/*
 * Holds a change-password request body as a mutable bean. The @SerializedName keys fix the JSON
 * field names Gson uses, so renaming the Java fields does not change the wire format.
 */
package com.evrinex.data.security.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePasswordBodyEntity implements Serializable {
    @SerializedName("newPassword")
    private NewPasswordEntity newPassword;
    @SerializedName("oldPassword")
    private String oldPassword;

    public NewPasswordEntity getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setNewPassword(NewPasswordEntity newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
