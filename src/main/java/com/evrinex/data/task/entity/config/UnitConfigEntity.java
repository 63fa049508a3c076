/*
 * Holds one unit configuration that Gson reads from or writes to JSON, with each field tied to a
 * fixed JSON key by @SerializedName. It groups quiz questions, subject, body, attachment and
 * recipient strings, a list of report form fields and a user identity, plus a
 * required-correct-answers count and two flags about showing answers. The getters and setters only
 * read and write the fields, with no checks or copying, and the class is marked deprecated.
 */
package com.evrinex.data.task.entity.config;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.identity.entity.IdentityEntity;
import com.evrinex.data.task.entity.config.form.ReportEntity;
import com.evrinex.data.task.entity.config.quiz.QuizEntity;

import java.util.List;

@Deprecated
public class UnitConfigEntity {
    /**
     * The JSON key "questions" differs from the Java name, so renaming the field is harmless, but
     * changing the annotation changes the wire format.
     */
    @SerializedName("questions")
    private List<QuizEntity> quizQuestions;
    /**
     * This key is snake_case, while "userIdentity" and the count and flag keys below are
     * camelCase. Each key must match the JSON exactly or the field stays unset.
     */
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("attachment")
    private String attachment;
    @SerializedName("body")
    private String body;
    @SerializedName("subject")
    private String subject;
    @SerializedName("recipients")
    private List<String> recipients;
    @SerializedName("fields")
    private List<ReportEntity> fields;
    @SerializedName("userIdentity")
    private IdentityEntity userIdentity;
    /**
     * As a primitive int, this stays 0 when the key is missing, so a missing value cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("requiredCorrectAnswersCount")
    private int requiredCorrectAnswersCount;
    /**
     * Both flags are primitives and default to false when their keys are absent.
     */
    @SerializedName("showsCorrectAnswersAfterSubmitIfFailed")
    private boolean showsCorrectAnswersAfterSubmitIfFailed;
    @SerializedName("showsCorrectAnswersAfterSubmitIfPassed")
    private boolean showsCorrectAnswersAfterSubmitIfPassed;

    public String getAttachment() {
        return attachment;
    }

    public String getBody() {
        return body;
    }

    public String getCourseId() {
        return courseId;
    }

    public List<ReportEntity> getFields() {
        return fields;
    }

    /**
     * Returns the held list itself, so a caller's edits show up here. It is null when the JSON had
     * no "questions" key.
     */
    public List<QuizEntity> getQuizQuestions() {
        return quizQuestions;
    }

    public List<String> getRecipients() {
        return recipients;
    }

    public int getRequiredCorrectAnswersCount() {
        return requiredCorrectAnswersCount;
    }

    public String getSubject() {
        return subject;
    }

    public IdentityEntity getUserIdentity() {
        return userIdentity;
    }

    public boolean isShowsCorrectAnswersAfterSubmitIfFailed() {
        return showsCorrectAnswersAfterSubmitIfFailed;
    }

    public boolean isShowsCorrectAnswersAfterSubmitIfPassed() {
        return showsCorrectAnswersAfterSubmitIfPassed;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setFields(List<ReportEntity> fields) {
        this.fields = fields;
    }

    public void setQuizQuestions(List<QuizEntity> quizQuestions) {
        this.quizQuestions = quizQuestions;
    }

    public void setRecipients(List<String> recipients) {
        this.recipients = recipients;
    }

    public void setRequiredCorrectAnswersCount(int requiredCorrectAnswersCount) {
        this.requiredCorrectAnswersCount = requiredCorrectAnswersCount;
    }

    public void setShowsCorrectAnswersAfterSubmitIfFailed(boolean showsCorrectAnswersAfterSubmitIfFailed) {
        this.showsCorrectAnswersAfterSubmitIfFailed = showsCorrectAnswersAfterSubmitIfFailed;
    }

    public void setShowsCorrectAnswersAfterSubmitIfPassed(boolean showsCorrectAnswersAfterSubmitIfPassed) {
        this.showsCorrectAnswersAfterSubmitIfPassed = showsCorrectAnswersAfterSubmitIfPassed;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserIdentity(IdentityEntity userIdentity) {
        this.userIdentity = userIdentity;
    }
}
