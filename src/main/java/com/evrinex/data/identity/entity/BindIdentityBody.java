/*
 * Request body for binding an identity, holding a token, a scope and a code that Gson serializes
 * under the JSON keys token, scope and code; all three start null and are filled through the
 * setters.
 */
package com.evrinex.data.identity.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class BindIdentityBody implements Serializable
{
    @SerializedName("token")
    private String token;
    @SerializedName("scope")
    private String scope;
    @SerializedName("code")
    private String code;


    public String getCode()
    {
        return code;
    }


    public String getScope()
    {
        return scope;
    }


    public String getToken()
    {
        return token;
    }


    public void setCode(String code)
    {
        this.code = code;
    }


    public void setScope(String scope)
    {
        this.scope = scope;
    }


    public void setToken(String token)
    {
        this.token = token;
    }
}
