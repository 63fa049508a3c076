/*
 * Holds the three profile fields bound to first_name, last_name and user_data_attributes, as a
 * Serializable Gson model with plain getters and setters. Under Gson's default settings, fields
 * left null are omitted when serializing. An instance can therefore carry only the keys that were
 * set.
 */
package com.evrinex.data.profile.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.user.entity.CustomAttributeEntity;

import java.io.Serializable;
import java.util.Collection;

@Deprecated
public class UpdateProfileEntity implements Serializable {

  @SerializedName("first_name")
  private String firstName;

  @SerializedName("last_name")
  private String lastName;

  @SerializedName("user_data_attributes")
  private Collection<CustomAttributeEntity> customAttributes;

  public Collection<CustomAttributeEntity> getCustomAttributes() {
    return customAttributes;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setCustomAttributes(Collection<CustomAttributeEntity> customAttributes) {
    this.customAttributes = customAttributes;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
}
