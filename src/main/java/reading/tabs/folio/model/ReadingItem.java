package reading.tabs.folio.model;

/**
 * A marked item of a book page (a highlight), as the reader reports it to ItemActionListener.
 */
public interface ReadingItem {
    String getBookId();

    String getPageId();

    String getRangy();
}
