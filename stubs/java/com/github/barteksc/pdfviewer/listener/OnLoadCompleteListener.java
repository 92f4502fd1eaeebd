/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer) in this build. */
package com.github.barteksc.pdfviewer.listener;

/**
 * Called once the document is open, with its number of pages.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
