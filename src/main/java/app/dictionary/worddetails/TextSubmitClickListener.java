package app.dictionary.worddetails;

import android.view.View;

import app.ui.binding.ImageTextBinding;

public final class TextSubmitClickListener implements View.OnClickListener {
    public final ExampleAdapter adapter;
    public final ImageTextBinding binding;

    public TextSubmitClickListener(ExampleAdapter adapter, ImageTextBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Passes the example text shown at click time to the adapter's exampleListener.
        adapter.exampleListener.onExampleClick(binding.tvExample.getText().toString());
    }
}
