/*
 * Holds four strings, each null until its setter runs. Because the class is Serializable, Java
 * serialization carries all four fields.
 */
package com.evrinex.core.identity.model;

import java.io.Serializable;

/**
 * Deprecated bean of a linked account's person; toRefactoredModel converts it.
 */
@Deprecated
public class IdentityData implements Serializable {

    private String id;
    private String email;
    private String lastName;
    private String firstName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Passes this whole bean to the newer model's constructor. The fully qualified name is needed
     * because both classes are called IdentityData.
     */
    public com.evrinex.core.identity.refactor.model.IdentityData toRefactoredModel() {
        return new com.evrinex.core.identity.refactor.model.IdentityData(this);
    }
}
