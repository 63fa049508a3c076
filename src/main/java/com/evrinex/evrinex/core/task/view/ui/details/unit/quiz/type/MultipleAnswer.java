/*
 * Renders one quiz question as a numbered prompt with a checkbox per option, and reads back,
 * validates and restores the chosen options. setViewToParent must run first: it inflates the
 * layout, binds the views and fills checkBoxes, whose positions match the quiz option list and
 * serve as answer indices. setUnitResult replays a stored answer list, colouring options by status
 * and the show-answers flags and choosing an approved, rejected or draft background. onClick, the
 * listener handed to each CheckBoxView, hides the error and restores the draft background.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.quiz.type;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.google.gson.internal.LinkedTreeMap;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.quiz.Quiz;
import com.evrinex.core.task.model.config.quiz.QuizOption;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxListener;
import com.evrinex.evrinex.core.task.view.ui.details.unit.CheckBoxView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Multiple choice question type
 */
public class MultipleAnswer extends BaseUnitView implements CheckBoxListener {
    @BindView(R.id.root_multi)
    protected LinearLayout root;

    @BindView(R.id.question_multi)
    protected TextView question;

    @BindView(R.id.error_text)
    protected TranslatableTextView errorText;

    @BindView(R.id.options_holder_multi)
    protected LinearLayout optionsHolder;

    private int questionNumber;
    /**
     * Filled in option order by setViewToParent; position i here is option i of quiz.getOptions()
     * and the index stored in answers.
     */
    private ArrayList<CheckBoxView> checkBoxes = new ArrayList<>();
    private Quiz quiz;
    private Context context;
    /**
     * When true, replaying an approved result colours options by correctness; showAnswersOnReject
     * does the same for rejected results.
     */
    private boolean showAnswersOnApprove;
    private boolean showAnswersOnReject;

    public MultipleAnswer(Context context, Quiz quiz, boolean showAnswersOnApprove, boolean showAnswersOnReject, int questionNumber) {
        super(context);

        this.context = context;
        this.quiz = quiz;
        this.showAnswersOnApprove = showAnswersOnApprove;
        this.showAnswersOnReject = showAnswersOnReject;
        this.questionNumber = questionNumber;
    }

