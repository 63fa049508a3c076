/*
 * Helpers for files the user picks by Uri. They resolve a path through DimensionUtils, copy
 * content into a temporary file in the app cache, derive a file name and MIME type, and map
 * extensions to icon values. They also format byte counts and check a file against a MiB limit,
 * showing toasts for failures. The two icon methods share one mapping.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.avon.android.canada.R;
import com.evrinex.data.translate.manager.TranslationManager;



import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import app.util.DimensionUtils;

/**
 * Various util methods to get info about Uri.
 */
public final class FileUtils {

    /**
     * Returns null when no path can be resolved for the Uri.
     */
    public static File getFileFromUri(Uri uri, Context context) {
        String filePath = getFilePath(context, uri);
        if (filePath != null) {
            return new File(filePath);
        }
        return null;
    }

    /**
     * For content URIs, the DISPLAY_NAME of the first row is used, and try-with-resources closes
     * the cursor. Otherwise, or when no name is found, the last segment of the Uri path is used,
     * so "/storage/docs/report.pdf" gives "report.pdf"; a Uri without a path gives null.
     */
    private static String getFileName(Uri uri, Context context) {
        String result = null;
        if (uri.getScheme() != null
                && uri.getScheme().equals("content")) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            if (result != null) {
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        }
        return result;
    }

    public static int getFileTypeIcon(String fileExtension) {
        // MimeTypeMap extracts the extension from the given string, and it is lowercased; an empty
        // extension falls to the default icon.
        final String mediaType = MimeTypeMap.getFileExtensionFromUrl(fileExtension).toLowerCase(Locale.ROOT);

        switch (mediaType) {
            case "pdf": return R.drawable.ic_file_pdf;
            case "docx":
            case "doc": return R.drawable.ic_file_doc;
            case "ppt":
            case "pptx": return R.drawable.ic_file_ppt;
            case "xls":
            case "xlsx": return R.drawable.ic_file_xls;
            case "avi":
            case "mp4":
            case "mpg":
            case "webm":
            case "mkv":
            case "mpeg":
            case "mov":
            case "ogv":
            // Video extensions return -200 and image extensions return -100; these are negative
            // markers, not drawable ids, so callers must test for them first.
            case "3gp": return -200;
            case "jpg":
            case "png":
            case "jpeg":
            case "bmp":
            case "gif":
            case "svg":
            case "tiff": return -100;
            default: return R.drawable.ic_file_default;
        }
    }

    /**
     * Mirrors getFileTypeIcon case for case, so a change to one mapping must be made in both.
     */
    public static int getFileTypeIconCompat(String fileExtension) {
        final String mediaType = MimeTypeMap.getFileExtensionFromUrl(fileExtension).toLowerCase(Locale.ROOT);

        switch (mediaType) {
            case "pdf": return R.drawable.ic_file_pdf;
            case "docx":
            case "doc": return R.drawable.ic_file_doc;
            case "ppt":
            case "pptx": return R.drawable.ic_file_ppt;
            case "xls":
            case "xlsx": return R.drawable.ic_file_xls;
            case "avi":
            case "mp4":
            case "mpg":
            case "webm":
            case "mkv":
            case "mpeg":
            case "mov":
            case "ogv":
            case "3gp": return -200;
            case "jpg":
            case "png":
            case "jpeg":
            case "bmp":
            case "gif":
            case "svg":
            case "tiff": return -100;
            default: return R.drawable.ic_file_default;
        }
    }

