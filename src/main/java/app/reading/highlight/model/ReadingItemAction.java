package app.reading.highlight.model;

/**
 * What happened to a ReadingItem; sent with the highlight broadcast.
 */
public enum ReadingItemAction {
    NEW, MODIFY, DELETE
}