    /**
     * With showAnswers, a checked option is ticked and filled with successColor if correct, or
     * errorColor plus the rounded_close icon if not. An unchecked correct option gets only a
     * successColor border, revealing the expected answer. Without showAnswers only the tick is
     * set. Nothing is ever unchecked, so a box ticked by one answer stays ticked when later
     * answers miss it.
     */
    private void applyOptionState(CheckBoxView checkBox, boolean isChecked, QuizOption quizOption, boolean showAnswers) {
        if (showAnswers) {
            if (isChecked) {
                checkBox.setChecked(true);

                if (quizOption.isCorrect()) {
                    checkBox.setFillColor(this.successColor);
                } else {
                    checkBox.setFillColorAndIcon(this.errorColor, ContextCompat.getDrawable(this.context, R.drawable.rounded_close));
                }

            } else {
                if (quizOption.isCorrect()) {
                    checkBox.setBorderColor(this.successColor);
                }
            }
        } else {
            if (isChecked) {
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * Disable all options
     */
    @Override
    public void reset() {
        // Only the enabled state changes; before setViewToParent the list is empty and this does
        // nothing.
        int size = this.checkBoxes.size();
        for (int i = 0; i < size; i++) {
            this.checkBoxes.get(i).setEnabled(false);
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
        // Returns true for zero options or when none is checked, and false as soon as a checked
        // box is found.
        int size = this.checkBoxes.size();
        boolean valid = true;

        for (int i = 0; i < size; i++) {
            CheckBoxView checkBoxView = this.checkBoxes.get(i);
            if (checkBoxView.isChecked()) {
                valid = false;
                break;
            }
        }

        return valid;
    }

    /**
     * Check that at least one option is selected, showing an error otherwise
     *
     * @return boolean
     */
    @Override
    public boolean isRequired() {
        // Only zero versus nonzero matters, so the loop stops at the first checked box.
        int selectedCheckBoxCount = 0;
        for (int i = 0; i < this.checkBoxes.size(); i++) {
            CheckBoxView checkBoxView = this.checkBoxes.get(i);
            if (checkBoxView.isChecked()) {
                selectedCheckBoxCount = 1;
                break;
            }
        }

        if (selectedCheckBoxCount != 0) {
            this.validate();
            return true;
        } else {
            // On failure the background turns rejected and the translated required-field message
            // is shown through setValue, which here displays an error rather than storing a value.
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
        // Collects the positions of checked boxes as Integers, e.g. boxes 0 and 2 checked gives
        // [0, 2], paired with the quiz UUID; the list is empty, not null, when nothing is checked.
        int size = this.checkBoxes.size();
        ArrayList values = new ArrayList();
        for (int i = 0; i < size; i++) {
            CheckBoxView checkBoxView = this.checkBoxes.get(i);
            if (checkBoxView.isChecked()) {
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
        // The stored answer may be a list, or a map whose values are the answers; any other type,
        // including null, leaves answers empty.
        Object result = getDataValue(unitResult, this.quiz.getUuid());
        int size = this.checkBoxes.size();
        ArrayList answers = new ArrayList();

        if (result instanceof List) {
            // The cast assumes an ArrayList, and each element is later cast to double, so entries
            // must be Doubles, as Gson yields for JSON numbers.
            answers = (ArrayList) result;
        } else if (result instanceof Map) {
            LinkedTreeMap points = (LinkedTreeMap) result;
            answers = new ArrayList(points.values());
        }

        HashSet<Integer> approvedAnswers = new HashSet<Integer>();

        int answersLength = answers.size();
        // Counts the options marked correct, the number a fully right answer must match.
        int correctAnswers = 0;
        for (QuizOption option : this.quiz.getOptions()) {
            if (option.isCorrect()) {
                correctAnswers++;
            }
        }

        for (int index = 0; index < size; index++) {
            CheckBoxView checkBoxView = this.checkBoxes.get(index);
            // Disabling comes before the empty-result check so a read-only result locks the boxes
            // even with no stored answer.
            if (!unitResult.isEditable()) {
                checkBoxView.setEnabled(false);
            }

            if (result == null || answers.isEmpty()) {
                continue;
            }

            // Each option is compared against every stored answer; 2.0 equals index 2, so a box is
            // ticked when any answer names its position.
            for (int ansIndex = 0; ansIndex < answersLength; ansIndex++) {
                double answerIndex = (double) answers.get(ansIndex);
                boolean isChecked = index == answerIndex;

                if (isChecked && this.quiz.getOptions().get(index).isCorrect()) {
                    approvedAnswers.add(index);
                }

                // Status must be non-null or the string switch throws; other statuses change no
                // checkbox but still reach the background choice below.
                switch (unitResult.getStatus()) {
                    case "rejected":
                        applyOptionState(checkBoxView, isChecked, this.quiz.getOptions().get(index), this.showAnswersOnReject);
                        break;
                    case "approved":
                        applyOptionState(checkBoxView, isChecked, this.quiz.getOptions().get(index), this.showAnswersOnApprove);
                        break;
                    case "draft":
                        applyOptionState(checkBoxView, isChecked, this.quiz.getOptions().get(index), false);
                        break;
                    default:
                        break;
                }
            }

        }

        if (!unitResult.getStatus().equals("draft")) {
            // Approved only when every correct option is chosen and nothing else: options
            // [correct, wrong, correct] with answers [0.0, 2.0] give 2 hits, 2 correct and 2
            // answers, so approved; answers [0.0, 1.0, 2.0] give 2 hits against 3 answers, so
            // rejected, as does [0.0, 0.0] with one correct option.
            if (approvedAnswers.size() == correctAnswers && approvedAnswers.size() == answersLength) {
                applyStatusBackground(this.context, root, "approved");
            } else {
                applyStatusBackground(this.context, root, "rejected");
            }
        } else {
            applyStatusBackground(this.context, root, "draft");
        }
    }

    /**
     * On checkbox click handler
     */
    @Override
    public void onClick() {
        this.validate();
        applyStatusBackground(this.context, root, "draft");
    }

    /**
     * Inflate the question view into the container
     */
    @Override
    public void setViewToParent(LinearLayout container) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching so the fields are bound before the options are built; the
        // view joins the container last.
        View rootView = layoutInflater.inflate(R.layout.item_quiz_field_multiple, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);

        this.question.setMovementMethod(LinkMovementMethod.getInstance());
        // Prefixes the question with its number, e.g. 3 and the text "Pick one" become "3. Pick
        // one"; the link movement method makes links in the text clickable.
        this.question.setText(String.valueOf(this.questionNumber).concat(". ").concat(this.quiz.getQuestionText()));

        List<QuizOption> options = this.quiz.getOptions();

        if (options != null && !options.isEmpty()) {
            int size = options.size();

            for (int i = 0; i < size; i++) {
                CheckBoxView checkBox = new CheckBoxView(this.context, this.brandSecondaryColor, this);

                checkBox.addToLayout(this.optionsHolder, options.get(i).getOptionText());
                this.checkBoxes.add(i, checkBox);
            }
        }

        container.addView(rootView);
    }
}
