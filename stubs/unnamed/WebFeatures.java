// Stand-in for androidx.webkit's internal feature table: a feature asks androidx.webkit whether the WebView supports it.
package unnamed;

import androidx.webkit.WebViewFeature;

public final class WebFeatures {
    public static final Feature ARRAY_BUFFER_FEATURE = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return WebViewFeature.isFeatureSupported(name);
        }
    }
}
