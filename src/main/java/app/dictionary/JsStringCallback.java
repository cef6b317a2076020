package app.dictionary;

import android.webkit.ValueCallback;

import app.util.AppUtils;

/**
 * Routes a script's string result to onSuccess or onError, depending on its text after unquoting.
 */
public final class JsStringCallback implements ValueCallback {
    public final z.s.c.l_2 onError;
    public final z.s.c.l_2 onSuccess;

    public JsStringCallback(z.s.c.l_2 onError, z.s.c.l_2 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onReceiveValue(Object value) {
        z.s.c.l_2 $onError = this.onError;
        z.s.c.l_2 $onSuccess = this.onSuccess;
        String it = (String)value;
        z.s.d.m_2.g($onError, "$onError");
        z.s.d.m_2.g($onSuccess, "$onSuccess");
        z.s.d.m_2.f(it, "it");
        // Strip the surrounding quotes of the script result and unescape inner quotes
        String result = z.y.a.D(z.y.a.z(z.y.a.y(it, "\""), "\""), "\\\"", "\"", false, 4);
        AppUtils.log$default(result, null, 2);
        z.s.d.m_2.g(result, "<this>");
        // Results matching the text "null" or "undefined" go to onError; every other string,
        // including one left empty by unquoting, goes to onSuccess.
        if(!z.s.d.m_2.b(result, "null") && !z.s.d.m_2.b(result, "undefined")) {
            $onSuccess.invoke(result);
        } else {
            $onError.invoke(result);
        }

    }
}
