package reading.tabs.folio.model;

import java.util.ArrayList;
import java.util.List;

import app.ui.common.ChapterTreeAdapter;

/**
 * One entry of a book's table of contents: its title, the href it opens and its sub-entries.
 */
public class ChapterTreeNode implements ChapterTreeAdapter.ExpandableItem {
    public final String title;
    public final String href;
    public ArrayList<ChapterTreeNode> children = new ArrayList<>();
    public boolean expanded;
    public int childCount;

    public ChapterTreeNode(String title, String href) {
        this.title = title;
        this.href = href;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setChildCount(int count) {
        childCount = count;
    }

    @Override
    public List<? extends ChapterTreeAdapter.ExpandableItem> getChildList() {
        return children;
    }
}
