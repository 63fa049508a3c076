/*
 * Mutable holder, neither Serializable nor deprecated, that ties an untyped data payload to a
 * numeric id and to unit config and user task hydra ids.
 */
package com.evrinex.core.task.model.config;

public class UnitResultBody {

    /**
     * Typed as Object, so any value fits and readers must cast it themselves.
     */
    private Object data;
    private int id;
    private String unitConfigHydraId;
    private String userTaskHydraId;

    public Object getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getUnitConfigHydraId() {
        return unitConfigHydraId;
    }

    public String getUserTaskHydraId() {
        return userTaskHydraId;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUnitConfigHydraId(String unitConfigHydraId) {
        this.unitConfigHydraId = unitConfigHydraId;
    }

    public void setUserTaskHydraId(String userTaskHydraId) {
        this.userTaskHydraId = userTaskHydraId;
    }
}
