/*
 * Activity that lets the user pick one language from the app's available locales and returns its
 * code to the caller. onCreate builds the Language list from the locale manager. It labels each
 * locale with the string resource named after it, marks the locale passed in the intent as
 * checked, and shows the list through LanguageAdapter. Each edit in the search field passes a
 * filtered list to the adapter, while the full list is kept for the save button, which returns the
 * checked language's code and closes.
 */
package com.evrinex.evrinex.core.settings.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.translate.model.Language;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.settings.view.adapter.LanguageAdapter;

import app.util.LoadMoreListener;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The type Language selector.
 */
public class LanguageSelector extends BaseToolbarActivity implements LoadMoreListener,
        TextView.OnEditorActionListener,
        TextWatcher {


    /**
     * Full, unfiltered list. Filtered lists reuse these same Language objects, and the save
     * handler reads isChecked from here.
     */
    private ArrayList<Language> languages;

    /**
     * Drawable drawable.
     */
    @BindDrawable (R.drawable.ic_finish_cross)
    protected Drawable drawable;
    /**
     * Save button image view.
     */
    @BindView(R.id.icon_save)
    protected ImageView saveButton;
    /**
     * Lookup list recycler view.
     */
    @BindView(R.id.lookup_list)
    protected RecyclerView lookupList;
    /**
     * Toolbar toolbar.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Search background relative layout.
     */
    @BindView(R.id.search_field_background)
    protected RelativeLayout searchBackground;
    /**
     * Search field edit text.
     */
    @BindView(R.id.search_field)
    protected TranslatableEditText searchField;

    /**
     * Null until the end of onCreate, which is why filterLanguages checks it.
     */
    private LanguageAdapter adapter;

    private void filterLanguages(String searchedText) {
        // Both sides are lower-cased, so matching ignores case. An empty search keeps every
        // language, because contains of an empty string is true.
        String search = searchedText.toLowerCase();

        // A fresh list on each call. For example, typing "FR" keeps only languages whose label
        // contains "fr" in any case.
        List<Language> filteredLanguages  = new ArrayList<Language> ();
        for (Language language :
                languages) {
            if(language.getLangValue().toLowerCase().contains(search)){
                filteredLanguages.add(language);
            }
        }
        if (adapter != null){
            adapter.setLanguages(filteredLanguages);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_lookup);
        ButterKnife.bind(this);
        // Tints the save icon with the activity's accent color.
        saveButton.setColorFilter(this.accentColor);
        searchField.setListener(this);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The close-cross drawable is tinted with the accent color using SRC_ATOP and replaces
            // the default up arrow.
            this.drawable.setColorFilter(this.accentColor,
                    PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(this.drawable);
        }
        ViewUtils.tintBackground(this.searchBackground.getBackground(), Color.WHITE,
                1);
        searchField.setOnEditorActionListener(this);
        searchField.addTextChangedListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        lookupList.setLayoutManager(linearLayoutManager);

        ArrayList<String> locales = localeManager.getAvailableLocales();
        // The HashSet drops duplicate locales, but its iteration order is unspecified, so the
        // shown order can differ from the locale manager's.
        Set<String> setLocales = new HashSet<>(locales);

        Bundle bundle = getIntent().getExtras();
        // "en" applies only when the intent has no extras. If extras exist without the key,
        // getString returns null and no language gets checked.
        String user_locale ="en";

        if (bundle != null) {
            user_locale = bundle.getString("current_user_locale");
        }

        languages = new ArrayList<>();
        for (String lang: setLocales) {
            Language language = new Language();
            // The code is stored lower-cased, while the check against user_locale below compares
            // the original string.
            language.setLangCode(lang.toLowerCase());
            try {
                // The lower-cased locale is used as a string resource name. getIdentifier returns
                // 0 when no such resource exists, getString then throws NotFoundException, and
                // that locale is left out of the list.
                language.setLangValue(getResources().getString(getResources().getIdentifier(lang.toLowerCase(),"string", getPackageName())));
                if(lang.equals(user_locale)){
                    language.setChecked(true);
                }
                languages.add(language);
            } catch(Resources.NotFoundException e){
                e.printStackTrace();
            }
        }
        adapter = new LanguageAdapter(languages);

        lookupList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs onBackPressed, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.icon_save_root})
    public void onSaveIconClick() {
        // Each checked language sets the result again, so with several checked the last one in
        // list order is returned. With none checked no result is set, and the caller receives
        // RESULT_CANCELED.
        for (Language language : languages){
            if(language.isChecked()){

            Intent intent = new Intent();
            intent.putExtra("selected_language_extra", language.getLangCode());
            setResult(Activity.RESULT_OK, intent);
            }
        }
        // Closes the screen whether or not a language was checked.
        finish();
    }

    /**
     * Required by LoadMoreListener; the full list is built once in onCreate, so nothing is loaded
     * here.
     */
    @Override
    public void onDataRefresh() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search IME action is consumed, and it hides the keyboard. Other actions return
        // false, so the field's default handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                hideKeyboard();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filtering runs after every edit, so the list follows the text as it is typed.
        filterLanguages(s.toString());
    }
}
