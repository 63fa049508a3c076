/*
 * Shows a list of CustomAttribute items as title and value rows in a RecyclerView. A list must be
 * passed to setAttributes before the view asks for items, because getItemCount and
 * onBindViewHolder read it directly. Each new view holder tints its divider with the configured
 * brand secondary color, makes links in its value text clickable and caches translated yes and no
 * labels. The holder's bind method picks how to format the value from the attribute's type string.
 */
package com.evrinex.evrinex.core.profile.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.translate.manager.TranslationManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CustomAttributesAdapter extends RecyclerView.Adapter {
  private final ConfigurationManager configurationManager;
  private final TranslationManager translationManager;
  /**
   * Stays null until setAttributes is called. The list is stored by reference, so later changes to
   * the caller's list show up in this adapter.
   */
  private ArrayList<CustomAttribute> attributes;

  CustomAttributesAdapter(ConfigurationManager configurationManager, TranslationManager translationManager) {
    this.configurationManager = configurationManager;
    this.translationManager = translationManager;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder builds only this holder type for every view type.
    CustomAttributesViewHolder customAttributesViewHolder = (CustomAttributesViewHolder) holder;
    customAttributesViewHolder.bind(attributes.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_attribute, parent, false);
    return new CustomAttributesViewHolder(v, parent.getContext());
  }

  public void setAttributes(ArrayList<CustomAttribute> attributes) {
    this.attributes = attributes;
  }

  @Override
  public int getItemCount() {
    return attributes.size();
  }

  /**
   * Declared as an inner class so each holder can read the adapter's configuration and translation
   * managers.
   */
  class CustomAttributesViewHolder extends RecyclerView.ViewHolder {
    private String labelNoTranslated;
    private String labelYesTranslated;
    @BindView(R.id.start_divider)
    View startDivider;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.value)
    TextView value;
    @BindString(R.string.label_yes)
    String labelYesDefault;
    @BindString(R.string.label_no)
    String labelNoDefault;

    CustomAttributesViewHolder(View view, Context context) {
      super(view);
      // The fields must be bound first, since startDivider and value are used in the lines that
      // follow.
      ButterKnife.bind(this, view);
      Configuration configuration = configurationManager.getConfiguration();
      // Without a configuration the divider keeps the background set in the layout.
      // Color.parseColor throws if the configured string is not a color format it accepts.
      if (configuration != null) {
        startDivider.setBackgroundColor(Color.parseColor(configuration
                .getConfig()
                .getParameters()
                .getColorBrandSecondary()
                .getValue()));
      }
      // This lets clickable spans in the value text respond to taps.
      value.setMovementMethod(LinkMovementMethod.getInstance());

      // Translations are fetched once per holder. A null result falls back to the resource
      // defaults in bind.
      labelNoTranslated = translationManager.getTranslationValueByKey(R.string.label_no);
      labelYesTranslated = translationManager.getTranslationValueByKey(R.string.label_yes);

    }

    void bind(CustomAttribute attribute) {
      // A null attribute leaves the row showing whatever it displayed before.
      if (attribute == null) return;

      title.setText(attribute.getTitle());

      // A null or unlisted type skips every case, so a reused row keeps its earlier value text.
      String type = attribute.getType();
      if (attribute.getValue() != null) {
        if (type != null) {
          switch (type) {
            case "text":
            case "phone":
            case "textarea":
            case "float":
            case "link":
              value.setText(attribute.getValue().toString());
              break;
            case "date":
              // The 'Z' pattern expects a numeric offset such as -0500. Output is printed in UTC,
              // so 23:30:00-0500 becomes 04:30 UTC and shows the next day's date.
              SimpleDateFormat dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
              try {
                Date localDate = dateSimpleDateFormat.parse(attribute.getValue().toString());

                dateSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dateSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                value.setText(dateSimpleDateFormat.format(localDate).toLowerCase());
              } catch (Exception e) {
                e.printStackTrace();
                value.setText(attribute.getValue().toString());
              }
              break;
            case "datetime":
              SimpleDateFormat dateTimeSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
              try {
                Date localDateTime = dateTimeSimpleDateFormat.parse(attribute.getValue().toString());

                // This prints a 24-hour time in UTC, so 18:15:00-0500 is shown as 23:15.
                dateTimeSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                dateTimeSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                value.setText(dateTimeSimpleDateFormat.format(localDateTime).toLowerCase());
              } catch (Exception e) {
                e.printStackTrace();
                value.setText(attribute.getValue().toString());
              }
              break;
            case "integer":
              try {
                // The string form goes through a double and is truncated toward zero. For example,
                // "12.7" shows as 12 and "-3.9" as -3, and values beyond the int range are clamped
                // to the int limits.
                Double value = Double.parseDouble(String.valueOf(attribute.getValue()));
                long cost = value.intValue();
                this.value.setText(String.valueOf(cost));
              } catch (ClassCastException | NumberFormatException exception) {
                // On a parse failure the value text is left unchanged, not cleared.
                Log.e(CustomAttributesAdapter.class.getName(), exception.getLocalizedMessage());
              }
              break;
            case "boolean":

              if (attribute.getValue() != null) {
                // For this type, getValue must hold a Boolean for the cast to succeed.
                if (((Boolean) attribute.getValue())) {
                  value.setText(labelYesTranslated == null ? labelYesDefault : labelYesTranslated);
                } else {
                  value.setText(labelNoTranslated == null ? labelNoDefault : labelNoTranslated);
                }
              } else {
                value.setText("");
              }
              break;
          }
        }
      } else {
        // A null value clears the text, so a reused row shows nothing for this attribute.
        value.setText("");
      }
    }
  }
}
