/*
 * Discards each string value it receives; having no state, one shared INSTANCE can serve every
 * caller.
 */
package app.reading.site.listener;

import android.webkit.ValueCallback;

public final class ScriptValueCallback implements ValueCallback<String> {
    public static final ScriptValueCallback INSTANCE = new ScriptValueCallback();

    @Override
    public final void onReceiveValue(String str) {
        // The result is ignored.
    }
}
