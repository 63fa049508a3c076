/*
 * Carries a user's profile as one mutable bean holding locale codes, score and level, images,
 * badges, counters, custom attributes, names and contact data, session token fields, status flags
 * and permissions. It extends BaseHydraItem and uses its inherited id, hydraId and hydraType
 * fields instead of declaring its own, exposing id as the user id. Each accessor reads or writes
 * one field directly, with no validation and no derived values.
 */
package com.evrinex.core.profile.model;

import com.evrinex.core.common.model.BaseHydraItem;
import com.evrinex.core.level.model.UserLevel;
import com.evrinex.core.user.model.Counters;
import com.evrinex.core.user.model.CustomAttribute;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Profile extends BaseHydraItem {
    private String languageCode;
    private String countryCode;
    private String stateCode;
    private int scores;
    private String avatar;
    private String cover;
    private String assistantIcon;
    private List<String> badges;
    private UserLevel level;
    private Counters counters;
    private String lastLogin;
    /**
     * Declared as ArrayList rather than List, so setCustomAttributes accepts only an ArrayList.
     */
    private ArrayList<CustomAttribute> customAttributes;
    private String firstName;
    private String lastName;
    private String fullName;
    private String externalId;
    private String email;
    /**
     * The token fields below are separate values, and nothing here relates tokenExpiresIn to
     * tokenExpiresAt, so the caller must set each one.
     */
    private String tokenType;
    private int tokenExpiresIn;
    /**
     * This is a long, unlike tokenExpiresIn, so it holds values beyond the int range.
     */
    private long tokenExpiresAt;
    private String accessToken;
    private String refreshToken;
    private boolean useProfilePicture;
    private boolean isOnline;
    private boolean isRulesAgreed;
    private boolean isHeaderEnabled;
    private boolean isEmailVerified;
    private boolean isSelected;
    private boolean isProvisioningMember;
    private boolean isActivated;
    private List<String> permissions;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAssistantIcon() {
        return assistantIcon;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this profile.
     */
    public List<String> getBadges() {
        return badges;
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

    public ArrayList<CustomAttribute> getCustomAttributes() {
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

    /**
     * These overrides read the hydraId and hydraType fields inherited from BaseHydraItem, which
     * therefore must be visible to subclasses.
     */
    @Override
    public String getHydraId() {
        return hydraId;
    }

    @Override
    public String getHydraType() {
        return hydraType;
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

    public UserLevel getLevel() {
        return level;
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

    /**
     * No id field is declared here, so this returns the id inherited from BaseHydraItem, and
     * getUserId and setUserId are this class's names for it.
     */
    public int getUserId() {
        return id;
    }

    /**
     * Boolean fields named isX have getters named isX and setters that drop the prefix, so
     * setActivated(true) sets isActivated.
     */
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

    public boolean isUseProfilePicture() {
        return useProfilePicture;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public void setAssistantIcon(String assistantIcon) {
        this.assistantIcon = assistantIcon;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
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

    public void setCustomAttributes(ArrayList<CustomAttribute> customAttributes) {
        this.customAttributes = customAttributes;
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

    /**
     * Writes straight to the inherited field, and setHydraType below does the same for hydraType.
     */
    @Override
    public void setHydraId(String hydraId) {
        this.hydraId = hydraId;
    }

    @Override
    public void setHydraType(String hydraType) {
        this.hydraType = hydraType;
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

    public void setLevel(UserLevel level) {
        this.level = level;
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

    public void setTokenExpiresAt(long tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public void setTokenExpiresIn(int tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUseProfilePicture(boolean useProfilePicture) {
        this.useProfilePicture = useProfilePicture;
    }

    public void setUserId(int id) {
        this.id = id;
    }

    /**
     * Leaves every field at its default, with references null, ints and the long 0 and booleans
     * false, so getBadges, getLevel and the rest return null until set.
     */
    public Profile() {
    }

    /**
     * Sets only the inherited id, so new Profile(42).getUserId() is 42 while every other field
     * keeps its default.
     */
    public Profile(int id) {
        this.id = id;
    }
}
