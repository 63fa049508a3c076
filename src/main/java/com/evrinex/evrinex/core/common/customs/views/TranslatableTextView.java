/*
 * Text view that fills its text from a translation key, falling back to the app's string resource,
 * with optional plural handling by count. setTranslatedText replaces the text and appendTranslated
 * adds to it. Both strip backslashes, use -1 to skip plurals and fill the count into the first
 * placeholder kind found. setTextResource and setTextAndColor are shorthands over
 * setTranslatedText.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.evrinex.RWApplication;

import locale.util.PluralFormatter;

public class TranslatableTextView extends AppCompatTextView {
	public TranslatableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

    public TranslatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTranslatedText(int resourceId, int count) {
        // The context must be a ContextWrapper whose base context's application context is
        // RWApplication, or these casts throw ClassCastException.
        TranslationManager manager = ((RWApplication) ((ContextWrapper) getContext()).getBaseContext().getApplicationContext()).getApplicationComponent().translationManager();

        String locale = manager.getLocale();
        String translationText = manager.getTranslationValueByKey(resourceId);
        if (translationText == null) {
            translationText = getContext().getResources().getText(resourceId).toString();
        }
        // Removes every backslash from the resolved text, whether it came from the manager or from
        // the resource.
        String cleanedText = translationText.replace("\\", "");
        if(count == -1){
            super.setText(cleanedText);
        }else{
            String pluralText = PluralFormatter.plural(cleanedText, count, locale);
            if(pluralText != null){
                //replace the placeholder
                if(pluralText.contains("%count%")){
                    pluralText = pluralText.replaceAll("%count%", String.valueOf(count));
                }else if(pluralText.contains("%n%")){
                    pluralText = pluralText.replaceAll("%n%", String.valueOf(count));
                }else if(pluralText.contains("%d%")){
                    pluralText = pluralText.replaceAll("%d%", String.valueOf(count));
                }
                super.setText(pluralText);
            }else{
                // The fallback uses the cleaned text, like all other paths.
                super.setText(cleanedText);
            }
        }
    }

    /**
     * Resolves the text just as setTranslatedText does, but adds the result after the current text
     * instead of replacing it, so repeated calls build up a longer string.
     */
    public void appendTranslated(int resourceId, int count) {
        TranslationManager manager = ((RWApplication) ((ContextWrapper) getContext()).getBaseContext().getApplicationContext()).getApplicationComponent().translationManager();

        String locale = manager.getLocale();
        String translationText = manager.getTranslationValueByKey(resourceId);
        if (translationText == null) {
            translationText = getContext().getResources().getText(resourceId).toString();
        }
        String cleanedText = translationText.replace("\\", "");
        // A count of -1 appends the cleaned text without pluralisation.
        if(count == -1){
            super.append(cleanedText);
        }else{
            String pluralText = PluralFormatter.plural(cleanedText, count, locale);
            if(pluralText != null){
                //replace the placeholder
                if(pluralText.contains("%count%")){
                    pluralText = pluralText.replaceAll("%count%", String.valueOf(count));
                }else if(pluralText.contains("%n%")){
                    pluralText = pluralText.replaceAll("%n%", String.valueOf(count));
                }else if(pluralText.contains("%d%")){
                    pluralText = pluralText.replaceAll("%d%", String.valueOf(count));
                }
                super.append(pluralText);
            }else{
                // The fallback appends the cleaned text, like all other paths.
                super.append(cleanedText);
            }
        }
    }

    public void setTextResource(int resourceId, int count) {
        // Behaves exactly as setTranslatedText with the same arguments.
        setTranslatedText(resourceId, count);
    }

    public void setTextAndColor(int resourceId, int color) {
        // Passing -1 sets the text without pluralisation before the color is applied.
        setTranslatedText(resourceId, -1);
        setTextColor(color);
    }
}
