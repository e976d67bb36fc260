/*
 * Stand-in for PDFView of AndroidPdfViewer (com.github.barteksc.pdfviewer), written from the
 * app's calls. The served viewer renders through pdfium's native code, built for Android devices,
 * which can't load here; this one renders nothing: it shows the text lines of the document, as
 * written in its uncompressed content streams ("(text) Tj"), one line each.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends ScrollView {

    private static final Pattern TEXT_LINE = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");

    private final TextView textView;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView);
    }

    /** The document of the app's assets with that name. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Kept for the call; the stand-in opens only documents without a password. */
        public Configurator password(String password) {
            return this;
        }

        /** Kept for the call; all lines show in one scrolling text. */
        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        /** Kept for the call; nothing is rendered, so no page fails. */
        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        /** Reads the document and shows its text lines; an unreadable one is logged, as the viewer does. */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                Matcher line = TEXT_LINE.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                StringBuilder text = new StringBuilder();
                while (line.find()) {
                    text.append(line.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
                }
                textView.setText(text.toString().trim());
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
