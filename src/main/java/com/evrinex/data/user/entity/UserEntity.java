/*
 * Carries a user's profile, status flags, counters, token data and permission lists as Gson-mapped
 * fields, on top of the id and hydra fields of BaseHydraEntityItem. UserEntityDataMapper copies
 * every field into the core User model, and UserDataMapper copies them back. A field added here
 * therefore needs a getter, a setter and a line in both mappers. Only getFullName computes a
 * value; each other accessor reads or writes one field as is.
 */
package com.evrinex.data.user.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;

import java.util.List;

@Deprecated
public class UserEntity extends BaseHydraEntityItem {

    /**
     * The strings in the annotations are the JSON keys Gson reads and writes. Renaming a Java
     * field keeps the mapping, but changing a key string breaks matching with the JSON payload.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("lang_code")
    private String languageCode;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("state_code")
    private String stateCode;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("last_login")
    private String lastLogin;
    @SerializedName("cover")
    private String cover;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("scores")
    private int scores;
    @SerializedName("is_activated")
    private boolean isActivated;
    @SerializedName("is_email_verified")
    private boolean isEmailVerified;
    /**
     * The JSON key for this flag has no is_ prefix, unlike the other flags, so it must stay
     * provisioning_member.
     */
    @SerializedName("provisioning_member")
    private boolean isProvisioningMember;
    @SerializedName("is_rules_agreed")
    private boolean isRulesAgreed;
    /**
     * Gson fills this nested object as a CountersEntity, and it stays null when the key is absent.
     * Both counters mappers pass a null through as null.
     */
    @SerializedName("counters")
    private CountersEntity counters;

    @SerializedName("full_name")
    private String fullName;
    @SerializedName("online")
    private boolean isOnline;
    /**
     * Unlike their neighbours, these two flags carry no JSON annotation. They are filled through
     * their setters, for example by UserDataMapper from a core User.
     */
    private boolean isHeaderEnabled;
    private boolean isSelected;

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Holds the int read from expires_in. tokenExpiresAt below has no JSON annotation and is not
     * derived from this value anywhere in this class.
     */
    @SerializedName("expires_in")
    private int tokenExpiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    private long tokenExpiresAt;

    /**
     * Both permission lists are stored and returned by reference. A caller that changes a list
     * obtained from a getter changes this entity's list.
     */
    @SerializedName("permissions")
    private List<String> permissions;
    @SerializedName("community_permissions")
    private List<String> communityPermissions;

    public UserEntity() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<String> getCommunityPermissions() {
        return communityPermissions;
    }

    public CountersEntity getCounters() {
        return counters;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCover() {
        return cover;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * When no full name was set, joins first and last name with one space: "Ana" with "Lee" gives
     * "Ana Lee", and "Ana" with a null last name gives "Ana " with a trailing space.
     */
    public String getFullName() {
        if (fullName == null) {
            return firstName.concat(" ").concat(lastName != null ? lastName : "");
        }
        else {
            return fullName;
        }
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getLastName() {
        return lastName;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getScores() {
        return scores;
    }

    public String getStateCode() {
        return stateCode;
    }

    public long getTokenExpiresAt() {
        return tokenExpiresAt;
    }

    public int getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isHeaderEnabled() {
        return isHeaderEnabled;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isProvisioningMember() {
        return isProvisioningMember;
    }

    public boolean isRulesAgreed() {
        return isRulesAgreed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Setters for the is-prefixed flags drop the prefix, so callers use setActivated,
     * setEmailVerified and so on, while the fields keep the is prefix.
     */
    public void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommunityPermissions(List<String> communityPermissions) {
        this.communityPermissions = communityPermissions;
    }

    public void setCounters(CountersEntity counters) {
        this.counters = counters;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        isHeaderEnabled = headerEnabled;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setProvisioningMember(boolean provisioningMember) {
        isProvisioningMember = provisioningMember;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRulesAgreed(boolean rulesAgreed) {
        isRulesAgreed = rulesAgreed;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Stored unchanged. Nothing in this class ties it to tokenExpiresIn, so each of the two values
     * is set on its own.
     */
    public void setTokenExpiresAt(long tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public void setTokenExpiresIn(int tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
