/*
 * Holds the settings of one deprecated task unit as a mutable bean: quiz pass rules, the form
 * fields and quiz questions it contains, and message parts (subject, body, attachment,
 * recipients). Every getter returns the stored field and every setter replaces it with no checks,
 * so unset objects stay null and unset numbers and flags stay 0 or false. toRefactoredModel is the
 * way from this class to the refactor package's UnitConfig.
 */
package com.evrinex.core.task.model.config;

import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.core.task.model.config.quiz.Quiz;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class UnitConfig implements Serializable {

    private boolean showsCorrectAnswersAfterSubmitIfPassed;
    private boolean showsCorrectAnswersAfterSubmitIfFailed;
    /**
     * Defaults to 0 when never set; the setter takes any int, negatives included, and nothing here
     * compares it with the size of quizQuestions.
     */
    private int requiredCorrectAnswersCount;
    /**
     * Written with its full package name even though Report is imported, so both forms name the
     * same class.
     */
    private List<com.evrinex.core.task.model.config.form.Report> fields;
    private List<Quiz> quizQuestions;
    private Identity userIdentity;
    private String body;
    private String attachment;
    private String courseId;
    private List<String> recipients;
    private String subject;

    public String getAttachment() {
        return attachment;
    }

    public String getBody() {
        return body;
    }

    public String getCourseId() {
        return courseId;
    }

    public List<Report> getFields() {
        return fields;
    }

    public List<Quiz> getQuizQuestions() {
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

    public Identity getUserIdentity() {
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

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getFields; the other list setters behave the same way.
     */
    public void setFields(List<Report> fields) {
        this.fields = fields;
    }

    public void setQuizQuestions(List<Quiz> quizQuestions) {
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

    public void setUserIdentity(Identity userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Hands this whole object to the refactor package's UnitConfig constructor and returns the new
     * instance; that constructor decides what is carried over.
     */
    public com.evrinex.core.task.refactor.model.config.UnitConfig toRefactoredModel() {
        return new com.evrinex.core.task.refactor.model.config.UnitConfig(this);
    }
}
