/*
 * Gson-mapped record of one bound identity as returned by the API: a numeric id, a type, an
 * external identity id, a list of scopes and nested identity data. Mapper code reads it through
 * the getters and copies each value into the core Identity model.
 */
package com.evrinex.data.identity.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class IdentityEntity implements Serializable
{
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private String type;
    @SerializedName("identity_id")
    private String identityId;
    @SerializedName("scope")
    private List<String> scope;
    @SerializedName("identity_data")
    private IdentityDataEntity identityData;

    private boolean isConnected;


    public int getId()
    {
        return id;
    }


    public IdentityDataEntity getIdentityData()
    {
        return identityData;
    }


    public String getIdentityId()
    {
        return identityId;
    }


    /**
     * Returns the list as held, so callers share the same list object with this entity.
     */
    public List<String> getScope()
    {
        return scope;
    }


    public String getType()
    {
        return type;
    }


    /**
     * Derives the connected state from identityId alone: a non-null identityId gives true and a
     * null one gives false.
     */
    public boolean isConnected()
    {
        return identityId != null;
    }


    public void setConnected(boolean connected)
    {
        isConnected = connected;
    }


    public void setId(int id)
    {
        this.id = id;
    }


    public void setIdentityData(IdentityDataEntity identityData)
    {
        this.identityData = identityData;
    }


    public void setIdentityId(String identityId)
    {
        this.identityId = identityId;
    }


    public void setScope(List<String> scope)
    {
        this.scope = scope;
    }


    public void setType(String type)
    {
        this.type = type;
    }
}
