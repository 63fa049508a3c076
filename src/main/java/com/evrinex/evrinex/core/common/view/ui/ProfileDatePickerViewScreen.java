/*
 * Lets the user pick a calendar date and returns it to the caller as a yyyy-MM-dd string under
 * profile_date_picker_extras. onCreate binds the views, installs a white toolbar with a back
 * arrow, and tints the arrow and the save icon with brandSecondaryColor from the base activity.
 * Tapping the save area builds the result and finishes. The home arrow goes back like the Back
 * key.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ProfileDatePickerViewScreen extends BaseActivity {

  @BindView(R.id.toolbar) protected Toolbar toolbar;

  @BindView(R.id.calendar_view) protected DatePicker calendarView;

  @BindView(R.id.icon_save) protected ImageView iconSave;

  @BindDrawable(R.drawable.arrow_big_back) protected Drawable drawable;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_activity_date_picker);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    toolbar.setBackgroundColor(Color.WHITE);
    ActionBar actionBar = getSupportActionBar();
    // The arrow is tinted and installed only when an action bar exists, while the save icon is
    // tinted either way.
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      drawable.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
      actionBar.setHomeAsUpIndicator(drawable);
    }
    iconSave.setColorFilter(brandSecondaryColor);
  }

  @OnClick(R.id.icon_save_root) public void onSaveIconClick() {
    int day = calendarView.getDayOfMonth();
    // DatePicker months run from 0 to 11, the same range Calendar.set expects, so no adjustment is
    // needed: month 2 is March and formats as 03.
    int month = calendarView.getMonth();
    int year = calendarView.getYear();

    // getInstance starts from the current moment, and set overwrites only year, month and day. The
    // leftover time fields do not reach the date-only format.
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, day);

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String strDate = sdf.format(calendar.getTime());
    Intent returnIntent = new Intent();
    returnIntent.putExtra("profile_date_picker_extras", strDate);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The home arrow acts like Back, and the call still falls through to super.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
