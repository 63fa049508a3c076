package auth;

/**
 * The sign-in presenter that an activity (BaseActivity.presenter) hands to its bottom sheets.
 * The sheets only read it; it holds no state of its own.
 */
public class SignInHelper {
}
