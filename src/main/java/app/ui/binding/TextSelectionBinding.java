/*
 * Builds the binding for the text_selection_translate layout, a FrameLayout root holding nine
 * required views. inflate creates a detached view tree and passes it to bind, which is private, so
 * inflate is the only way in. bind looks up each view in a fixed order and throws on the first one
 * not found, naming its resource. Only when all nine are present does it cast the root and call
 * the constructor, which stores them as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrivan.engquiz.R;

public final class TextSelectionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.view.View divider2;

    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.ui.widgets.TranscriptionView transcriptionView2;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvKnow;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvShowExternal;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvShowMoreDetails;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvToLearn;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTranslation;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvWord;

    /**
     * Every argument is kept in the field of the same name; six are TextViews, so swapped
     * positions among them compile without error.
     */
    public TextSelectionBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                @androidx.annotation.NonNull android.view.View divider,
                                @androidx.annotation.NonNull android.view.View divider2,
                                @androidx.annotation.NonNull com.ralrivan.engquiz.ui.widgets.TranscriptionView transcriptionView2,
                                @androidx.annotation.NonNull android.widget.TextView tvKnow,
                                @androidx.annotation.NonNull android.widget.TextView tvShowExternal,
                                @androidx.annotation.NonNull android.widget.TextView tvShowMoreDetails,
                                @androidx.annotation.NonNull android.widget.TextView tvToLearn,
                                @androidx.annotation.NonNull android.widget.TextView tvTranslation,
                                @androidx.annotation.NonNull android.widget.TextView tvWord) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider2 = divider2;
        this.transcriptionView2 = transcriptionView2;
        this.tvKnow = tvKnow;
        this.tvShowExternal = tvShowExternal;
        this.tvShowMoreDetails = tvShowMoreDetails;
        this.tvToLearn = tvToLearn;
        this.tvTranslation = tvTranslation;
        this.tvWord = tvWord;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextSelectionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument is not passed to inflate, so the root's layout_ attributes are not
        // turned into layout parameters and parent plays no part in the result.
        View root = inflater.inflate(R.layout.text_selection_translate, null, false);
        if (attachToParent) {
            // Attaching to a parent is not supported here.
            throw new NullPointerException();
        }
        // Reached only when attachToParent is false, so the returned binding always wraps an
        // unattached tree.
        return bind(root);
    }

    @androidx.annotation.NonNull
    private static TextSelectionBinding bind(@androidx.annotation.NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup leave with break while id still holds the
        // identifier just tried. Success returns from inside the block, so falling out of it is
        // the only way to reach the throw below.
        missingId: {
            id = R.id.divider;
            android.view.View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            android.view.View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            // The id looked up is transcriptionView, while the field it fills is
            // transcriptionView2.
            id = R.id.transcriptionView;
            com.ralrivan.engquiz.ui.widgets.TranscriptionView transcriptionView2 = rootView.findViewById(id);
            if (transcriptionView2 == null) {
                break missingId;
            }

            id = R.id.tvKnow;
            android.widget.TextView tvKnow = rootView.findViewById(id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tvShowExternal;
            android.widget.TextView tvShowExternal = rootView.findViewById(id);
            if (tvShowExternal == null) {
                break missingId;
            }

            id = R.id.tvShowMoreDetails;
            android.widget.TextView tvShowMoreDetails = rootView.findViewById(id);
            if (tvShowMoreDetails == null) {
                break missingId;
            }

            id = R.id.tvToLearn;
            android.widget.TextView tvToLearn = rootView.findViewById(id);
            if (tvToLearn == null) {
                break missingId;
            }

            id = R.id.tvTranslation;
            android.widget.TextView tvTranslation = rootView.findViewById(id);
            if (tvTranslation == null) {
                break missingId;
            }

            id = R.id.tvWord;
            android.widget.TextView tvWord = rootView.findViewById(id);
            if (tvWord == null) {
                break missingId;
            }

            // The cast runs only after all nine views are found; a root that is not a FrameLayout
            // throws ClassCastException rather than the missing-view error.
            return new TextSelectionBinding((FrameLayout) rootView, divider, divider2, transcriptionView2,
                    tvKnow, tvShowExternal, tvShowMoreDetails, tvToLearn, tvTranslation, tvWord);
        }
        // Example: if tvToLearn is absent, the six lookups before it succeed, id holds
        // R.id.tvToLearn at the break, and getResourceName returns its full name in the form
        // package:id/tvToLearn, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
