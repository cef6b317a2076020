/*
 * Stateless no-op String callback whose single INSTANCE can be reused by any caller that must pass
 * one.
 */
package app.reading.selection;

import android.webkit.ValueCallback;

public final class EmptyValueCallback implements ValueCallback<String> {
    public static final EmptyValueCallback INSTANCE = new EmptyValueCallback();
    @Override
    public final void onReceiveValue(String value) {
        // The script result is ignored
    }
}
