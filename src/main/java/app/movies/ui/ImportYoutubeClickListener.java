/*
 * Opens an alert dialog for importing from YouTube, with a title, a message and an inflated layout
 * holding one EditText. The OK button gets a CaptionSearchDialogListener built from that EditText
 * and the fragment, and the shown dialog is stored in the fragment's dialog field.
 */
package app.movies.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImportYoutubeClickListener implements View.OnClickListener {
    public final MoviesTabFragment fragment;

    public ImportYoutubeClickListener(MoviesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesTabFragment this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireContext());
        builder.setTitle(this$0.getString(R.string.import_from_youtube_title));
        String string = this$0.getString(R.string.import_from_youtube_message);
        // Sets the dialog message on the builder's params
        builder.setMessage(string);
        // Inflated with a null parent and attachToRoot false, because the dialog, not a parent
        // view, takes ownership of the layout.
        View inflate = LayoutInflater.from(this$0.requireContext())
                .inflate(R.layout.item_input_et, null, false);
        EditText editText = inflate.findViewById(R.id.et);

        builder.setView(inflate);
        builder.setPositiveButton(this$0.getString(android.R.string.ok),
                new CaptionSearchDialogListener(editText, this$0));
        this$0.dialog = builder.show();
    }
}
