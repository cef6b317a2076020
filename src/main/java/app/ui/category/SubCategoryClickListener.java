/*
 * Forwards a click on a sub-category row to the adapter's listener. It passes the CategoryItem
 * captured when this listener was built, so the adapter's owner decides what the click does.
 */
package app.ui.category;

import android.view.View;

import com.ralrivan.engquiz.data.model.local.CategoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final CategoryItem categoryItem;

    public SubCategoryClickListener(CategoryAdapter categoryAdapter, CategoryItem categoryItem) {
        this.adapter = categoryAdapter;
        this.categoryItem = categoryItem;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        CategoryItem categoryItem = this.categoryItem;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryItem, "$categoryItem");
        // The adapter's listener field is read at click time, so if the adapter's listener is
        // replaced, rows that are already bound use the new one.
        categoryAdapter.listener.onItemClick(categoryItem);
    }
}
