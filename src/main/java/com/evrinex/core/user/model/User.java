/*
 * Deprecated mutable bean describing a user: profile text, image references, language and location
 * codes, permission lists, status flags, score, counters, custom attributes and session token
 * data. The numeric user id lives in the id field inherited from BaseHydraItem, which the
 * constructor sets and getUserId reads, while hydraId and hydraType are separate inherited fields
 * exposed through the overrides. Fields hold whatever the setters were given, with no validation
 * and no defaults beyond Java's, and toRefactoredModel converts the bean into the User of the
 * refactor package.
 */
package com.evrinex.core.user.model;

import com.evrinex.core.common.model.BaseHydraItem;

import java.util.Collection;
import java.util.List;

@Deprecated
public class User extends BaseHydraItem {

    /**
     * Token fields are stored as given and none is derived from another here, so tokenExpiresAt
     * and tokenExpiresIn must be kept consistent by whoever sets them.
     */
    private String accessToken;
    private String avatar;
    private List<String> communityPermissions;
    /**
     * Null until setCounters is called, and getCounters returns it as is, so callers must check
     * for null.
     */
    private Counters counters;
    private String countryCode;
    private String cover;
    private Collection<CustomAttribute> customAttributes;
    private String email;
    private String externalId;
    private String firstName;
    private String fullName;
    /**
     * The flag fields default to false until their setters run.
     */
    private boolean isActivated;
    private boolean isEmailVerified;
    private boolean isHeaderEnabled;
    private boolean isOnline;
    private boolean isProvisioningMember;
    private boolean isRulesAgreed;
    private boolean isSelected;
    /**
     * langCode and languageCode are separate fields; setting one leaves the other unchanged.
     */
    private String langCode;
    private String languageCode;
    private String lastLogin;
    private String lastName;
    private List<String> permissions;
    private String refreshToken;
    private int scores;
    private String stateCode;
    private long tokenExpiresAt;
    private int tokenExpiresIn;
    private String tokenType;

    /**
     * The only constructor: every field except the id starts as null, false or zero.
     */
    public User(int userId) {
        this.id = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this User.
     */
    public List<String> getCommunityPermissions() {
        return communityPermissions;
    }

    public Counters getCounters() {
        return counters;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCover() {
        return cover;
    }

    public Collection<CustomAttribute> getCustomAttributes() {
        return customAttributes;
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

    public String getFullName() {
        return fullName;
    }

    @Override
    public String getHydraId() {
        return hydraId;
    }

    @Override
    public String getHydraType() {
        return hydraType;
    }

    public String getLangCode() {
        return langCode;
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

    public int getUserId() {
        return id;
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
     * The parameter is named active but writes isActivated.
     */
    public void setActivated(boolean active) {
        isActivated = active;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommunityPermissions(List<String> communityPermissions) {
        this.communityPermissions = communityPermissions;
    }

    public void setCounters(Counters counters) {
        this.counters = counters;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stores the caller's collection reference, so later changes to that collection are seen here.
     */
    public void setCustomAttributes(Collection<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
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

    public void setHeaderEnabled(boolean isHeaderEnabled) {
        this.isHeaderEnabled = isHeaderEnabled;
    }

    @Override
    public void setHydraId(String hydraId) {
        this.hydraId = hydraId;
    }

    @Override
    public void setHydraType(String hydraType) {
        this.hydraType = hydraType;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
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

    public void setOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setProvisioningMember(boolean isProvisioningMember) {
        this.isProvisioningMember = isProvisioningMember;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRulesAgreed(boolean isRulesAgreed) {
        this.isRulesAgreed = isRulesAgreed;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setTokenExpiresAt(long tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public void setTokenExpiresIn(int tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Overwrites the inherited id that getUserId reads; hydraId is not updated.
     */
    public void setUserId(int userId) {
        this.id = userId;
    }

    /**
     * Each call builds a new User of the refactor model by passing this bean to its constructor.
     */
    public com.evrinex.core.user.refactor.model.User toRefactoredModel() {
        return new com.evrinex.core.user.refactor.model.User(this);
    }
}
