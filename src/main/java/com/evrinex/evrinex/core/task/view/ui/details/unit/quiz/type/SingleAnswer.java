/*
 * Renders one quiz question as a numbered prompt with a RadioGroup of options, so at most one is
 * selected, and reads back, validates and restores that selection. setViewToParent must run first;
 * it binds the views and creates one AppCompatRadioButton per quiz option, so child position i in
 * optionsHolder is option i and is the answer index stored in results. Selection changes hide the
 * error and re-tint the chosen button, and clicks return the background to draft. setUnitResult
 * replays a stored answer with button drawables chosen by status and the show-answers flags.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.core.task.model.config.quiz.QuizOption;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import app.ui.ColorDrawableUtils;

/**
 * Single choice question type
 */

public class SingleAnswer extends BaseUnitView {
    @BindView(R.id.root_single)
    protected LinearLayout root;

    @BindView(R.id.question_single)
    protected TextView question;

    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;

    @BindView(R.id.options_holder_single)
    protected RadioGroup optionsHolder;

    /**
     * Loaded once in the constructor and applied to every option button.
     */
    private Typeface typeface;
    private int questionNumber;
    private Quiz quiz;
    private Context context;
    private boolean showAnswersOnApprove;
    private boolean showAnswersOnReject;

    /**
     * Resolved at bind time and used as the text color of each option.
     */
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    public SingleAnswer(Context context, Quiz quiz, boolean showAnswersOnApprove, boolean showAnswersOnReject, int questionNumber) {
        super(context);
        this.context = context;
        this.quiz = quiz;
        this.showAnswersOnApprove = showAnswersOnApprove;
        this.showAnswersOnReject = showAnswersOnReject;
        this.questionNumber = questionNumber;
        this.typeface = ResourcesCompat.getFont(context, R.font.inter);
    }

