/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer) in this build: its pdfium renderer is native. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a PDF file: PdfBox-Android (pure Java) draws each page into an image, fitted to the view's
 * width, in a scrolling column (a row with swipeHorizontal); each page image carries the page's text as
 * its content description, and a page that can't be drawn shows its text instead.
 */
public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "pdf-render");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** One page: its image, or null with the error that kept it from being drawn, and its text. */
    private static final class Page {
        Bitmap image;
        Throwable error;
        String text = "";
    }

    private List<Page> render(Configurator c, int width) throws Exception {
        List<Page> pages = new ArrayList<>();
        try (PDDocument doc = c.password == null ? PDDocument.load(c.file) : PDDocument.load(c.file, c.password)) {
            PDFRenderer renderer = new PDFRenderer(doc);
            boolean annotations = c.annotationRendering;
            renderer.setAnnotationsFilter(annotation -> annotations);
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                Page page = new Page();
                try {
                    stripper.setStartPage(i + 1);
                    stripper.setEndPage(i + 1);
                    page.text = stripper.getText(doc).trim();
                    PDRectangle box = doc.getPage(i).getCropBox();
                    float scale = width / box.getWidth();
                    Bitmap image = Bitmap.createBitmap(width, Math.max(1, Math.round(box.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(image);
                    canvas.drawColor(Color.WHITE);
                    Paint paint = new Paint();
                    paint.setAntiAlias(c.antialiasing);
                    renderer.renderPageToGraphics(i, paint, canvas, scale);
                    page.image = image;
                } catch (Exception e) {
                    page.error = e;
                }
                pages.add(page);
            }
        }
        return pages;
    }

    private void show(Configurator c, List<Page> pages) {
        removeAllViews();
        FrameLayout scroller = c.swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int gap = Math.round(c.spacing * getResources().getDisplayMetrics().density);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < pages.size(); i++) {
            Page page = pages.get(i);
            View view;
            if (page.image != null) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setImageBitmap(page.image);
                image.setContentDescription(page.text);
                view = image;
            } else {
                TextView text = new TextView(getContext());
                text.setText(page.text);
                view = text;
                if (c.pageErrorListener != null) c.pageErrorListener.onPageError(i, page.error);
                else Log.e(TAG, "page " + i, page.error);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
            if (i < pages.size() - 1) {
                if (c.swipeHorizontal) lp.rightMargin = gap;
                else lp.bottomMargin = gap;
            }
            column.addView(view, lp);
        }
        scroller.addView(column);
        GestureDetector taps = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The library steps a double tap through its mid and max zoom (1.75 and 3 by
                // default) before resetting, and it also pinch-zooms; here a double tap only
                // toggles the page column between 1x and 2x.
                float zoom = column.getScaleX() == 1f ? 2f : 1f;
                column.setPivotX(e.getX() + scroller.getScrollX());
                column.setPivotY(e.getY() + scroller.getScrollY());
                column.setScaleX(zoom);
                column.setScaleY(zoom);
                return true;
            }
        });
        scroller.setOnTouchListener((v, e) -> (c.doubletap && taps.onTouchEvent(e)) || !c.swipe);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The library clamps defaultPage into the page range; here a page past the end, or page 0,
        // leaves the view at the top.
        if (c.defaultPage > 0 && c.defaultPage < pages.size()) {
            View first = column.getChildAt(c.defaultPage);
            scroller.post(() -> scroller.scrollTo(first.getLeft(), first.getTop()));
        }
        // Every page is drawn before this call, so loadComplete comes later than in the library,
        // which reports after opening the document and draws pages as they come into view.
        if (c.loadListener != null) c.loadListener.loadComplete(pages.size());
    }

    /** The settings of one file's display; load() opens and draws it off the main thread. */
    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private boolean swipeHorizontal;
        private boolean doubletap = true;
        private int defaultPage;
        private OnLoadCompleteListener loadListener;
        private OnErrorListener errorListener;
        private OnPageErrorListener pageErrorListener;
        private boolean annotationRendering;
        private String password;
        private boolean antialiasing = true;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            doubletap = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            loadListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            errorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            pageErrorListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** This stand-in draws no scroll handle: the pages scroll in a plain scroll view. */
        public Configurator scrollHandle(Object handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            antialiasing = enable;
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public void load() {
            PDFBoxResourceLoader.init(getContext());
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            WORKER.execute(() -> {
                try {
                    List<Page> pages = render(this, width);
                    main.post(() -> show(this, pages));
                } catch (Throwable t) {
                    main.post(() -> {
                        if (errorListener != null) errorListener.onError(t);
                        else Log.e(TAG, "load " + file, t);
                    });
                }
            });
        }
    }
}
