/*
 * Holds one linked login identity as a mutable serializable bean with a numeric id, an external
 * identity id, a provider type string, granted scopes and attached IdentityData, and
 * toRefactoredModel hands it to the refactor-package Identity.
 */
package com.evrinex.core.identity.model;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Identity implements Serializable
{
    /**
     * These three constants are not read anywhere in this class, so type and scope stay plain
     * strings set from outside.
     */
    public static final String SEND_GOOGLE_MAIL_SCOPE = "https://www.googleapis.com/auth/gmail.send";
    public static final String IDENTITY_TYPE_GOOGLE = "google";
    public static final String IDENTITY_TYPE_FACEBOOK = "facebook";

    private int id;
    private String identityId;
    private String type;
    private boolean isChecked;
    private boolean isConnected;
    private List<String> scope;
    private IdentityData identityData;



    public int getId()
    {
        return id;
    }

    public IdentityData getIdentityData()
    {
        return identityData;
    }

    public String getIdentityId()
    {
        return identityId;
    }

    public List<String> getScope()
    {
        return scope;
    }

    public String getType()
    {
        return type;
    }


    public boolean isChecked()
    {
        return isChecked;
    }

    /**
     * The result comes from identityId alone and is true for any non-null value, and the stored
     * isConnected field is not consulted.
     */
    public boolean isConnected()
    {
        return identityId != null;
    }

    public void setChecked(boolean checked)
    {
        isChecked = checked;
    }

    public void setConnected(boolean connected)
    {
        isConnected = connected;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIdentityData(IdentityData identityData)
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

    /**
     * Each call builds a new refactor-package Identity by passing this object to its constructor.
     */
    public com.evrinex.core.identity.refactor.model.Identity toRefactoredModel()
    {
        return new com.evrinex.core.identity.refactor.model.Identity(this);
    }
}
