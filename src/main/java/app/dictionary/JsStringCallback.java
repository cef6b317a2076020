/*
 * Post-processes a string returned from WebView script evaluation and routes it to one of two
 * callbacks. A result of "null" or "undefined" goes to onError, and anything else goes to
 * onSuccess.
 */
package app.dictionary;

import android.webkit.ValueCallback;

import app.ui.dialog.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsStringCallback implements ValueCallback<String> {
    public final Function1 onError;
    public final Function1 onSuccess;

    public JsStringCallback(Function1 onError, Function1 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onReceiveValue(String value) {
        Function1 $onError = this.onError;
        Function1 $onSuccess = this.onSuccess;
        String it = value;
        Intrinsics.checkNotNullParameter($onError, "$onError");
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Strip the surrounding quotes of the script result and unescape inner quotes
        String result = StringsKt.replace(StringsKt.removeSuffix(StringsKt.removePrefix(it, "\""), "\""), "\\\"", "\"", false);
        AppUtils.log(result);
        Intrinsics.checkNotNullParameter(result, "<this>");
        // The test runs after unquoting, so a script result that was the quoted text null also
        // lands in onError. The prefix and suffix calls strip one quote each, so a quoted result
        // like say \"hi\" becomes say "hi" and goes to onSuccess.
        if(!Intrinsics.areEqual(result, "null") && !Intrinsics.areEqual(result, "undefined")) {
            $onSuccess.invoke(result);
        } else {
            $onError.invoke(result);
        }

    }
}
