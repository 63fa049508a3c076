/*
 * Lets the user pick a date and a time of day and returns them as one timestamp with a time zone
 * offset under profile_date_time_picker_extras. onCreate sets up the screen as the date-only
 * picker does, with a white toolbar and a back arrow and save icon tinted with
 * brandSecondaryColor. The save area reads both pickers, merges them into a Calendar, formats the
 * result and finishes with RESULT_OK. The home arrow acts like Back.
 */
package com.evrinex.evrinex.core.common.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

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

public class ProfileDateTimePickerViewScreen extends BaseActivity {

  @BindView(R.id.toolbar) protected Toolbar toolbar;

  @BindView(R.id.calendar_view) protected DatePicker calendarView;

  @BindView(R.id.time_view) protected TimePicker timeView;

  @BindView(R.id.icon_save) protected ImageView iconSave;

  @BindDrawable(R.drawable.arrow_big_back) protected Drawable drawable;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_activity_date_time_picker);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    toolbar.setBackgroundColor(Color.WHITE);
    ActionBar actionBar = getSupportActionBar();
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
    int month = calendarView.getMonth();
    int year = calendarView.getYear();
    int hour;
    int minute;
    // getHour and getMinute exist from API 23 on. Older devices use getCurrentHour and
    // getCurrentMinute, which give the same 24-hour values.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      hour = timeView.getHour();
      minute = timeView.getMinute();
    } else {
      hour = timeView.getCurrentHour();
      minute = timeView.getCurrentMinute();
    }

    Calendar calendar = Calendar.getInstance();
    // Only year through minute are set, so seconds and milliseconds keep the values from the
    // moment getInstance ran.
    calendar.set(year, month, day, hour, minute);

    // Z prints the device zone's offset as a sign plus hhmm. Hour 14 and minute 30 in a zone five
    // hours behind UTC give ...T14:30:ss-0500, with ss taken from the current clock.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    String strDate = sdf.format(calendar.getTime());

    Intent returnIntent = new Intent();
    returnIntent.putExtra("profile_date_time_picker_extras", strDate);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }
}
