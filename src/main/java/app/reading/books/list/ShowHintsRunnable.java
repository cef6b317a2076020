/*
 * Starts a chain of tooltip balloons anchored to the first row of the books list. When the
 * fragment is added and visible and row 0 has a bound view holder, it logs the adapter's item
 * count and builds balloons from string resources through AppUtils.createBalloon. It then hooks
 * the level balloon's dismissal to AdaptedBookTooltip, passing the adopted balloon and the row's
 * tvAdopted view, and shows the level balloon below the row's bookComplexity view. In every other
 * case it does nothing, so running it after the view is gone has no effect.
 */
package app.reading.books.list;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;
import com.ralrivan.engquiz.ui.widgets.BookComplexityView;

import app.ui.dialog.AppUtils;
import app.util.text.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ShowHintsRunnable implements Runnable {
    public final BooksListFragment fragment;

    public ShowHintsRunnable(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        // Logs both flags before the guard, so a skipped hint run can still be traced.
        AppUtils.log("BookListFragment: isAdded: " + booksListFragment.isAdded() + ", isVisible: " + booksListFragment.isVisible());
        // requireContext and getViewLifecycleOwner below throw when the fragment is detached or
        // has no view, so the isAdded check must come first. isVisible also keeps balloons from
        // appearing over a hidden fragment.
        if (booksListFragment.isAdded() && booksListFragment.isVisible()) {
            // Returns null when the adapter is empty or the first row has not been laid out yet,
            // and in that case no hint is shown.
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = booksListFragment.getBinding().rvBooks.findViewHolderForAdapterPosition(0);
            if (findViewHolderForAdapterPosition != null) {
                StringBuilder builder = TextHelpers.newBuilderOf("launchHintFlow ");
                RecyclerView.Adapter<?> adapter = booksListFragment.getBinding().rvBooks.getAdapter();
                // Appends null instead of a count when rvBooks has no adapter attached.
                builder.append(adapter == null ? null : Integer.valueOf(adapter.getItemCount()));
                AppUtils.log(builder.toString());
                // Both anchors are looked up inside the row-0 item view, so the hints point at the
                // first book on screen.
                BookComplexityView bookComplexityView = (BookComplexityView) findViewHolderForAdapterPosition.itemView.findViewById(R.id.bookComplexity);
                TextView textView = (TextView) findViewHolderForAdapterPosition.itemView.findViewById(R.id.tvAdopted);
                Context requireContext = booksListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = booksListFragment.getString(R.string.books_level_hint);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.books_level_hint)");
                // Kept in a local because this balloon is shown first and is the one that receives
                // the dismiss listener.
                Balloon levelBalloon = AppUtils.createBalloon(requireContext, string, null, 0.5f, booksListFragment.getViewLifecycleOwner(), 2);
                Context requireContext2 = booksListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                String string2 = booksListFragment.getString(R.string.books_adopted_hint);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.books_adopted_hint)");
                // Not shown here; it is handed to AdaptedBookTooltip for the next step of the
                // chain.
                Balloon adoptedBalloon = AppUtils.createBalloon(requireContext2, string2, null, 0.3f, booksListFragment.getViewLifecycleOwner(), 2);
                Context requireContext3 = booksListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                String string3 = booksListFragment.getString(R.string.books_filter_hint);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.books_filter_hint)");
                AppUtils.createBalloon(requireContext3, string3, null, 0.9f, booksListFragment.getViewLifecycleOwner(), 2);
                Context requireContext4 = booksListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                String string4 = booksListFragment.getString(R.string.books_add_own_hint);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.books_add_own_hint)");
                AppUtils.createBalloon(requireContext4, string4, null, 0.8f, booksListFragment.getViewLifecycleOwner(), 2);
                // Attached before the level balloon is shown, so any dismissal of it reaches
                // AdaptedBookTooltip's invoke.
                levelBalloon.setOnBalloonDismissListener(new AdaptedBookTooltip(adoptedBalloon, textView, booksListFragment)::invoke);
                // Throws if the row layout has no bookComplexity view, rather than passing a null
                // anchor on to the balloon.
                Intrinsics.checkNotNullExpressionValue(bookComplexityView, "bookLevel");
                levelBalloon.showAlignBottom(bookComplexityView);
            }
        }
    }
}
