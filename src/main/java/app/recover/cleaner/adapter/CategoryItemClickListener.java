/*
 * Handles a tap on a category card: it fetches the folder at the stored position from the
 * adapter's categories list and passes it to the adapter's CategoryClickListener. Nothing happens
 * when no listener is set.
 */
package app.recover.cleaner.adapter;

import android.view.View;

import app.cleaner.whatsapp.MediaFolder;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryClickListener categoryClickListener = adapter.listener;
        if (categoryClickListener != null) {
            categoryClickListener.onCategoryClicked(adapter.categories.get(this.position));
        }
    }
}
