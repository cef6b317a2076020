package com.ralrivan.engquiz.databinding;

import android.view.View;

/**
 * The lookup every binding of this package makes: a required view by id, or the error a generated
 * binding throws when the layout lacks it.
 */
final class BindingViews {
    private BindingViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
