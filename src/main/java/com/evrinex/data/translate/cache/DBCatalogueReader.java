/*
 * Looks up a cached translation catalogue by locale code in the translates table and returns its
 * translates_json text, or null when no row matches. isCached is only a non-null check on that
 * lookup, so each call to it runs a full query.
 */
package com.evrinex.data.translate.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.evrinex.data.common.cache.DBManager;

@Instrumented
public final class DBCatalogueReader {

    private final DBManager dbManager;

    DBCatalogueReader(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * localeKey must be non-null. When several rows share the code, the loop overwrites catalogue
     * on each row, so the last row in cursor order wins.
     */
    public String getValue(String localeKey) {
        String catalogue = null;
        SQLiteDatabase db = dbManager.getWritableDatabase();
        String queryString = "lang_code = ?";
        // Lowercasing the key makes "EN" and "en" query the same value.
        String[] queryArgs = new String[]{localeKey.toLowerCase()};

        Cursor catalogueCur;
        if (!(db instanceof  SQLiteDatabase)) {
            catalogueCur = db.query("translates", null, queryString, queryArgs, null, null, null);
        } else {
            catalogueCur = SQLiteInstrumentation.query(
                    db,
                    "translates",
                    null,
                    queryString,
                    queryArgs,
                    null,
                    null,
                    null);
        }

        if (catalogueCur.moveToFirst()) {
            do {
                catalogue = catalogueCur.getString(catalogueCur.getColumnIndex("translates_json"));
            } while (catalogueCur.moveToNext());
        }
        catalogueCur.close();

        return catalogue;
    }

    public boolean isCached(String localeKey) {
        return getValue(localeKey) != null;
    }
}
