package com.evrinex.core.common.model;

import java.util.List;

/**
 * One page of a Hydra collection: its items, the links to the other pages and the total count.
 * expiresAt is the time (ms) after which a cached copy is stale, or null.
 */
public class BaseHydraCollection<T> {

    private String hydraId;
    private int id;
    private List<T> hydraCollection;
    private Pagination pagination;
    private int totalItemsCount;
    private Long expiresAt;

    public String getHydraId() {
        return hydraId;
    }

    public void setHydraId(String hydraId) {
        this.hydraId = hydraId;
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

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public void setTotalItemsCount(int totalItemsCount) {
        this.totalItemsCount = totalItemsCount;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
