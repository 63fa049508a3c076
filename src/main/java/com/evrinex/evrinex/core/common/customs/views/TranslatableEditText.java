/*
 * Edit field that sets its hint from a translation key and reports the Back key to a listener.
 * setTranslatedHint resolves the hint through the TranslationManager or the string resource,
 * strips backslashes and optionally pluralises by count. onKeyPreIme passes Back key releases to
 * the listener before the input method sees them.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.evrinex.RWApplication;

import app.sharing.callbacks.FilePickerCallback;
import locale.util.PluralFormatter;

public class TranslatableEditText extends AppCompatEditText {
    public TranslatableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslatableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTranslatedHint(int resourceId, int count) {
        // The context must be a ContextWrapper whose base context's application context is
        // RWApplication, or these casts throw ClassCastException.
        TranslationManager manager = ((RWApplication) ((ContextWrapper) getContext()).getBaseContext().getApplicationContext()).getApplicationComponent().translationManager();

        String locale = manager.getLocale();
        String hintText = manager.getTranslationValueByKey(resourceId);
        if (hintText == null) {
            hintText = getContext().getResources().getText(resourceId).toString();
        }
        String cleanedHint = hintText.replace("\\", "");
        // A count of -1 skips pluralisation and sets the cleaned hint directly; any other value
        // goes through PluralFormatter.
        if (count == -1) {
            super.setHint(cleanedHint);
        } else {
            String pluralHint = PluralFormatter.plural(cleanedHint, count, locale);
            if (pluralHint != null) {
                //replace the placeholder
                if (pluralHint.contains("%count%")) {
                    pluralHint = pluralHint.replaceAll("%count%", String.valueOf(count));
                } else if (pluralHint.contains("%n%")) {
                    pluralHint = pluralHint.replaceAll("%n%", String.valueOf(count));
                } else if (pluralHint.contains("%d%")) {
                    pluralHint = pluralHint.replaceAll("%d%", String.valueOf(count));
                }
                super.setHint(pluralHint);
            } else {
                super.setHint(hintText);
            }
        }

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back is reported, so one press and release triggers one callback.
        // False is returned either way, so the key still goes on to the input method and normal
        // handling after the listener runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()
                == KeyEvent.ACTION_UP)) {
            if (listener != null) {
                listener.onBackPressed();
                return false;
            }
        }
        return false;
    }

    /**
     * Set by setListener; while it is null, Back passes through with no callback.
     */
    private FilePickerCallback listener;

    public void setListener(FilePickerCallback listener) {
        this.listener = listener;
    }
}
