/*
 * On tap, reads the example sentence text from the row binding and passes it as a String to the
 * speak method of the adapter's listener.
 */
package app.dictionary.worddetails;

import android.view.View;

import com.ralrivan.engquiz.databinding.ItemWordExampleBinding;

public final class TextSubmitClickListener implements View.OnClickListener {
    public final ExampleAdapter adapter;
    public final ItemWordExampleBinding binding;

    public TextSubmitClickListener(ExampleAdapter adapter, ItemWordExampleBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.speak(binding.tvExample.getText().toString());
    }
}
