package com.folioreader.model.locators;

import java.io.Serializable;

/**
 * Stand-in for the epub reader library's reading position (the library is not served by any
 * registry here). A position is the book, the spine item's href and the scroll progression inside
 * that item (0..1); Gson stores it in preferences and it travels in intents as Serializable.
 */
public class ReadLocator implements Serializable {
    public String bookId;
    public String href;
    public long created;
    public double progression;

    public ReadLocator() {
    }

    public ReadLocator(String bookId, String href, long created, double progression) {
        this.bookId = bookId;
        this.href = href;
        this.created = created;
        this.progression = progression;
    }
}
