/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer) in this build. */
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when one page cannot be drawn; the other pages are still shown.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
