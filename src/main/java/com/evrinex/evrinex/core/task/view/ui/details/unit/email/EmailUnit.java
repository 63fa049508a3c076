/*
 * Builds and drives a task-detail form section for composing an email sent through a connected
 * Google identity: sender, chip-based recipients, subject, plain-text body and one attachment.
 * setViewToParent inflates the layout and binds the views. It then picks the first Google identity
 * whose scope list grants the Gmail send scope, or shows the empty-identity panel, prefills from
 * the unit's config and creates the attachment field. setUnitResult later fills the form from a
 * saved result and may lock it, isRequired checks the inputs and shows errors, and getValue packs
 * them into an EmailEntity.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.email;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.google.gson.Gson;
import com.hootsuite.nachos.NachoTextView;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.model.IdentityData;
import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.core.task.model.config.UnitConfig;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.data.task.entity.config.email.EmailEntity;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;
import com.evrinex.evrinex.core.task.view.ui.details.unit.BaseUnitView;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;

import app.filter.callbacks.FieldListener;

import app.task.ui.ConnectGmailListener;
import app.task.ui.SelectGmailAccountListener;

import app.ui.ColorDrawableUtils;
import app.ui.OptionalTitleFormatter;

import validators.EmailChipValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

@Instrumented

public class EmailUnit extends BaseUnitView implements View.OnFocusChangeListener {

    private Context context;
    @BindView(R.id.root_email)
    protected LinearLayout root;
    @BindView(R.id.empty_identity_root)
    protected LinearLayout emptyIdentityRoot;
    @BindView(R.id.email_view_root)
    protected LinearLayout emailViewRoot;

    @BindView(R.id.value_email)
    protected TranslatableEditText email;
    @BindView(R.id.email_field_background)
    protected CommonTextInputLayout emailBackground;

    @BindView(R.id.value_recipient)
    protected NachoTextView recipient;
    @BindView(R.id.recipient_field_background)
    protected CommonTextInputLayout recipientBackground;

    @BindView(R.id.value_subject)
    protected TranslatableEditText subject;
    @BindView(R.id.subject_field_background)
    protected CommonTextInputLayout subjectBackground;

    @BindView(R.id.value_editor)
    protected TranslatableEditText editor;
    @BindView(R.id.editor_field_background)
    protected CommonTextInputLayout editorBackground;

    @BindView(R.id.attachment_title)
    protected TranslatableTextView attachmentTitle;

    @BindView(R.id.upload_holder)
    protected LinearLayout uploadHolder;

    @BindView(R.id.connect_account_label)
    protected TranslatableTextView connectAccountLabel;
    @BindView(R.id.google_button_root)
    protected RelativeLayout googleButton;
    @BindView(R.id.google_button)
    protected TranslatableTextView googleButtonLabel;

    /**
     * Resolved from resources when the views are bound; updateFieldStyle uses them to tell empty
     * fields from filled ones.
     */
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;
    @BindColor(R.color.gray_light_opacity_20)
    protected int emptyBordersColor;
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    private TaskUnit taskUnit;
    private List<Identity> identities;
    private OptionalTitleFormatter formCallback;
    /**
     * Handed to fileField at the moment setViewToParent creates it, so it must be set before that
     * call; a later setter call does not reach the field.
     */
    private FieldListener uploadFieldClickListener;

    private ConnectGmailListener connectGmailListener;
    private SelectGmailAccountListener selectGmailAccountListener;
    /**
     * Created only at the end of setViewToParent; reset, getValue and setUnitResult dereference
     * it, so they must run after that call.
     */
    private FileField fileField;
    /**
     * Identity whose id getValue sends; set by applyIdentity, setSelectedIdentity or
     * setUnitResult, and null until one of them runs with a match.
     */
    private Identity selectedIdentity;

    /**
     * Only stores its arguments; no views exist until setViewToParent inflates and binds them.
     */
    public EmailUnit(Context context, TaskUnit taskUnit, List<Identity> identities,
            OptionalTitleFormatter formCallback) {
        super(context);
        this.context = context;
        this.taskUnit = taskUnit;
        this.identities = identities;
        this.formCallback = formCallback;
    }


    @Override
    public void validate() {

    }

    @Override
    public String getFieldUuid() {
        return "";
    }

    /**
     * The cast also covers the recipient chip view, since NachoTextView is an EditText subclass. A
     * focused field gets the brand secondary color. An unfocused one gets a state background
     * chosen by whether it is empty, and its text color follows the same split: an emptied subject
     * turns secondary-colored on blur.
     */
    private void updateFieldStyle(View view) {
        EditText editText = (EditText) view;
        String text = editText.getText().toString();
        if (editText.hasFocus()) {
            ColorDrawableUtils.applyBackground(
                    editText,
                    editText.getBackground(),
                    brandSecondaryColor
            );
        } else {
            ColorDrawableUtils.applyStateBackground(
                    editText,
                    TextUtils.isEmpty(text),
                    editText.getBackground(),
                    emptyBordersColor,
                    secondaryTextColor
            );
            if (TextUtils.isEmpty(text)) {
                editText.setTextColor(secondaryTextColor);
            } else {
                editText.setTextColor(primaryTextColor);
            }
        }
    }

    /**
     * Shows the connect-account prompt with the draft status background; it does not touch
     * emailViewRoot.
     */
    private void showEmptyIdentityState() {
        applyStatusBackground(context, emptyIdentityRoot, "draft");
        emptyIdentityRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Dereferences identity without a null check and hides the empty-identity panel only when the
     * identity carries IdentityData, so an identity without data leaves both panels visible.
     */
    private void applyIdentity(Identity identity) {

        selectedIdentity = identity;
        emailViewRoot.setVisibility(View.VISIBLE);

        IdentityData identityData = identity.getIdentityData();
        if (identityData != null) {
            email.setText(identityData.getEmail());
            emptyIdentityRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the whole unit read-only, the same lock setUnitResult applies to finished results;
     * needs fileField, so only after setViewToParent.
     */
    @Override
    public void reset() {
        fileField.setEditable(false);
        recipient.setEnabled(false);
        subject.setEnabled(false);
        editor.setEnabled(false);
        email.setEnabled(false);
    }

    @Override
    public boolean isValid() {
        boolean valid = true;

        if (!TextUtils.isEmpty(email.getText())) {
            valid = false;
        }
        if (recipient.getChipValues().isEmpty()) {
            valid = false;
        }
        if (!TextUtils.isEmpty(editor.getText())) {
            valid = false;
        }
        if (!TextUtils.isEmpty(subject.getText())) {
            valid = false;
        }

        return valid;
    }

    /**
     * Delegates to applyIdentity, so passing null throws a NullPointerException from
     * identity.getIdentityData().
     */
    public void setIdentity(Identity identity) {
        applyIdentity(identity);
    }

    /**
     * Fails when sender, body or subject is empty, when there are no recipient chips, or when any
     * chip does not match the platform email pattern. Each failing field shows its own translated
     * error.
     */
    @Override
    public boolean isRequired() {
        boolean isValid = true;

        if (TextUtils.isEmpty(email.getText())) {
            isValid = false;
        }
        if (recipient.getChipValues().isEmpty()) {
            isValid = false;
        }
        if (TextUtils.isEmpty(editor.getText())) {
            isValid = false;
        }
        if (TextUtils.isEmpty(subject.getText())) {
            isValid = false;
        }

        for (String chipValue : recipient.getChipValues()) {
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(chipValue).matches()) {
                isValid = false;
                // requireNonNull turns a missing translation into a NullPointerException rather
                // than a blank error.
                recipientBackground.showError(Objects.requireNonNull(
                        translationManager.getTranslationValueByKey(R.string.error_invalid_email)));
            }
        }

        if (TextUtils.isEmpty(recipient.getText())) {
            recipientBackground.showError(Objects.requireNonNull(
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            isValid = false;
        }

        if (TextUtils.isEmpty(editor.getText())) {
            editorBackground.showError(Objects.requireNonNull(
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            isValid = false;
        }

        if (TextUtils.isEmpty(subject.getText())) {
            subjectBackground.showError(Objects.requireNonNull(
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            isValid = false;
        }

        if (TextUtils.isEmpty(email.getText())) {
            emailBackground.showError(Objects.requireNonNull(
                    translationManager.getTranslationValueByKey(R.string.error_field_is_required)));
            isValid = false;
        }

        // Any failure paints the whole unit with the rejected status background; success leaves
        // the background as it was.
        if (!isValid) {
            applyStatusBackground(context, root, "rejected");
        }

        return isValid;
    }

    @Override
    public Object getValue() {
        // Returns null while no identity is selected or the form panel is hidden.
        if (emailViewRoot.getVisibility() == View.VISIBLE && selectedIdentity != null) {
            EmailEntity emailEntity = new EmailEntity();
            // Only the second element of the attachment field's Pair is used: null and the literal
            // string "null" both map to an empty attachment, and any other value maps to its
            // toString().
            Object second = ((Pair) fileField.getValue()).second;
            if (second == null || Objects.equals(second, "null")) {
                emailEntity.setAttachment("");
            } else {
                emailEntity.setAttachment(((Pair) fileField.getValue()).second.toString());
            }
            emailEntity.setBody(Objects.requireNonNull(editor.getText()).toString());
            emailEntity.setRecipients(recipient.getChipValues());
            emailEntity.setSubject(Objects.requireNonNull(subject.getText()).toString());
            emailEntity.setSender(Objects.requireNonNull(email.getText()).toString());
            emailEntity.setUserIdentityId(selectedIdentity.getId());
            return emailEntity;
        } else {
            return null;
        }
    }

    @Override
    public void setValue(String value) {
    }

    /**
     * Null-safe variant of applyIdentity. Null is ignored, and the empty-identity panel is hidden
     * even when the identity has no IdentityData.
     */
    public void setSelectedIdentity(Identity identity) {
        if (null != identity) {
            this.selectedIdentity = identity;

            emailViewRoot.setVisibility(View.VISIBLE);
            emptyIdentityRoot.setVisibility(View.GONE);
            IdentityData identityData = identity.getIdentityData();
            if (identityData != null) {
                email.setText(identityData.getEmail());
            }
        }

    }

    @Override
    public void onFocusChange(View view, boolean b) {
        updateFieldStyle(view);
    }

    /**
     * Bound to the connect button; setOnConnectGmailClick must have been called first, or the
     * click throws.
     */
    @OnClick(R.id.google_button_root)
    public void onGmailClick() {
        connectGmailListener.onEmailUnitSend(this);
    }


    /**
     * Tapping the sender field opens account selection with the current identity, which may still
     * be null.
     */
    @OnClick(R.id.value_email)
    public void onSelectSenderAccountClick() {
        selectGmailAccountListener.onGmailAccountSelect(this, selectedIdentity);
    }

    public void setOnConnectGmailClick(ConnectGmailListener connectGmailListener) {
        this.connectGmailListener = connectGmailListener;
    }

    public void setOnSelectGmailAccountClick(SelectGmailAccountListener selectGmailAccountListener) {
        this.selectGmailAccountListener = selectGmailAccountListener;
    }

    /**
     * Shows the form panel and paints the status background for a saved result. It then locks all
     * inputs when the result has no workflow transitions or is approved, rejected or in review; a
     * "draft" result with transitions stays editable.
     */
    @Override
    public void setUnitResult(UnitResult unitResult) {

        emptyIdentityRoot.setVisibility(View.GONE);
        emailViewRoot.setVisibility(View.VISIBLE);

        applyStatusBackground(context, root, unitResult.getStatus());

        if (unitResult.getWorkflowTransitions().isEmpty() ||
                unitResult.getStatus().equals("approved") ||
                unitResult.getStatus().equals("rejected") ||
                unitResult.getStatus().equals("in_review")) {
            fileField.setEditable(false);
            recipient.setEnabled(false);
            subject.setEnabled(false);
            editor.setEnabled(false);
            email.setEnabled(false);
        }
        // Round-trips the result map through a Gson JSON tree so its keys land on EmailEntity
        // fields; the New Relic wrapper performs the fromJson call.
        Map<String, Object> mapData = unitResult.getData();
        Gson gson = new Gson();
        EmailEntity emailEntity = GsonInstrumentation.fromJson(gson, gson.toJsonTree(mapData), EmailEntity.class);

        if (emailEntity.getSender() != null) {
            String sender = emailEntity.getSender();
            Pattern p = Patterns.EMAIL_ADDRESS;
            Matcher m = p.matcher(sender);
            if (m.find()) {
                email.setText(m.group());
            }
        }
        // Recipients go back into the chip view as text with a space after each, the same form
        // setViewToParent uses for configured recipients.
        if (!emailEntity.getRecipients().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String rec : emailEntity.getRecipients()) {
                stringBuilder.append(rec).append(' ');
            }
            recipient.setText(stringBuilder.toString());
        }
        if (!emailEntity.getSubject().isEmpty()) {
            subject.setText(emailEntity.getSubject());
        }
        if (!emailEntity.getBody().isEmpty()) {
            // Jsoup keeps only the text content of the stored HTML, so "<p>Hi <b>Ann</b></p>"
            // shows as "Hi Ann".
            editor.setText(Jsoup.parse(emailEntity.getBody()).text());
        }

        if (emailEntity.getAttachment() != null && !emailEntity.getAttachment().isEmpty()) {
            fileField.setFileToEmailUnit(emailEntity.getAttachment());
        }

        // Re-selects the identity by id with no break, so with duplicate ids the last one wins. No
        // match leaves selectedIdentity unchanged, and the sender text is never refreshed from the
        // identity here.
        if (identities != null) {
            for (Identity identity : identities) {
                if (emailEntity.getUserIdentityId() == identity.getId()) {
                    selectedIdentity = identity;
                }
            }
        }

    }

    public void setUploadFieldClickListener(FieldListener uploadFieldClickListener) {
        this.uploadFieldClickListener = uploadFieldClickListener;
    }

    /**
     * Must run before any method that touches fileField or the bound views; the ButterKnife
     * unbinder is kept in the inherited field.
     */
    @Override
    public void setViewToParent(LinearLayout parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_email_unit, parent, false);
        this.unbinder = ButterKnife.bind(this, view);

        emailBackground.applyBrandColors(configuration);
        subjectBackground.applyBrandColors(configuration);
        editorBackground.applyBrandColors(configuration);
        recipientBackground.applyBrandColors(configuration);

        setBackgroundToParentView(root);

        ColorDrawableUtils.setStrokeAndFill(
                googleButton.getBackground(),
                Color.WHITE,
                Color.TRANSPARENT
        );

        connectAccountLabel.setTranslatedText(R.string.error_allow_send_email, Color.WHITE);
        googleButtonLabel.setTranslatedText(R.string.button_connect, Color.WHITE);
        googleButtonLabel.setTextColor(brandSecondaryColor);

        emailBackground.setHint(translationManager.getTranslationValueByKey(R.string.email_sender_account));
        recipientBackground.setHint(translationManager.getTranslationValueByKey(R.string.email_recipients));
        subjectBackground.setHint(translationManager.getTranslationValueByKey(R.string.email_subject));
        editorBackground.setHint(translationManager.getTranslationValueByKey(R.string.email_body));
        attachmentTitle.setTranslatedText(R.string.email_attachment, Color.WHITE);

        // Only recipient, subject and editor get this focus listener, so the sender field is never
        // restyled by updateFieldStyle.
        recipient.setOnFocusChangeListener(this);
        recipient.setNachoValidator(new EmailChipValidator());
        subject.setOnFocusChangeListener(this);
        editor.setOnFocusChangeListener(this);
        email.setListener(this);
        subject.setListener(this);
        editor.setListener(this);
        // Space, comma and newline each end a recipient chip, all registered with the same
        // behavior code 2.
        Map<Character, Integer> chipTerminators = new HashMap<>();
        chipTerminators.put(' ', 2);
        chipTerminators.put(',', 2);
        chipTerminators.put('\n', 2);
        recipient.setChipTerminators(chipTerminators);
        recipient.enableEditChipOnTouch(true, true);

        // Starts from the empty-identity state and scans only Google identities. The first whose
        // scope list contains the Gmail send scope is applied and ends the loop; each Google one
        // without it re-shows the empty state. For [other, google without scope, google with send
        // scope], the first is skipped, the second re-shows the empty panel and the third is
        // applied.
        showEmptyIdentityState();
        if (this.identities != null && !this.identities.isEmpty()) {
            for (Identity identity1 : identities) {
                if (identity1.getType().equals("google")) {
                    List<String> uuidList = identity1.getScope();
                    if (uuidList != null) {
                        if (uuidList.contains("https://www.googleapis.com/auth/gmail.send")) {
                            applyIdentity(identity1);
                            break;
                        } else {
                            showEmptyIdentityState();
                        }
                    } else {
                        showEmptyIdentityState();
                    }
                }
            }
        } else {
            // No identities at all: same result as showEmptyIdentityState.
            applyStatusBackground(context, emptyIdentityRoot, "draft");
            emptyIdentityRoot.setVisibility(View.VISIBLE);
        }

        // Prefills recipients, subject and body from the unit config when present; the body goes
        // through Jsoup so only its text content is shown.
        UnitConfig uc = taskUnit.getUnitConfig();

        if (uc != null) {
            if (uc.getRecipients() != null && !uc.getRecipients().isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String rec : uc.getRecipients()) {
                    stringBuilder.append(rec).append(' ');
                }
                recipient.setText(stringBuilder.toString());
            }
            if (uc.getSubject() != null && !uc.getSubject().isEmpty()) {
                subject.setText(uc.getSubject());
            }
            if (uc.getBody() != null && !uc.getBody().isEmpty()) {
                editor.setText(Jsoup.parse(uc.getBody()).text());
            }
        }

        // The attachment field is created last with a fresh Report and receives
        // uploadFieldClickListener as it is now, so setUploadFieldClickListener must be called
        // before this method.
        fileField = new FileField(context, new Report(), 1, formCallback);
        fileField.setViewToParent(uploadHolder);
        fileField.hideTitleAndDescription();
        fileField.setListener(uploadFieldClickListener);

        // The inflated view is attached to the parent only after all setup has run.
        parent.addView(view);
    }

}
