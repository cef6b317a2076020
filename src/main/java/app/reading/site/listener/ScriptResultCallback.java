/*
 * A stateless no-op ValueCallback for string results, shared through the single INSTANCE so
 * callers need not allocate one.
 */
package app.reading.site.listener;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback<String> {
    public static final ScriptResultCallback INSTANCE = new ScriptResultCallback();

    @Override
    public final void onReceiveValue(String str) {
        // The result is ignored.
    }
}
