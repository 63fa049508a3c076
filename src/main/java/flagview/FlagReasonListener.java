package flagview;

import com.evrinex.core.flag.model.FlagBody;

/**
 * Receives a tapped flag reason from the reasons list: a listed reason is submitted as a flag,
 * the last one ("other") asks for a typed reason.
 */
public interface FlagReasonListener {

    void submitFlag(int flagTargetId, int flagSourceId, FlagBody body);

    void onCustomReasonSelected(String reasonTitle);
}
