package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.ColorDrawableUtils;

/**
 * Sizes, image effects and file paths for views.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return ColorDrawableUtils.dpToPx(dp);
    }

    /**
     * alpha runs from 0 (invisible) to 1 (opaque).
     */
    public static void setImageAlpha(ImageView imageView, float alpha) {
        imageView.setImageAlpha(Math.round(alpha * 255));
    }

    /**
     * saturation 0 shows the image in grey, 1 in its own colours.
     */
    public static void setSaturation(ImageView imageView, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * A file URI gives its own path; a content URI is copied into the cache folder under its
     * display name, and that copy's path is returned. Null when the content can't be read.
     */
    public static String resolveFilePath(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) name = cursor.getString(index);
            }
        } catch (Exception e) {
            // no name from the provider: fall back to the path's last segment
        }
        if (name == null) name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getPath();
    }
}
