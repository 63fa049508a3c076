/*
 * Reports a mismatch unless the last three characters of the required version equal those of the
 * built-in current version; isOverridden always returns false.
 */
package app.ui;

public final class VersionChecker {
    public static boolean isVersionMismatch(String minRequiredVersion) {
        String curVersion = "3.6.0";
        // "3.6.0" minus its first two characters is "6.0".
        String strub = curVersion.substring(2);

        // "3.6.0" gives "6.0", so there is no mismatch, while "3.7.0" gives "7.0", a mismatch;
        // inputs of three characters or fewer become "0" and always mismatch.
        if (minRequiredVersion.length() > 3) {
            minRequiredVersion = minRequiredVersion.substring(minRequiredVersion.length() - 3);
        } else {
            minRequiredVersion = "0";
        }

      return !(strub.equals(minRequiredVersion));
    }

    public static boolean isOverridden(String versionName) {
        return false;
    }
}
