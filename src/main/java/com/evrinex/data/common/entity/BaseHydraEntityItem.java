/*
 * Base class for entities read from Hydra-style JSON, binding the JSON-LD "@id" and "@type" keys
 * and a numeric "id" through Gson field names.
 */
package com.evrinex.data.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseHydraEntityItem implements Serializable {

  @SerializedName("@id")
  private String hydraId;

  @SerializedName("@type")
  private String hydraType;

  /**
   * Stays 0 when the JSON has no "id" key, since Gson leaves primitives at their default.
   */
  @SerializedName("id")
  private int id;

  public String getHydraId() {
    return hydraId;
  }

  public void setHydraId(String hydraId) {
    this.hydraId = hydraId;
  }

  public String getHydraType() {
    return hydraType;
  }

  public void setHydraType(String hydraType) {
    this.hydraType = hydraType;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
