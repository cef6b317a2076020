package subtitle;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored translation, the Firestore document translations/{key}: one entry per language.
 */
public final class SubtitleDocument {
    public List<SubtitleEntry> entries = new ArrayList<>();
}
