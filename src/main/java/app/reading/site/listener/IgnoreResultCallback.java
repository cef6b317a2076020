/*
 * A WebView result callback that discards the value it receives.
 */
package app.reading.site.listener;

import android.webkit.ValueCallback;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

public final class IgnoreResultCallback implements ValueCallback<String> {
    /**
     * Holds no state, so one shared instance can serve every evaluateJavascript call.
     */
    public static final IgnoreResultCallback instance = new IgnoreResultCallback();

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        String str = obj;
    }
}
