package com.evrinex.data.common.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a Hydra JSON-LD collection as the server sends it, with setters for the caches.
 * expiresAt is the time (ms) after which a cached copy is stale; it is not part of the JSON.
 */
public class BaseHydraEntityCollection<T> implements Serializable {

  @SerializedName("@id")
  private String hydraId;

  @SerializedName("@type")
  private String hydraType;

  @SerializedName("id")
  private int id;

  @SerializedName("hydra:member")
  private List<T> hydraCollection;

  @SerializedName("hydra:view")
  private PaginationEntity pagination;

  @SerializedName("hydra:totalItems")
  private int totalItemsCount;

  @SerializedName("expiresAt")
  private long expiresAt;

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

  public List<T> getHydraCollection() {
    return hydraCollection;
  }

  public void setHydraCollection(List<T> hydraCollection) {
    this.hydraCollection = hydraCollection;
  }

  public PaginationEntity getPagination() {
    return pagination;
  }

  public void setPagination(PaginationEntity pagination) {
    this.pagination = pagination;
  }

  public int getTotalItemsCount() {
    return totalItemsCount;
  }

  public void setTotalItemsCount(int totalItemsCount) {
    this.totalItemsCount = totalItemsCount;
  }

  public long getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(long expiresAt) {
    this.expiresAt = expiresAt;
  }
}
