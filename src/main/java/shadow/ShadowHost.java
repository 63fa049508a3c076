/*
 * Lets shadow code set a host view's padding and background and read its compat-padding flag.
 */
package shadow;

import android.graphics.drawable.Drawable;

public interface ShadowHost {
    void setShadowPadding(int left, int top, int right, int bottom);
    boolean getUseCompatPadding();
    void setBackgroundDrawable(Drawable background);
}
