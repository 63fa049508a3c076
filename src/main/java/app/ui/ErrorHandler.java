/*
 * Turns throwables from Retrofit calls into messages on an ErrorCallback. For an HttpException,
 * the error body is parsed as an ErrorResponse JSON through the instrumented Gson wrapper.
 * reportError joins all violation messages into one newline-separated string and reports it
 * through both onError and onErrorWithCode. reportErrorResponse passes the violation list itself
 * to onViolations. When there are no violations, both fall back to the error description, then to
 * the plain description.
 */
package app.ui;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.evrinex.data.common.entity.error.ErrorResponse;
import com.evrinex.data.common.entity.error.Violation;

import app.filter.callbacks.ErrorCallback;

import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * A class to report errors by passing the provided error string to the
 * given error callback class.
 */
@Instrumented
public class ErrorHandler {

    /**
     * Report error to the error callback by parsing the provided
     * http exception.
     */
    public static void reportError(ErrorCallback errorCallback, Throwable throwable) {
        // Only HTTP errors have a body to parse; any other throwable is reported by its message
        // alone.
        if (throwable instanceof HttpException) {
            Gson gs = new Gson();
            StringBuilder stringBuilder = new StringBuilder();
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();

            final int code = ((HttpException) throwable).code();

            // A 401 triggers no callback at all.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // don't show response body
                return;
            }

            // An HTTP error with no body reports nothing.
            if (errorBody != null) {
                try {
                    ErrorResponse errorResponse = GsonInstrumentation.fromJson(gs, errorBody.charStream(), ErrorResponse.class);
                    if (errorResponse == null) {
                        errorCallback.onError(throwable.getMessage());
                        return;
                    }
                    List<Violation> list = errorResponse.getViolations();

                    // Example: violations "A" and "B" build "A\nB\n", and cutting at the last
                    // newline reports "A\nB".
                    if (list != null && !list.isEmpty()) {
                        for (Violation violation : list) {
                            stringBuilder.append(violation.getMessage()).append("\n");
                        }
                        String message = stringBuilder.toString();
                        errorCallback.onError(message.substring(0, message.lastIndexOf("\n")));
                        errorCallback.onErrorWithCode(message.substring(0, message.lastIndexOf("\n")), code);
                    } else if (errorResponse.getErrorDescription() != null) {
                        errorCallback.onError(errorResponse.getErrorDescription());
                        errorCallback.onErrorWithCode(errorResponse.getErrorDescription(), code);
                    } else if (errorResponse.getDescription() != null) {
                        errorCallback.onError(errorResponse.getDescription());
                        errorCallback.onErrorWithCode(errorResponse.getDescription(), code);
                    }
                } catch (Exception e) {
                    errorCallback.onError(e.getMessage());
                }
            }
        } else {
            errorCallback.onError(throwable.getMessage());
        }
    }

    /**
     * Report error to the error callback by parsing the provided
     * http exception.
     */
    public static void reportErrorResponse(ErrorCallback errorCallback, Throwable throwable) {
        // This entry point has no branch for non-HTTP throwables, so they produce no callback.
        if (throwable instanceof HttpException) {
            Gson gs = new Gson();
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();

            try {
                // A missing body is treated like an unparseable one: the HttpException's own
                // message is reported.
                ErrorResponse errorResponse = errorBody != null
                        ? GsonInstrumentation.fromJson(gs, errorBody.charStream(), ErrorResponse.class) : null;
                if (errorResponse == null) {
                    errorCallback.onError(throwable.getMessage());
                    return;
                }
                List<Violation> list = errorResponse.getViolations();

                if (list != null
                        && !list.isEmpty()) {
                    errorCallback.onViolations(list);
                } else {
                    reportErrorDescription(errorCallback, errorResponse);
                }
            } catch (Exception e) {
                errorCallback.onError(e.getMessage());
            }
        }
    }

    /**
     * Reports only through onError, without the code, preferring errorDescription over
     * description; if both are null, nothing is reported.
     */
    private static void reportErrorDescription(ErrorCallback errorCallback, ErrorResponse response) {
        if (response != null) {
            if (response.getErrorDescription() != null) {
                errorCallback.onError(response.getErrorDescription());
            } else if (response.getDescription() != null) {
                errorCallback.onError(response.getDescription());
            }
        }
    }
}
