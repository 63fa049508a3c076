package app.filter.callbacks;

import com.evrinex.data.common.entity.error.Violation;

import java.util.List;

/**
 * Receives the errors that ErrorHandler reads from a failed request. Only onError must be
 * implemented; the code and the violations are for views that show them.
 */
public interface ErrorCallback {
    void onError(String e);

    default void onErrorWithCode(String e, int code) {
    }

    default void onViolations(List<Violation> violations) {
    }
}
