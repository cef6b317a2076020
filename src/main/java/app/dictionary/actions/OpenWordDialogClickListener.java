package app.dictionary.actions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import app.ui.dialog.AppUtils;

class OpenWordDialogClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    OpenWordDialogClickListener(WordTranslateDialog it) {
        fragment = it;
    }
    @Override public final void onClick(View it) {
        WordTranslateDialog f=fragment;
        Context context = f.requireContext();
        if (AppUtils.isNetworkAvailable(context)) {
            WordDbItem wordDb = f.word;
            // With a connection but no word loaded yet, the click does nothing.
            if (wordDb != null) {
                WordDetailsDialog wordDetailsDialog = new WordDetailsDialog();

                Bundle b = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("word", wordDb.getText()));

                wordDetailsDialog.setArguments(b);
                // The child fragment manager ties the details dialog to this dialog's lifecycle.
                wordDetailsDialog.show(f.getChildFragmentManager(), WordDetailsDialog.class.getName());
            }
        } else {
            int i = R.string.connection_error;

            String string = f.getString( i);
            // Duration 0 is Snackbar.LENGTH_LONG, anchored to the dialog's root view.
            Snackbar snackbar = Snackbar.make(f.getBinding().root, string, 0);

            snackbar.setAction(R.string.OK, new SnackbarDismissClickListener(snackbar));
            snackbar.show();
        }
    }
}
