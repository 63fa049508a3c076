package com.evrinex.core.common.model;

import java.io.Serializable;

/**
 * Base of the domain items that come from a Hydra resource: its IRI, its type and its numeric id.
 */
public class BaseHydraItem implements Serializable {

    protected String hydraId;
    protected String hydraType;
    protected int id;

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
