/*
 * Gson model of a custom profile field on top of BaseHydraEntityItem. Each field maps to the key
 * in its SerializedName.
 */
package com.evrinex.data.user.entity;

import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.google.gson.annotations.SerializedName;

/**
 * A custom profile field (data attribute) as the server sends it.
 */
public class CustomAttributeEntity extends BaseHydraEntityItem {

    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a string, boolean, list
     * or map, and with the default setup a Double for any number.
     */
    @SerializedName("value")
    private Object value;
    /**
     * The booleans are primitives, so absent keys read as false.
     */
    @SerializedName("required")
    private boolean required;
    /**
     * The JSON key is public, a Java keyword, so the field is named isPublic.
     */
    @SerializedName("public")
    private boolean isPublic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
