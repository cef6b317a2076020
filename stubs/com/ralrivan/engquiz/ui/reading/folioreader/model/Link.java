package com.ralrivan.engquiz.ui.reading.folioreader.model;

/**
 * A spine item of the open book: its href inside the epub and the file it was unpacked to.
 */
public class Link {
    public final String href;
    public final String url;

    public Link(String href, String url) {
        this.href = href;
        this.url = url;
    }
}