    /*
     * Used to return the Path of the file from Uri.
    */
    static String copyUriToTempFile(Context context, Uri uri) {
    // Stays null on any failure, which the end of the method turns into a null return.
    File tempFile = null;
    try {
        File outputDir = context.getCacheDir();
        String fileName = getFileName(uri, context);
        String suffix;
        String prefix;
        // The name is split at its last dot, so "photo.final.jpg" gives prefix "photo.final" and
        // suffix ".jpg". A name with no dot takes its suffix from the extension of the Uri's MIME
        // type.
        if (fileName.contains(".")) {
            prefix = fileName.substring(0, fileName.lastIndexOf('.'));
            suffix = fileName.substring(fileName.lastIndexOf('.'));
        } else {
            prefix = fileName;
            suffix = "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(getMimeType(context, uri));
        }

        // File.createTempFile inserts random characters between prefix and suffix, so repeated
        // copies do not collide. It rejects prefixes shorter than three characters; that
        // exception, like a null name, lands in the outer catch and the method returns null.
        tempFile = File.createTempFile(prefix, suffix, outputDir);
        tempFile.deleteOnExit();
        // A failed copy is logged, the partial file is deleted and null is returned.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(tempFile)) {
            // When the resolver returns no stream, the empty temp file is kept and its path is
            // still returned.
            if (in != null){
            IOUtils.copy(in, out);}
        } catch (Exception e) {
            e.printStackTrace();
            tempFile.delete();
            tempFile = null;
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    if (tempFile != null) {
        return tempFile.getPath().trim();
    }
    return null;
}

    /**
     * A content URI asks the ContentResolver, which may give null. Other schemes look up the
     * extension found in the URI string, and a Uri with no scheme yields an empty string.
     */
    private static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());
            }
        } else {
            mimeType = "";
        }
        return mimeType;
    }

    /**
     * Path resolution is fully delegated; this and getFileFromUri depend on its null-on-failure
     * result.
     */
    public static String getFilePath(Context context, Uri uri) {
        return DimensionUtils.resolveFilePath(uri, context);
    }

    /**
     * Gets file size Units
     */
    public static String formatFileSize(long size) {
        // Values under 1000, including negatives, are printed as raw bytes, e.g. "999 B".
        if(size < 1000) return size + " B";
        final int UNIT = 1000; // To get file size in Kb then use 1024 (B to Kb). We are using 1000 ( bytes to kb).
        // digitGroups is the whole number of 1000-steps. For 1,500,000 bytes, log ratio ≈ 2.06 →
        // 2, giving prefix 'M' and "1.5 MB" (decimal separator per default locale).
        int digitGroups = (int) (Math.log(size) / Math.log(UNIT));
        // Index digitGroups - 1 maps 1 to k through 6 to E; Long.MAX_VALUE reaches only 6, so the
        // index stays in range.
        String unitPrefix = "" + "kMGTPE".charAt(digitGroups - 1);
        return String.format(Locale.getDefault() ,"%.1f %sB",size / Math.pow(UNIT,digitGroups), unitPrefix);


    }

    /**
     * Checks whether the size of the passed in uri file exceeds cloud limits.
     * @return 2 if uri is invalid file, 0 is bigger than specified size, 1 otherwise
     */
    public static int checkFileSizeLimit(Context context, Uri uri, int maxFileSizeInMb) {
        // Size is compared in bytes against the limit in MiB.
        String selectedFilePath = getFilePath(context, uri);
        // A null path shows the cloud image error toast and returns 2.
        if (selectedFilePath != null) {
            File file = new File(selectedFilePath);
            long file_size = file.length();
            // The cast to long happens before multiplying, so large limits do not overflow int.
            // Example: a limit of 10 gives 10,485,760 bytes, and a file of exactly that size still
            // returns 1. File.length gives 0 for a missing file, which also returns 1.
            if (file_size > (long) maxFileSizeInMb * 1024 * 1024) {
                return 0;
            }

            return 1;
        } else {
            Toast.makeText(context, context.getString(R.string.message_cloud_image_error), Toast.LENGTH_LONG).show();
            return 2;
        }
    }

    /**
     * Notifies the user that his chosen file is too big to upload.
     */
    public static void showFileTooLargeToast(Context context, TranslationManager translationManager, int maxFileSizeInMb, String errorMessage) {
        // The translated text is looked up by resource id; the caller's errorMessage is used only
        // when no translation exists.
        String fileTooLargeMsg = translationManager.getTranslationValueByKey(R.string.error_uploaded_file_too_large);

        if (fileTooLargeMsg == null) {
            fileTooLargeMsg = errorMessage;
        }

        // The placeholder contains no regex metacharacters and the replacement is digits only, so
        // replaceAll acts as a literal replace: a limit of 25 turns "%maxFileSize%" into "25".
        fileTooLargeMsg = fileTooLargeMsg.replaceAll("%maxFileSize%", String.valueOf(maxFileSizeInMb));
        Toast.makeText(context, fileTooLargeMsg, Toast.LENGTH_LONG).show();
    }
}
