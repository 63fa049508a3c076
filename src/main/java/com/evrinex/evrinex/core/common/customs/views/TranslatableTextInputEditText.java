/*
 * TextInputEditText subclass that only passes both inflation constructors to its parent and adds
 * no behaviour of its own.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class TranslatableTextInputEditText extends TextInputEditText {

    public TranslatableTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TranslatableTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
