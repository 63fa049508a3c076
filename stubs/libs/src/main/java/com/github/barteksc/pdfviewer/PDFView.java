/*
 * Stand-in for the android-pdf-viewer library's PDFView, written for this project from its caller
 * (the digital library's PDF screen). It is no renderer of its own: load() copies the stream to a
 * cache file off the main thread, the platform's PdfRenderer opens it, and the pages show one under
 * another at the view's width, each rendered as it scrolls into sight. Where the document cannot
 * be opened, the view stays empty and the error is logged.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends ListView {

    private static final String TAG = "PDFView";

    private File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /**
     * Holds the document's source until load().
     */
    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            new Thread(() -> {
                try (InputStream input = stream) {
                    File copy = File.createTempFile("document", ".pdf", getContext().getCacheDir());
                    try (OutputStream output = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        for (int read; (read = input.read(buffer)) != -1; ) {
                            output.write(buffer, 0, read);
                        }
                    }
                    post(() -> open(copy));
                } catch (IOException e) {
                    Log.e(TAG, "Could not read the document", e);
                }
            }).start();
        }
    }

    private void open(File copy) {
        close();
        file = copy;
        try {
            descriptor = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            setAdapter(new PageAdapter());
        } catch (IOException | SecurityException | LinkageError e) {
            // LinkageError: a host without the platform's PDF code, such as a JVM test runner.
            Log.e(TAG, "Could not open the document", e);
            close();
        }
    }

    private void close() {
        setAdapter(null);
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Could not close the document", e);
        }
        if (file != null) {
            file.delete();
        }
        renderer = null;
        descriptor = null;
        file = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                view.setImageBitmap(bitmap);
            }
            return view;
        }
    }
}
