/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer) in this build. */
package com.github.barteksc.pdfviewer.listener;

/**
 * Called when the document cannot be opened.
 */
public interface OnErrorListener {
    void onError(Throwable t);
}
