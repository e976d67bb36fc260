/*
 * Part of the stand-in for AndroidPdfViewer (see PDFView): the listener the app hands to
 * Configurator.onPageError.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
