/*
 * Holds one validation failure from an error response: the message text and the path of the
 * property it concerns.
 */
package com.evrinex.data.common.entity.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Violation implements Serializable {

  @SerializedName("message") private String message;

  @SerializedName("propertyPath") private String propertyPath;

  public String getMessage() {
    return message;
  }

  public String getPropertyPath() {
    return propertyPath;
  }
}
