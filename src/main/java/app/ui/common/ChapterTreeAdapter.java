package app.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reading.tabs.folio.model.ChapterTreeNode;

/**
 * Holds the top-level items and maps each node in the tree to its direct children.
 */
public abstract class ChapterTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ExpandableItem> items = new ArrayList<>();
    public HashMap<ExpandableItem, List<? extends ExpandableItem>> childMap = new HashMap<>();

    public boolean expandable = true;

    public ChapterTreeAdapter(ArrayList<ChapterTreeNode> items){
        // Only top-level nodes go into items; descendants reach the adapter only through childMap.
        this.items.addAll(items);
        mapChildren(items);
    }

    /**
     * We create a map of each expandable item and its children. To identify the children
     * of each item, we use a recursive function.
     * @param items - the list of all expandable items to be mapped.
     */
    public final void mapChildren(ArrayList<ChapterTreeNode> items) {
        if (items != null && !items.isEmpty()){
            for (ChapterTreeNode item : items) {
                List<ExpandableItem> children = new ArrayList<>();
                int childCount =0;
                // A leaf node maps to an empty list, never to null.
                if (item.children != null && !item.children.isEmpty()) {
                    children.addAll(item.children);
                    childCount = item.children.size();
                }
                childMap.put(item, children);
                // Every node starts expanded.
                item.expanded = true;
                // childCount counts direct children only, not deeper descendants.
                item.childCount = childCount;
                // Recursion depth equals tree depth; a null or empty child list ends it.
                mapChildren(item.children);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the entries in items, not the children stored in childMap.
        return items.size();
    }

    public interface ExpandableItem {
        void setExpanded(boolean expanded);
        boolean isExpanded();
        void setChildCount(int count);
        List<? extends ExpandableItem> getChildList();
    }
}
