package validators;

import android.util.Patterns;
import android.widget.AutoCompleteTextView;

/**
 * Lets only e-mail addresses become recipient chips; any other token is dropped.
 */
public class EmailChipValidator implements AutoCompleteTextView.Validator {
    @Override
    public boolean isValid(CharSequence text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    @Override
    public CharSequence fixText(CharSequence invalidText) {
        return "";
    }
}
