package subtitle;

/**
 * The translation of a text into one language (its code, as in Settings.locale).
 */
public final class SubtitleEntry {
    public String language = "";
    public String text = "";
}
