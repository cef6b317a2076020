// Stand-in for Cloud Functions for Firebase's HttpsCallableResult: the data a callable function
// answered with. Only its reader (app.main.TaskResultHandler) is in the app; nothing here calls a
// function.
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
