/*
 * Callback receiving a reading item together with the action taken on it.
 */
package app.ui.common;

import app.reading.highlight.model.ReadingItemAction;
import reading.tabs.folio.model.ReadingItem;

public interface ItemActionListener {
    void onItemAction(ReadingItem rItem, ReadingItemAction action);
}
