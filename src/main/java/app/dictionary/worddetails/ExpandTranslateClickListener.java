/*
 * Toggles the translation line under an example sentence with a height animation. A tap on a
 * visible translation collapses it; a tap on a hidden one expands it. On expand, it first starts a
 * translation request through the shared TranslationManager instance when the line is still empty
 * or shows the "..." placeholder, so a translation already loaded is reused. Both directions size
 * the animation from the view's measured height and set the duration from that height.
 */
package app.dictionary.worddetails;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.dictionary.TranslationManager;
import com.ralrivan.engquiz.databinding.ItemWordExampleBinding;
import app.ui.dialog.CollapseAnimation;
import app.ui.dialog.ExpandAnimation;

import java.util.Objects;

public final class ExpandTranslateClickListener implements View.OnClickListener {
    public final ItemWordExampleBinding binding;

    public ExpandTranslateClickListener(ItemWordExampleBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A visibility of 0 is VISIBLE, so this branch collapses from the translation's current
        // measured height.
        if (binding.tvExampleTranslate.getVisibility() == 0) {
            View translateView = binding.tvExampleTranslate;
            int measuredHeight = translateView.getMeasuredHeight();
            Animation animation = new CollapseAnimation(translateView, measuredHeight);
            // Duration scales with the height in dp
            animation.setDuration((int) (measuredHeight / translateView.getContext().getResources().getDisplayMetrics().density));
            translateView.startAnimation(animation);
        } else {
            CharSequence text = binding.tvExampleTranslate.getText();
            // Translate only when no translation has been loaded yet
            if (text.length() == 0 || Objects.equals(binding.tvExampleTranslate.getText(), "...")) {
                // The placeholder is set before the request, so a later tap that still finds "..."
                // passes the check above and sends the request again.
                binding.tvExampleTranslate.setText("...");
                TranslationManager manager = TranslationManager.Companion.getInstance();
                Context context = binding.tvExampleTranslate.getContext();
                TextView example = binding.tvExample;
                manager.translate(context, example.getText().toString(), true, new ExampleTranslationCallback(binding));
            }
            View translateView = binding.tvExampleTranslate;
            // The hidden view is measured here to get the full height the expand animation is
            // given as its target.
            translateView.measure(-1, -2);
            int measuredHeight = translateView.getMeasuredHeight();
            // The height is set to 1 px before the view becomes visible, so it does not show at
            // full height before the animation runs.
            translateView.getLayoutParams().height = 1;
            translateView.setVisibility(0);
            Animation animation = new ExpandAnimation(translateView, measuredHeight);
            // The duration is one millisecond per dp: a 300 px translation at density 2.0 gives
            // 150 dp and a 150 ms animation, and the collapse branch uses the same formula.
            animation.setDuration((int) (measuredHeight / translateView.getContext().getResources().getDisplayMetrics().density));
            translateView.startAnimation(animation);
        }
    }
}
