/*
 * Turns the configuration JSON cached in SQLite into a Configuration model. It reads the raw
 * string through DBConfigurationReader, parses it into a ConfigurationEntity with Serializer, and
 * converts that entity with toModel(). It also exposes string constants that name configuration
 * bundles.
 */
package com.evrinex.data.config.manager;

import com.evrinex.core.config.model.Configuration;
import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.config.cache.DBConfigurationReader;
import com.evrinex.data.config.entity.ConfigurationEntity;

/**
 * ConfigurationManager reads the cached configuration data from local storage.
 */
@Deprecated
public class ConfigurationManager {

  /**
   * Bundle name keys offered to callers as public constants.
   */
  public static final String POST_BUNDLE = "PostBundle";
  public static final String COMMENT_BUNDLE = "CommentBundle";
  public static final String FLAG_BUNDLE = "FlagBundle";
  public static final String LEADERBOARD_BUNDLE = "LeaderboardBundle";
  public static final String DIGITAL_LIBRARY_BUNDLE = "DigitalLibraryBundle";
  public static final String GOOGLE_BUNDLE = "GoogleBundle";
  public static final String FACEBOOK_BUNDLE = "FacebookBundle";
  public static final String SIGN_UP_BUNDLE = "SignUpBundle";
  public static final String MESSAGE_BUNDLE = "MessageBundle";
  public static final String OAUTH_BUNDLE = "ExtensionOAuthBundle";
  public static final String CONTACTUS_BUNDLE = "ContactUsBundle";
  public static final String HELP_PAGE_BUNDLE = "HelpPageBundle";
  public static final String LIKE_BUNDLE = "LikeBundle";
  public static final String BADGE_BUNDLE = "BadgeBundle";

  private final DBConfigurationReader configurationReader;
  private final Serializer serializer;

  /**
   * Package-private, so only code in this package, such as its Dagger factory, can construct it.
   */
  ConfigurationManager(DBConfigurationReader configurationReader,
      Serializer serializer) {
    this.configurationReader = configurationReader;
    this.serializer = serializer;
  }

  public Configuration getConfiguration() {
    final String configurationString = configurationReader.getValue();
    // An empty table yields a null string, which is returned as null before any parsing is
    // attempted.
    if (configurationString == null) {
      return null;
    }

    final ConfigurationEntity configurationEntity =
        serializer.deserialize(configurationReader.getValue(), ConfigurationEntity.class);

    // A null parse result maps to null instead of calling toModel() on it.
    return (configurationEntity != null) ? configurationEntity.toModel() : null;
  }
}