    /**
     * Builds a two-state button drawable: when checked, the given layer list, with its circle
     * layer passed along with color to ColorDrawableUtils.setFillColor; when unchecked,
     * quiz_radio_default. If the layer drawable cannot be loaded, the checked state gets null.
     */
    private Drawable createRadioDrawable(int layer, int color) {
        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(this.context, layer);
        if (drawable != null) {
            ColorDrawableUtils.setFillColor(drawable.findDrawableByLayerId(R.id.circle), color);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, drawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked},
                ContextCompat.getDrawable(this.context, R.drawable.quiz_radio_default));
        return stateListDrawable;
    }

    /**
     * Any click on an option, even the already selected one, resets the question background to
     * draft.
     */
    private void onOptionClicked(View view) {
        applyStatusBackground(this.context, root, "draft");
    }

    /**
     * RadioGroup listener: hides the error, then gives the newly checked button the active
     * drawable tinted with the brand secondary color.
     */
    private void onCheckedChanged(RadioGroup group, int checkedId) {
        validate();
        AppCompatRadioButton radio = (AppCompatRadioButton) group.findViewById(checkedId);
        if (radio.isChecked()) {
            radio.setButtonDrawable(R.drawable.quiz_radio_active);
            ColorDrawableUtils.applyCheckTintWithUnchecked(radio, this.brandSecondaryColor);
        }
    }

    /**
     * With showAnswer, a checked option drops its tint and gets a success or fail drawable
     * coloured by correctness, and an unchecked correct option gets the default-checked drawable
     * tinted successColor to reveal the expected answer. Without it, only a checked option is
     * selected and styled as active.
     */
    private void applyOptionState(AppCompatRadioButton radioButton, boolean isChecked, QuizOption quizOption, boolean showAnswer) {
        if (showAnswer) {
            if (isChecked) {
                // Selecting first lets the RadioGroup run onCheckedChanged now, so its active
                // styling is overwritten by the drawables set below rather than after them.
                radioButton.setChecked(true);
                CompoundButtonCompat.setButtonTintList(radioButton, null);

                if (quizOption.isCorrect()) {
                    radioButton.setButtonDrawable(createRadioDrawable(R.drawable.quiz_radio_success, this.successColor));
                } else {
                    radioButton.setButtonDrawable(createRadioDrawable(R.drawable.quiz_radio_fail, this.errorColor));
                }
            } else {
                if (quizOption.isCorrect()) {
                    radioButton.setButtonDrawable(R.drawable.quiz_radio_default_checked);
                    ColorDrawableUtils.applyCheckTint(radioButton, this.successColor);
                }
            }
        } else {
            if (isChecked) {
                radioButton.setChecked(true);
                radioButton.setButtonDrawable(R.drawable.quiz_radio_active);
                ColorDrawableUtils.applyCheckTintWithUnchecked(radioButton, this.brandSecondaryColor);
            }
        }
    }

    /**
     * Disable all options
     */
    @Override
    public void reset() {
        // Casts each child to AppCompatRadioButton; setViewToParent adds only those to
        // optionsHolder.
        int size = this.optionsHolder.getChildCount();
        for (int i = 0; i < size; i++) {
            AppCompatRadioButton checkBox = (AppCompatRadioButton) this.optionsHolder.getChildAt(i);

            checkBox.setEnabled(false);
        }
    }

    /**
     * Hide field error message
     */
    @Override
    public void validate() {
        this.errorText.setVisibility(View.GONE);
    }

    /**
     * Check whether no option is selected
     *
     * @return boolean
     */
    @Override
    public boolean isValid() {
        // True when no button is checked, including a question with no options; false otherwise.
        int size = this.optionsHolder.getChildCount();
        List<Integer> activeOptions = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            AppCompatRadioButton checkBox = (AppCompatRadioButton) this.optionsHolder.getChildAt(i);

            if (checkBox.isChecked()) {
                activeOptions.add(i);
            }
        }

        return activeOptions.isEmpty();
    }

    /**
     * Check that an option is selected, showing an error otherwise
     *
     * @return boolean
     */
    @Override
    public boolean isRequired() {
        int size = this.optionsHolder.getChildCount();
        List<Integer> activeOptions = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            AppCompatRadioButton checkBox = (AppCompatRadioButton) this.optionsHolder.getChildAt(i);

            if (checkBox.isChecked()) {
                activeOptions.add(i);
            }
        }

        // On success the error text is left as it is; onCheckedChanged hides it once a selection
        // is made.
        if (!activeOptions.isEmpty()) {
            return true;
        } else {
            applyStatusBackground(this.context, root, "rejected");
            this.setValue(translationManager.getTranslationValueByKey(R.string.error_field_is_required));
            return false;
        }
    }

    /**
     * Get field UUID
     *
     * @return {string}
     */
    @Override
    public String getFieldUuid() {
        return this.quiz.getUuid();
    }

    /**
     * Get field value
     *
     * @return {array}
     */
    @Override
    public Object getValue() {
        // Returns the quiz UUID paired with the checked positions, which the RadioGroup keeps to
        // at most one, e.g. [1], or [] if none.
        int size = this.optionsHolder.getChildCount();
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            AppCompatRadioButton checkBox = (AppCompatRadioButton) this.optionsHolder.getChildAt(i);

            if (checkBox.isChecked()) {
                values.add(i);
            }
        }

        return new Pair(this.quiz.getUuid(), values);
    }

    /**
     * Show field error message
     */
    @Override
    public void setValue(String errorMessage) {
        this.errorText.setVisibility(View.VISIBLE);
        this.errorText.setText(errorMessage);
        this.errorText.setTextColor(this.errorColor);
    }

    /**
     * Set value from unit result
     */
    @Override
    public void setUnitResult(UnitResult unitResult) {
        // A non-null result is cast to a list of Doubles and only its first entry is used; -1
        // marks no stored answer and matches no position.
        Object result = getDataValue(unitResult, this.quiz.getUuid());
        boolean approvedAnswer = false;

        for (int index = 0; index < this.optionsHolder.getChildCount(); index++) {
            AppCompatRadioButton radio = (AppCompatRadioButton) this.optionsHolder.getChildAt(index);
            double answerIndex = -1;

            if (result != null) {
                ArrayList<Double> answers = (ArrayList<Double>) result;
                if (!answers.isEmpty()) {
                    answerIndex = answers.get(0);
                }
            }

            // The comparison is numeric: a stored 1.0 selects the button at position 1.
            boolean isChecked = index == answerIndex;

            // One matching correct option makes the whole answer approved; options are read at the
            // same position as the radio buttons.
            if (isChecked && this.quiz.getOptions().get(index).isCorrect()) {
                approvedAnswer = true;
            }

            // Status must be non-null or the switch throws; a draft result never shows
            // correctness.
            switch (unitResult.getStatus()) {
                case "rejected":
                    applyOptionState(radio, isChecked, this.quiz.getOptions().get(index), this.showAnswersOnReject);
                    break;
                case "approved":
                    applyOptionState(radio, isChecked, this.quiz.getOptions().get(index), this.showAnswersOnApprove);
                    break;
                case "draft":
                    applyOptionState(radio, isChecked, this.quiz.getOptions().get(index), false);
                    break;
                default:
                    break;
            }

            // Read-only results keep their styling but cannot be changed.
            if (!unitResult.isEditable()) {
                radio.setEnabled(false);
            }
        }

        // Any non-draft status, including unknown ones, is judged by approvedAnswer alone; with no
        // stored answer it stays false, so the question shows rejected.
        if (!unitResult.getStatus().equals("draft")) {
            if (approvedAnswer) {
                applyStatusBackground(this.context, root, "approved");
            } else {
                applyStatusBackground(this.context, root, "rejected");
            }
        } else {
            applyStatusBackground(this.context, root, "draft");
        }
    }

    /**
     * Inflate the question view into the container
     */
    @Override
    public void setViewToParent(LinearLayout container) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Inflated detached so the bound fields exist before the options are built; the view joins
        // the container last.
        View rootView = layoutInflater.inflate(R.layout.item_quiz_field_single, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);

        this.question.setMovementMethod(LinkMovementMethod.getInstance());
        this.question.setText(String.valueOf(this.questionNumber).concat(". ").concat(this.quiz.getQuestionText()));

        List<QuizOption> options = this.quiz.getOptions();

        if (options != null && !options.isEmpty()) {
            int size = options.size();

            for (int i = 0; i < size; i++) {
                AppCompatRadioButton radioButton = new AppCompatRadioButton(this.context);

                radioButton.setTextSize(14);
                radioButton.setTextColor(this.primaryTextColor);
                radioButton.setTypeface(this.typeface);
                radioButton.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                radioButton.setGravity(Gravity.FILL);
                radioButton.setOnClickListener(this::onOptionClicked);

                // Sizes here go through ColorDrawableUtils.dpToPx: 8 dp left and 12 dp top margin,
                // then 7 dp horizontal padding, with a 1.4 line spacing multiplier.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(ColorDrawableUtils.dpToPx(8), ColorDrawableUtils.dpToPx(12), 0, 0);

                radioButton.setLayoutParams(layoutParams);
                radioButton.setLineSpacing(0f, 1.4f);
                // Every button starts with the active drawable; onCheckedChanged or
                // applyOptionState later tint or replace it.
                radioButton.setButtonDrawable(R.drawable.quiz_radio_active);
                radioButton.setPadding(ColorDrawableUtils.dpToPx(7), 0, ColorDrawableUtils.dpToPx(7), 0);
                radioButton.setText(options.get(i).getOptionText());

                this.optionsHolder.addView(radioButton);
            }

            // The listener is attached only when options exist, after all buttons are added, so
            // building the list fires no change events.
            this.optionsHolder.setOnCheckedChangeListener(this::onCheckedChanged);
        }

        container.addView(rootView);
    }
}
