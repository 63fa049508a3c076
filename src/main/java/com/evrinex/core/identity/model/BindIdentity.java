package com.evrinex.core.identity.model;

/**
 * Deprecated body that links a Google account: its id token, the granted scopes and the server auth code.
 */
@Deprecated
public class BindIdentity {

    private String token;
    private String scope;
    private String code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
