/*
 * Holds one user's profile as parsed by Gson, with each annotated field bound to a snake_case JSON
 * key. The class extends BaseHydraEntityItem. Apart from getFullName, every accessor reads or
 * writes exactly one field with no checks. getFullName builds a name from the first and last names
 * when full_name is null. Lists and collections are stored and returned by reference, so callers
 * and this entity share them. Three fields have no annotation and are filled mainly through their
 * setters.
 */
package com.evrinex.data.profile.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.common.entity.BaseHydraEntityItem;
import com.evrinex.data.level.entity.UserLevelEntity;
import com.evrinex.data.user.entity.CountersEntity;
import com.evrinex.data.user.entity.CustomAttributeEntity;

import java.util.Collection;
import java.util.List;

/**
 * Profile data model.
 */
@Deprecated
public class ProfileEntity extends BaseHydraEntityItem {

  /**
   * When the JSON lacks a key, Gson leaves the field at its Java default: 0 for scores and
   * tokenExpiresIn, false for every boolean, and null for strings, lists and nested entities.
   */
  @SerializedName("scores")
  private int scores;

  @SerializedName("level")
  private UserLevelEntity levelEntity;

  /**
   * Kept in JSON array order. It is null when the key is absent, so callers of getBadges must
   * handle null.
   */
  @SerializedName("badges")
  private List<String> badges;

  @SerializedName("first_name")
  private String firstName;

  @SerializedName("last_name")
  private String lastName;

  @SerializedName("full_name")
  private String fullName;

  @SerializedName("email")
  private String email;

  @SerializedName("is_activated")
  private boolean isActivated;

  @SerializedName("use_profile_picture")
  private boolean useProfilePicture;

  @SerializedName("avatar")
  private String avatar;

  @SerializedName("cover")
  private String cover;

  @SerializedName("assistant_icon")
  private String assistantIcon;

  @SerializedName("country_code")
  private String countryCode;

  @SerializedName("state_code")
  private String stateCode;

  /**
   * The JSON key is online while the field is isOnline. Parsing depends only on the annotation
   * string, so the field can be renamed freely, but the annotation value must keep matching the
   * JSON key.
   */
  @SerializedName("online")
  private boolean isOnline;

  @SerializedName("lang_code")
  private String languageCode;

  @SerializedName("is_rules_agreed")
  private boolean isRulesAgreed;

  @SerializedName("is_email_verified")
  private boolean isEmailVerified;

  @SerializedName("external_id")
  private String externalId;

  @SerializedName("access_token")
  private String accessToken;

  @SerializedName("refresh_token")
  private String refreshToken;

  @SerializedName("token_type")
  private String tokenType;

  /**
   * Read from expires_in as an int. Nothing in this class turns it into tokenExpiresAt; that field
   * only changes through its setter.
   */
  @SerializedName("expires_in")
  private int tokenExpiresIn;

  /**
   * isSelected, tokenExpiresAt and isHeaderEnabled are not bound to any of the snake_case keys
   * above. Their values come from callers of the setters, or from a JSON key spelled exactly like
   * the field name.
   */
  private boolean isSelected;
  private long tokenExpiresAt;

  @SerializedName("permissions")
  private List<String> permissions;

  @SerializedName("counters")
  private CountersEntity counters;

  @SerializedName("provisioning_member")
  private boolean isProvisioningMember;

  @SerializedName("last_login")
  private String lastLogin;

  /**
   * Typed as Collection, so Gson fills it with an ArrayList that keeps the JSON array order.
   */
  @SerializedName("user_data_attributes")
  private Collection<CustomAttributeEntity> customAttributes;

  private boolean isHeaderEnabled;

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
   * Returns the stored list itself, so changes made through the result alter this entity.
   */
  public List<String> getBadges() {
    return badges;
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

  public Collection<CustomAttributeEntity> getCustomAttributes() {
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
    // Only null triggers the fallback, so an empty full_name is returned as is. The fallback joins
    // the names with one space: "Ann" and "Lee" give "Ann Lee". If a name is missing, the other is
    // returned alone, or an empty string when both are missing.
    if (fullName == null) {
      if (firstName == null || lastName == null) {
        return firstName != null ? firstName : (lastName != null ? lastName : "");
      }
      // No trimming happens here, so an empty firstName with lastName "Lee" gives " Lee".
      return firstName.concat(" ").concat(lastName);
    }
    return fullName;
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

  public UserLevelEntity getLevelEntity() {
    return levelEntity;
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

  /**
   * Stays 0 unless setTokenExpiresAt runs or the parsed JSON has a key named exactly
   * tokenExpiresAt.
   */
  public long getTokenExpiresAt() {
    return tokenExpiresAt;
  }

  public int getTokenExpiresIn() {
    return tokenExpiresIn;
  }

  public String getTokenType() {
    return tokenType;
  }

  public boolean getUseProfilePicture() {
    return useProfilePicture;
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

  public void setActivated(boolean activated) {
    isActivated = activated;
  }

  public void setAssistantIcon(String assistantIcon) {
    this.assistantIcon = assistantIcon;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  /**
   * Stores the given list by reference. Later changes to the caller's list show up here, and null
   * is accepted.
   */
  public void setBadges(List<String> badges) {
    this.badges = badges;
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

  public void setCustomAttributes(Collection<CustomAttributeEntity> customAttributes) {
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

  public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
  }

  public void setLastLogin(String lastLogin) {
    this.lastLogin = lastLogin;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setLevelEntity(UserLevelEntity levelEntity) {
    this.levelEntity = levelEntity;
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
   * Any long is stored as given, and nothing checks it against tokenExpiresIn.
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

  public void setUseProfilePicture(boolean useProfilePicture) {
    this.useProfilePicture = useProfilePicture;
  }
}
