/*
 * Holds one unit's settings: form reports, quiz questions with a pass threshold and two
 * answer-reveal flags, mail recipients, subject, body and attachment, an optional user identity
 * and a course id. The secondary constructor and toLegacyModel convert to and from the legacy
 * UnitConfig, and each nested report, quiz and identity is converted by its own method. Parcelable
 * support writes the fields in writeToParcel and reads them back in the private Parcel
 * constructor, so both must keep the same field order.
 */
package com.evrinex.core.task.refactor.model.config

import android.os.Parcel
import android.os.Parcelable
import com.evrinex.core.identity.refactor.model.Identity
import com.evrinex.core.task.refactor.model.config.form.Report
import com.evrinex.core.task.refactor.model.config.quiz.Quiz
import com.evrinex.core.task.model.config.UnitConfig as LegacyUnitConfig

data class UnitConfig(
    val fields: List<Report>,
    val requiredCorrectAnswersCount: Int = 0,
    val showsCorrectAnswersAfterSubmitIfPassed: Boolean = false,
    val showsCorrectAnswersAfterSubmitIfFailed: Boolean = false,
    val quizQuestions: List<Quiz>,
    val recipients: List<String>,
    val subject: String,
    val body: String,
    val attachment: String,
    val userIdentity: Identity? = null,
    val courseId: String,
) : Parcelable {

    /**
     * Null lists and strings in the legacy object become empty ones, so a legacy config with a
     * null subject comes back from toLegacyModel with an empty subject instead of null.
     */
    constructor(legacyUnitConfig: LegacyUnitConfig) :
            this(
                fields = legacyUnitConfig.fields?.map { it.toRefactoredModel() }.orEmpty(),
                requiredCorrectAnswersCount = legacyUnitConfig.requiredCorrectAnswersCount,
                showsCorrectAnswersAfterSubmitIfPassed = legacyUnitConfig.isShowsCorrectAnswersAfterSubmitIfPassed,
                showsCorrectAnswersAfterSubmitIfFailed = legacyUnitConfig.isShowsCorrectAnswersAfterSubmitIfFailed,
                quizQuestions = legacyUnitConfig.quizQuestions?.map { it.toRefactoredModel() }
                    .orEmpty(),
                recipients = legacyUnitConfig.recipients.orEmpty(),
                subject = legacyUnitConfig.subject.orEmpty(),
                body = legacyUnitConfig.body.orEmpty(),
                attachment = legacyUnitConfig.attachment.orEmpty(),
                userIdentity = legacyUnitConfig.userIdentity?.toRefactoredModel(),
                courseId = legacyUnitConfig.courseId.orEmpty()
            )

    // Lists are read as a size followed by that many items; the identity has a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Report.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) { Quiz.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Identity.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    /**
     * Starts from the legacy no-argument constructor and sets every property; a null userIdentity
     * stays null, and every other property is set to a non-null value.
     */
    fun toLegacyModel(): LegacyUnitConfig = LegacyUnitConfig().apply {
        this.fields = this@UnitConfig.fields.map { it.toLegacyModel() }
        this.requiredCorrectAnswersCount = this@UnitConfig.requiredCorrectAnswersCount
        this.isShowsCorrectAnswersAfterSubmitIfPassed =
            this@UnitConfig.showsCorrectAnswersAfterSubmitIfPassed
        this.isShowsCorrectAnswersAfterSubmitIfFailed =
            this@UnitConfig.showsCorrectAnswersAfterSubmitIfFailed
        this.quizQuestions = this@UnitConfig.quizQuestions.map { it.toLegacyModel() }
        this.recipients = this@UnitConfig.recipients
        this.subject = this@UnitConfig.subject
        this.body = this@UnitConfig.body
        this.attachment = this@UnitConfig.attachment
        this.userIdentity = this@UnitConfig.userIdentity?.toLegacyModel()
        this.courseId = this@UnitConfig.courseId
    }

    /**
     * Writes in the exact order that the private Parcel constructor reads; moving or adding a
     * field on only one side misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fields.size)
        for (report in fields) {
            report.writeToParcel(out, flags)
        }
        out.writeInt(requiredCorrectAnswersCount)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (showsCorrectAnswersAfterSubmitIfPassed) 1 else 0)
        out.writeInt(if (showsCorrectAnswersAfterSubmitIfFailed) 1 else 0)
        out.writeInt(quizQuestions.size)
        for (quiz in quizQuestions) {
            quiz.writeToParcel(out, flags)
        }
        out.writeStringList(recipients)
        out.writeString(subject)
        out.writeString(body)
        out.writeString(attachment)
        // When the identity is null, only the flag is written, so the next value read is already
        // courseId.
        if (userIdentity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userIdentity.writeToParcel(out, flags)
        }
        out.writeString(courseId)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<UnitConfig> {
        override fun createFromParcel(parcel: Parcel): UnitConfig = UnitConfig(parcel)
        override fun newArray(size: Int): Array<UnitConfig?> = arrayOfNulls(size)
    }
}
