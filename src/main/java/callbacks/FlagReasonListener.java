package callbacks;

import com.evrinex.core.flag.model.FlagBody;

/**
 * Hears the flag reasons dialog: a reason picked for the content at a list position, a cancel, and
 * a request to type another reason. The dialog is also its reasons adapter's listener, so the
 * adapter's submitFlag and onCustomReasonSelected lead to onFlagReasonSelected and openOtherReason.
 */
public interface FlagReasonListener extends flagview.FlagReasonListener {

    void onFlagReasonSelected(int contentId, int positionId, FlagBody flagBody);

    default void onFlagCancelled(int positionId) {
    }

    default void openOtherReason(String reasonName) {
    }

    @Override
    default void submitFlag(int flagTargetId, int flagSourceId, FlagBody body) {
        onFlagReasonSelected(flagTargetId, flagSourceId, body);
    }

    @Override
    default void onCustomReasonSelected(String reasonTitle) {
        openOtherReason(reasonTitle);
    }
}
