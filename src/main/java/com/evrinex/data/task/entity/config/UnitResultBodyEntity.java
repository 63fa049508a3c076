/*
 * Carries a unit result payload for Gson: string references under "unit_config" and "user_task", a
 * free-form data value, and a local id that is never part of the JSON.
 */
package com.evrinex.data.task.entity.config;

import com.google.gson.annotations.SerializedName;

public class UnitResultBodyEntity {
    @SerializedName("unit_config")
    private String unitConfigHydraId;

    @SerializedName("user_task")
    private String userTaskHydraId;

    /**
     * Typed as Object, so Gson writes whatever runtime value is set. On parsing, it yields Gson's
     * generic maps, lists, strings, doubles or booleans.
     */
    @SerializedName("data")
    private Object data;

    /**
     * Because this is transient, Gson skips it both when writing and when reading, so it must be
     * set in code.
     */
    private transient int id;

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
