/*
 * Button whose text comes from a translation key, falling back to the app's string resource, with
 * optional plural handling by count. setTranslatedText gets the TranslationManager through the
 * application component and strips backslashes. It then either sets the text directly or runs it
 * through PluralFormatter and fills in the count.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.evrinex.RWApplication;

import locale.util.PluralFormatter;

public class TranslatableButton extends AppCompatButton {
	public TranslatableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
	}

    public TranslatableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTranslatedText(int resourceId, int count){
        // The context must be a ContextWrapper whose base context's application context is
        // RWApplication, or these casts throw ClassCastException.
        TranslationManager manager = ((RWApplication) ((ContextWrapper) getContext()).getBaseContext().getApplicationContext()).getApplicationComponent().translationManager();

        String locale = manager.getLocale();
        String translationText = manager.getTranslationValueByKey(resourceId);
        if(translationText == null) {
            translationText = getContext().getResources().getText(resourceId).toString();
        }
        String cleanedText = translationText.replace("\\", "");
        // A count of -1 means no pluralisation; any other value, including 0, goes through
        // PluralFormatter.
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

}
