/*
 * Stand-in for the nachos library's NachoTextView, written for this project from its callers (the
 * e-mail task unit). Typing one of the chip terminators turns the text before it into a chip: a
 * span drawn as a rounded box, followed by one space. A chip whose text is cut by an edit goes
 * away whole. Every terminator behaviour value is treated alike: the text up to the terminator
 * becomes a chip. The chip validator is the platform's AutoCompleteTextView.Validator.
 */
package com.hootsuite.nachos;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NachoTextView extends MultiAutoCompleteTextView {

    private Map<Character, Integer> chipTerminators = new HashMap<>();
    private AutoCompleteTextView.Validator nachoValidator;
    private boolean editChipOnTouch;
    private boolean moveEditedChipToEnd;
    private boolean chipifyBeforeEdit;
    private boolean chipifying;

    public NachoTextView(Context context) {
        this(context, null);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!chipifying) {
                    chipifying = true;
                    dropCutChips(s);
                    chipifyTerminated(s);
                    chipifying = false;
                }
            }
        });
    }

    /**
     * Characters that end a chip, each with its behaviour value.
     */
    public void setChipTerminators(Map<Character, Integer> chipTerminators) {
        this.chipTerminators = chipTerminators;
    }

    /**
     * Checks each new chip's text; text it finds invalid is replaced by its fixText, and an empty
     * fix makes no chip.
     */
    public void setNachoValidator(AutoCompleteTextView.Validator nachoValidator) {
        this.nachoValidator = nachoValidator;
    }

    /**
     * Lets a touch on a chip turn it back into text to edit. With moveChipToEnd its text goes to
     * the end of the field; with chipifyUnterminatedTokens the text being typed becomes a chip
     * first.
     */
    public void enableEditChipOnTouch(boolean moveChipToEnd, boolean chipifyUnterminatedTokens) {
        editChipOnTouch = true;
        moveEditedChipToEnd = moveChipToEnd;
        chipifyBeforeEdit = chipifyUnterminatedTokens;
    }

    /**
     * The chips' texts in the order they stand.
     */
    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        for (ChipSpan chip : sortedChips(getText())) {
            values.add(chip.value);
        }
        return values;
    }

    private static ChipSpan[] sortedChips(Spanned s) {
        ChipSpan[] chips = s.getSpans(0, s.length(), ChipSpan.class);
        Arrays.sort(chips, (a, b) -> s.getSpanStart(a) - s.getSpanStart(b));
        return chips;
    }

    private void dropCutChips(Editable s) {
        for (ChipSpan chip : s.getSpans(0, s.length(), ChipSpan.class)) {
            int start = s.getSpanStart(chip);
            int end = s.getSpanEnd(chip);
            if (!chip.value.contentEquals(s.subSequence(start, end))) {
                s.removeSpan(chip);
                s.delete(start, end < s.length() && s.charAt(end) == ' ' ? end + 1 : end);
            }
        }
    }

    private void chipifyTerminated(Editable s) {
        int i = 0;
        while (i < s.length()) {
            int from = 0;
            boolean inChip = false;
            for (ChipSpan chip : s.getSpans(0, s.length(), ChipSpan.class)) {
                int start = s.getSpanStart(chip);
                int end = s.getSpanEnd(chip);
                if (start <= i && i < end) {
                    inChip = true;
                } else if (end <= i) {
                    from = Math.max(from, end);
                }
            }
            if (inChip || !chipTerminators.containsKey(s.charAt(i))) {
                i++;
            } else if (s.subSequence(from, i).toString().trim().isEmpty()) {
                // A space after a chip stays as its separator; other bare terminators go.
                if (s.charAt(i) == ' ') {
                    i++;
                } else {
                    s.delete(i, i + 1);
                }
            } else {
                while (s.charAt(from) == ' ') {
                    from++;
                }
                i = makeChip(s, from, i, i + 1);
            }
        }
    }

    /**
     * Turns s[from, to) into a chip followed by one space in place of s[from, replaceEnd), and
     * returns the index after it.
     */
    private int makeChip(Editable s, int from, int to, int replaceEnd) {
        String token = s.subSequence(from, to).toString().trim();
        if (nachoValidator != null && !nachoValidator.isValid(token)) {
            token = nachoValidator.fixText(token).toString().trim();
        }
        int cursor = Selection.getSelectionEnd(s);
        if (token.isEmpty()) {
            s.delete(from, replaceEnd);
            return from;
        }
        s.replace(from, replaceEnd, token + " ");
        s.setSpan(new ChipSpan(token), from, from + token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int next = from + token.length() + 1;
        if (cursor >= from && cursor <= replaceEnd) {
            Selection.setSelection(s, next);
        }
        return next;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        Layout layout = getLayout();
        if (!editChipOnTouch || !isEnabled() || layout == null || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return handled;
        }
        Editable s = getText();
        int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
        float x = event.getX() - getTotalPaddingLeft() + getScrollX();
        for (ChipSpan chip : sortedChips(s)) {
            int start = s.getSpanStart(chip);
            int end = s.getSpanEnd(chip);
            if (layout.getLineForOffset(start) == line
                    && x >= layout.getPrimaryHorizontal(start) && x <= layout.getPrimaryHorizontal(end)) {
                editChip(s, chip);
                break;
            }
        }
        return handled;
    }

    private void editChip(Editable s, ChipSpan chip) {
        chipifying = true;
        if (chipifyBeforeEdit) {
            int from = 0;
            for (ChipSpan other : s.getSpans(0, s.length(), ChipSpan.class)) {
                from = Math.max(from, s.getSpanEnd(other));
            }
            if (!s.subSequence(from, s.length()).toString().trim().isEmpty()) {
                while (s.charAt(from) == ' ') {
                    from++;
                }
                makeChip(s, from, s.length(), s.length());
            }
        }
        int start = s.getSpanStart(chip);
        int end = s.getSpanEnd(chip);
        s.removeSpan(chip);
        if (end < s.length() && s.charAt(end) == ' ') {
            s.delete(end, end + 1);
        }
        if (moveEditedChipToEnd) {
            s.delete(start, end);
            s.append(chip.value);
            end = s.length();
        }
        Selection.setSelection(s, end);
        chipifying = false;
    }

    /**
     * One chip: its text drawn in a rounded box.
     */
    private static final class ChipSpan extends ReplacementSpan {
        private static final int BOX_COLOR = 0x22000000;
        private final String value;
        private final RectF box = new RectF();

        ChipSpan(String value) {
            this.value = value;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(value) + paint.getTextSize() * 2 / 3);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            float padding = paint.getTextSize() / 3;
            int color = paint.getColor();
            box.set(x, top + 1, x + paint.measureText(value) + 2 * padding, bottom - 1);
            paint.setColor(BOX_COLOR);
            canvas.drawRoundRect(box, padding * 2, padding * 2, paint);
            paint.setColor(color);
            canvas.drawText(value, x + padding, y, paint);
        }
    }
}
