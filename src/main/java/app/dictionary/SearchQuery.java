/*
 * Immutable pair of a DictionaryDownloader and a text string, both fixed at construction.
 */
package app.dictionary;

public final class SearchQuery {
  public final DictionaryDownloader source;
  
  public final String text;

  public SearchQuery(DictionaryDownloader source, String text) {
    this.source = source;
    this.text = text;
  }
}
