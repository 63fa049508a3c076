/*
 * Defines the on-device SQLite schema for a local store of JSON documents and builds it through
 * Android's SQLiteOpenHelper lifecycle. Each table pairs an integer _id primary key with one TEXT
 * column holding a JSON string. A few tables also carry an INTEGER owner column so that rows can
 * be kept per user or per task. The public name constants are the shared contract: other code
 * builds its queries from them, while onCreate runs the matching CREATE statements. When the
 * stored schema version is older than DB_VERSION, onUpgrade drops every table and then calls
 * onCreate, so a version bump empties every table rather than carrying rows over.
 */
package com.evrinex.data.common.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class DBManager extends SQLiteOpenHelper {

    /**
     * File name inside the app's private databases directory. Changing it makes the helper start a
     * new, empty database file, and the file under the old name stays on disk.
     */
    private static final String DB_NAME = "rw_application.db";
    /**
     * Stored in the database file's user_version header. Raising it, say from 7 to 8, makes the
     * next open call onUpgrade(db, 7, 8), which discards every table's rows. Lowering it below a
     * version a device already holds makes SQLiteOpenHelper's default onDowngrade throw, because
     * this class does not override it.
     */
    private static final int DB_VERSION = 7;

    /**
     * SQL uses the string values verbatim, so the string, not the constant's name, is what exists
     * on disk. If a string is edited on an installed app, onUpgrade drops only the new name, and
     * the table under the old name stays in the file.
     */
    public static final String TABLE_COMPANY_CONFIG = "company_config";
    /**
     * An _id declared INTEGER PRIMARY KEY becomes SQLite's rowid alias. An insert that omits it,
     * or passes null, gets the next free id. An insert with an id already present fails with a
     * constraint error unless the caller uses a replace conflict strategy.
     */
    public static final String COLUMN_COMPANY_CONFIG_ID = "_id";
    public static final String COLUMN_COMPANY_CONFIG_JSON = "company_config_json";
    /**
     * IF NOT EXISTS turns this statement into a no-op when a table of that name already exists,
     * even one with a different column layout. A schema change therefore takes effect on existing
     * installs only through the drop in onUpgrade.
     */
    public static final String CREATE_TABLE_COMPANY_CONFIG = "CREATE TABLE IF NOT EXISTS " + TABLE_COMPANY_CONFIG
            + "(" + COLUMN_COMPANY_CONFIG_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_COMPANY_CONFIG_JSON + " TEXT);";

    public static final String TABLE_TRANSLATES = "translates";
    public static final String COLUMN_TRANSLATES_ID = "_id";
    public static final String COLUMN_CATALOGUE_JSON = "translates_json";
    /**
     * lang_code is neither unique nor indexed, so the schema allows several rows for one language
     * code. Code that wants one row per language must delete or update before it inserts.
     */
    public static final String COLUMN_CATALOGUE_LANG_CODE = "lang_code";
    /**
     * After _id, the columns are lang_code then the JSON text. Code that reads cursor columns by
     * index rather than by name depends on this order.
     */
    public static final String CREATE_TABLE_TRANSLATES = "CREATE TABLE IF NOT EXISTS " + TABLE_TRANSLATES
            + "(" + COLUMN_TRANSLATES_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_CATALOGUE_LANG_CODE + " TEXT, " + COLUMN_CATALOGUE_JSON + " TEXT);";

    /**
     * Tables without an owner column can still hold any number of rows. Nothing in the schema
     * limits them to one document, so how many rows are kept is decided by the code that writes
     * them.
     */
    public static final String TABLE_USER_DATA = "user_data";
    public static final String COLUMN_USER_DATA_ID = "_id";
    public static final String COLUMN_USER_JSON = "user_json";
    public static final String CREATE_TABLE_USER_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_USER_DATA
            + "(" + COLUMN_USER_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_USER_JSON + " TEXT);";

    public static final String TABLE_DIGITAL_LIBRARY_DATA = "digital_library_data";
    public static final String COLUMN_DIGITAL_LIBRARY_DATA_ID = "_id";
    public static final String COLUMN_DIGITAL_LIBRARY_JSON = "digital_library_json";
    public static final String CREATE_TABLE_DIGITAL_LIBRARY_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_DIGITAL_LIBRARY_DATA
            + "(" + COLUMN_DIGITAL_LIBRARY_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_DIGITAL_LIBRARY_JSON + " TEXT);";

    public static final String TABLE_BADGE_WIDGETS = "badge_widgets";
    public static final String COLUMN_BADGE_WIDGETS_ID = "_id";
    /**
     * badge_widgets_user_id is a plain INTEGER with no uniqueness and no index declared here.
     * Filtering on it scans the table and may return several rows for one user.
     */
    public static final String COLUMN_BADGE_WIDGETS_USER_ID = "badge_widgets_user_id";
    public static final String COLUMN_BADGE_WIDGETS_JSON = "badge_widgets_json";
    public static final String CREATE_TABLE_BADGE_WIDGETS = "CREATE TABLE IF NOT EXISTS " + TABLE_BADGE_WIDGETS
            + "(" + COLUMN_BADGE_WIDGETS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_BADGE_WIDGETS_USER_ID + " INTEGER, "
            + COLUMN_BADGE_WIDGETS_JSON + " TEXT);";

    /**
     * Same three-column shape as badge_widgets, but a separate table with its own owner column.
     * Deleting rows from one leaves the other untouched.
     */
    public static final String TABLE_BADGES = "badges";
    public static final String COLUMN_BADGES_ID = "_id";
    public static final String COLUMN_BADGES_USER_ID = "badges_user_id";
    public static final String COLUMN_BADGES_JSON = "badges_json";
    public static final String CREATE_TABLE_BADGES = "CREATE TABLE IF NOT EXISTS " + TABLE_BADGES
            + "(" + COLUMN_BADGES_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_BADGES_USER_ID + " INTEGER, "
            + COLUMN_BADGES_JSON + " TEXT);";

    public static final String TABLE_MY_PROFILE_DATA = "my_profile_data";
    public static final String COLUMN_MY_PROFILE_DATA_ID = "_id";
    /**
     * The column string here is my_profile_user_json, which differs from the constant's name.
     * Queries must use the constant so that they hit the real column.
     */
    public static final String COLUMN_MY_PROFILE_JSON = "my_profile_user_json";
    public static final String CREATE_TABLE_MY_PROFILE_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_MY_PROFILE_DATA
            + "(" + COLUMN_MY_PROFILE_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_MY_PROFILE_JSON + " TEXT);";

    public static final String TABLE_PROFILE_DATA = "profile_data";
    public static final String COLUMN_PROFILE_DATA_ID = "_id";
    /**
     * This owner column lets rows for different users sit side by side in profile_data.
     * my_profile_data has no such column, so its rows carry no user key.
     */
    public static final String COLUMN_PROFILE_DATA_USER_ID = "profile_user_id";
    public static final String COLUMN_PROFILE_JSON = "profile_user_json";
    public static final String CREATE_TABLE_PROFILE_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_PROFILE_DATA
            + "(" + COLUMN_PROFILE_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_PROFILE_DATA_USER_ID + " INTEGER, "
            + COLUMN_PROFILE_JSON + " TEXT);";

    public static final String TABLE_MY_COMMUNITY_DATA = "my_communities_data";
    public static final String COLUMN_MY_COMMUNITY_DATA_ID = "_id";
    public static final String COLUMN_MY_COMMUNITY_JSON = "my_community_user_json";
    public static final String CREATE_TABLE_MY_COMMUNITY_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_MY_COMMUNITY_DATA
            + "(" + COLUMN_MY_COMMUNITY_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_MY_COMMUNITY_JSON + " TEXT);";

    public static final String TABLE_USER_TASK_DATA = "user_task_data";
    public static final String COLUMN_USER_TASK_DATA_ID = "_id";
    /**
     * user_task_id keys rows by task id instead of by user id. Like the other owner columns, it is
     * neither unique nor indexed.
     */
    public static final String COLUMN_USER_TASK_DATA_USER_TASK_ID = "user_task_id";
    public static final String COLUMN_USER_TASK_JSON = "user_task_json";
    public static final String CREATE_TABLE_USER_TASK_DATA = "CREATE TABLE IF NOT EXISTS " + TABLE_USER_TASK_DATA
            + "(" + COLUMN_USER_TASK_DATA_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_USER_TASK_DATA_USER_TASK_ID + " INTEGER, "
            + COLUMN_USER_TASK_JSON + " TEXT);";

    public static final String TABLE_TAGS = "tags";
    public static final String COLUMN_TAGS_ID = "_id";
    public static final String COLUMN_TAGS_JSON = "tags_json";
    /**
     * Each CREATE string is a constant expression built only from final String literals. The Java
     * compiler therefore inlines its value into every class that references it, and callers must
     * be recompiled to see an edited value.
     */
    public static final String CREATE_TABLE_TAGS = "CREATE TABLE IF NOT EXISTS " + TABLE_TAGS
            + "(" + COLUMN_TAGS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_TAGS_JSON + " TEXT);";

    public static final String TABLE_TASK_PROGRAMS = "task_programs";
    public static final String COLUMN_TASK_PROGRAMS_ID = "_id";
    public static final String COLUMN_TASK_PROGRAMS_JSON = "task_programs_json";
    public static final String CREATE_TABLE_TASK_PROGRAMS = "CREATE TABLE IF NOT EXISTS " + TABLE_TASK_PROGRAMS
            + "(" + COLUMN_TASK_PROGRAMS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_TASK_PROGRAMS_JSON + " TEXT);";

    public static final String TABLE_FLAG_REASONS = "flag_reasons";
    public static final String COLUMN_FLAG_REASONS_ID = "_id";
    public static final String COLUMN_FLAG_REASONS_JSON = "flag_reasons_json";
    public static final String CREATE_TABLE_FLAG_REASONS = "CREATE TABLE IF NOT EXISTS " + TABLE_FLAG_REASONS
            + "(" + COLUMN_FLAG_REASONS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_FLAG_REASONS_JSON + " TEXT);";

    /**
     * The table on disk is named social_identities. Any SQL written by hand must use that string,
     * not a name derived from the constant.
     */
    public static final String TABLE_IDENTITIES = "social_identities";
    public static final String COLUMN_IDENTITIES_ID = "_id";
    public static final String COLUMN_IDENTITIES_JSON = "identities_json";
    public static final String CREATE_TABLE_IDENTITIES = "CREATE TABLE IF NOT EXISTS " + TABLE_IDENTITIES
            + "(" + COLUMN_IDENTITIES_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_IDENTITIES_JSON + " TEXT);";

    /**
     * The constant is TABLE_FAQ, but the table on disk is faq_reasons, which sits beside the
     * separate flag_reasons table.
     */
    public static final String TABLE_FAQ = "faq_reasons";
    public static final String COLUMN_FAQ_ID = "_id";
    public static final String COLUMN_FAQ_JSON = "faq_json";
    public static final String CREATE_TABLE_FAQ = "CREATE TABLE IF NOT EXISTS " + TABLE_FAQ
            + "(" + COLUMN_FAQ_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_FAQ_JSON + " TEXT);";

    public static final String TABLE_CONTACT_US = "contact_us";
    public static final String COLUMN_CONTACT_US_ID = "_id";
    public static final String COLUMN_CONTACT_US_JSON = "contact_us_json";
    public static final String CREATE_TABLE_CONTACT_US = "CREATE TABLE IF NOT EXISTS " + TABLE_CONTACT_US
            + "(" + COLUMN_CONTACT_US_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_CONTACT_US_JSON + " TEXT);";

    public static final String TABLE_FEED_FILTER = "feed_filter";
    public static final String COLUMN_FEED_FILTER_ID = "_id";
    public static final String COLUMN_FEED_FILTER_JSON = "feed_filter_json";
    public static final String CREATE_TABLE_FEED_FILTER = "CREATE TABLE IF NOT EXISTS " + TABLE_FEED_FILTER
            + "(" + COLUMN_FEED_FILTER_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_FEED_FILTER_JSON + " TEXT);";

    public static final String TABLE_NOTIFICATION = "notification_config";
    public static final String COLUMN_NOTIFICATION_ID = "_id";
    public static final String COLUMN_NOTIFICATION_JSON = "notification_config_json";
    public static final String CREATE_TABLE_NOTIFICATION = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION
            + "(" + COLUMN_NOTIFICATION_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_NOTIFICATION_JSON + " TEXT);";

    public static final String TABLE_DATA_ATTRIBUTES = "data_attributes";
    public static final String COLUMN_ATTRIBUTES_ID = "_id";
    public static final String COLUMN_ATTRIBUTES_JSON = "data_attributes_json";
    public static final String CREATE_TABLE_DATA_ATTRIBUTES = "CREATE TABLE IF NOT EXISTS " + TABLE_DATA_ATTRIBUTES
            + "(" + COLUMN_ATTRIBUTES_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_ATTRIBUTES_JSON + " TEXT);";

    public static final String TABLE_NOTIFICATION_CENTER_TYPES = "notification_center_types";
    public static final String COLUMN_NOTIFICATION_CENTER_TYPES_ID = "_id";
    public static final String COLUMN_NOTIFICATION_CENTER_TYPES_JSON = "notification_center_types_json";
    public static final String CREATE_TABLE_NOTIFICATION_CENTER_TYPES = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION_CENTER_TYPES
            + "(" + COLUMN_NOTIFICATION_CENTER_TYPES_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_NOTIFICATION_CENTER_TYPES_JSON + " TEXT);";

    public static final String TABLE_NAVIGATION_ITEMS = "navigation_items_table";
    public static final String COLUMN_NAVIGATION_ITEMS_ID = "_id";
    public static final String COLUMN_NAVIGATION_ITEMS_JSON = "navigation_items_json";
    public static final String CREATE_TABLE_NAVIGATION_ITEMS = "CREATE TABLE IF NOT EXISTS " + TABLE_NAVIGATION_ITEMS
            + "(" + COLUMN_NAVIGATION_ITEMS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_NAVIGATION_ITEMS_JSON + " TEXT);";

    public static final String TABLE_NAVIGATION_ATTRIBUTE_ITEMS = "navigation_attribute_items_table";
    public static final String COLUMN_NAVIGATION_ATTRIBUTE_ITEMS_ID = "_id";
    public static final String COLUMN_NAVIGATION_ATTRIBUTE_ITEMS_JSON = "navigation_attribute_items_json";
    public static final String CREATE_TABLE_NAVIGATION_ATTRIBUTE_ITEMS = "CREATE TABLE IF NOT EXISTS " + TABLE_NAVIGATION_ATTRIBUTE_ITEMS
            + "(" + COLUMN_NAVIGATION_ATTRIBUTE_ITEMS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_NAVIGATION_ATTRIBUTE_ITEMS_JSON + " TEXT);";

    /**
     * Adding a table needs three edits kept in step: its constants here, a CREATE block in
     * onCreate and a DROP block in onUpgrade. Without the drop, an upgraded device keeps the table
     * in its old layout, because the CREATE is skipped by IF NOT EXISTS.
     */
    public static final String TABLE_METRICS = "metrics_table";
    public static final String COLUMN_METRICS_ID = "_id";
    public static final String COLUMN_METRICS_JSON = "metrics_json";
    public static final String CREATE_TABLE_METRICS = "CREATE TABLE IF NOT EXISTS " + TABLE_METRICS
            + "(" + COLUMN_METRICS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_METRICS_JSON + " TEXT);";

    /**
     * A null CursorFactory makes queries return the platform's default cursor type. The name and
     * version passed here decide which file is opened and whether onCreate or onUpgrade runs on
     * first access.
     */
    public DBManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * SQLiteOpenHelper calls this only when the file's user_version is still 0, and it runs inside
     * a transaction the helper opens. If any statement throws, none of the tables are kept, the
     * version stays 0, and the next open runs onCreate again from the start.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // This test holds for any non-null database, so the CREATE statement is handed to
        // SQLiteInstrumentation.execSQL together with the database it runs on.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_COMPANY_CONFIG);
        } else {
            database.execSQL(CREATE_TABLE_COMPANY_CONFIG);
        }
        // No table has a foreign key to another, so the order of these blocks carries no
        // dependency. A new table's block can go anywhere in the list.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_TRANSLATES);
        } else {
            database.execSQL(CREATE_TABLE_TRANSLATES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_USER_DATA);
        } else {
            database.execSQL(CREATE_TABLE_USER_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_DIGITAL_LIBRARY_DATA);
        } else {
            database.execSQL(CREATE_TABLE_DIGITAL_LIBRARY_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_BADGE_WIDGETS);
        } else {
            database.execSQL(CREATE_TABLE_BADGE_WIDGETS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_BADGES);
        } else {
            database.execSQL(CREATE_TABLE_BADGES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_MY_PROFILE_DATA);
        } else {
            database.execSQL(CREATE_TABLE_MY_PROFILE_DATA);
        }
        // profile_data gets its owner column from this statement. An install whose table was
        // created without that column keeps its old layout here, because the statement is skipped
        // for an existing table.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_PROFILE_DATA);
        } else {
            database.execSQL(CREATE_TABLE_PROFILE_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_MY_COMMUNITY_DATA);
        } else {
            database.execSQL(CREATE_TABLE_MY_COMMUNITY_DATA);
        }
        // user_task_data is created with the same pattern. Its three columns come out as _id,
        // user_task_id and user_task_json, in that order.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_USER_TASK_DATA);
        } else {
            database.execSQL(CREATE_TABLE_USER_TASK_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_TAGS);
        } else {
            database.execSQL(CREATE_TABLE_TAGS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_TASK_PROGRAMS);
        } else {
            database.execSQL(CREATE_TABLE_TASK_PROGRAMS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_FLAG_REASONS);
        } else {
            database.execSQL(CREATE_TABLE_FLAG_REASONS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_IDENTITIES);
        } else {
            database.execSQL(CREATE_TABLE_IDENTITIES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_FAQ);
        } else {
            database.execSQL(CREATE_TABLE_FAQ);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_CONTACT_US);
        } else {
            database.execSQL(CREATE_TABLE_CONTACT_US);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_FEED_FILTER);
        } else {
            database.execSQL(CREATE_TABLE_FEED_FILTER);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_NOTIFICATION);
        } else {
            database.execSQL(CREATE_TABLE_NOTIFICATION);
        }
        // data_attributes is created here. Like each block above, a failure in this statement
        // rolls back every table created earlier in the same call.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_DATA_ATTRIBUTES);
        } else {
            database.execSQL(CREATE_TABLE_DATA_ATTRIBUTES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_NOTIFICATION_CENTER_TYPES);
        } else {
            database.execSQL(CREATE_TABLE_NOTIFICATION_CENTER_TYPES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_NAVIGATION_ITEMS);
        } else {
            database.execSQL(CREATE_TABLE_NAVIGATION_ITEMS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_NAVIGATION_ATTRIBUTE_ITEMS);
        } else {
            database.execSQL(CREATE_TABLE_NAVIGATION_ATTRIBUTE_ITEMS);
        }
        // metrics_table is the final CREATE. Once this statement succeeds and onCreate returns,
        // the helper writes DB_VERSION into the file and commits, so later opens skip onCreate.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, CREATE_TABLE_METRICS);
        } else {
            database.execSQL(CREATE_TABLE_METRICS);
        }
    }

    /**
     * Runs inside the helper's transaction whenever the stored version is below DB_VERSION.
     * oldVersion and newVersion are never read, so a jump from 1 to 7 and a step from 6 to 7 both
     * end in the same empty schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every drop uses IF EXISTS, so a file that never had a given table, such as one without
        // metrics_table, does not make the upgrade fail on the missing name.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_COMPANY_CONFIG);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPANY_CONFIG);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_TRANSLATES);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSLATES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_USER_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_DIGITAL_LIBRARY_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_DIGITAL_LIBRARY_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_BADGE_WIDGETS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_BADGE_WIDGETS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_BADGES);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_BADGES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_MY_PROFILE_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_MY_PROFILE_DATA);
        }
        // Dropping profile_data discards every user's rows at once, since the table is removed
        // whole rather than filtered by profile_user_id.
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_PROFILE_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_PROFILE_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_MY_COMMUNITY_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_MY_COMMUNITY_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_USER_TASK_DATA);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_TASK_DATA);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_TAGS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_TAGS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_TASK_PROGRAMS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_TASK_PROGRAMS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_FLAG_REASONS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_FLAG_REASONS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_IDENTITIES);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_IDENTITIES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_FAQ);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_FAQ);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_CONTACT_US);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACT_US);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_FEED_FILTER);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_FEED_FILTER);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        }
        if (database instanceof SQLiteDatabase) {
            // The drops mirror the CREATE list one to one. With no foreign keys between tables,
            // their order is free for the same reason as in onCreate.
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_DATA_ATTRIBUTES);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_DATA_ATTRIBUTES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_CENTER_TYPES);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION_CENTER_TYPES);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_NAVIGATION_ITEMS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAVIGATION_ITEMS);
        }
        if (database instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_NAVIGATION_ATTRIBUTE_ITEMS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAVIGATION_ATTRIBUTE_ITEMS);
        }
        if (database instanceof SQLiteDatabase) {
            // metrics_table is dropped last. After this block, none of the tables named by the
            // constants above remain in the file.
            SQLiteInstrumentation.execSQL(database, "DROP TABLE IF EXISTS " + TABLE_METRICS);
        } else {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_METRICS);
        }
        // Recreating through onCreate keeps a single definition of the schema. This call runs in
        // the same transaction as the drops, so if it throws, the dropped tables and the old
        // version number are restored, and the upgrade is tried again on the next open.
        onCreate(database);
    }
}
