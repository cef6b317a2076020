/*
 * Holds a list of ASCII and full-width punctuation characters, plus a helper that finds every
 * position of one character in a string.
 */
package app.ui.helpers.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PunctuationUtils {
    public static List<Character> PUNCTUATION_MARKS = Arrays.asList(
            ',', '.', ';', '!', '\"', '，', '。', '！', '；', '、', '：', '“', '”', '?', '？', ':'
    );

    // Returns every index at which the character occurs in the string.
    public static List<Integer> findIndexes(String string, char character) {
        List<Integer> indices = new ArrayList<>();
        // Each search starts one past the last hit, so "a,b,c" with ',' gives [1, 3]; no hit, or
        // an empty string, gives an empty list.
        int index = string.indexOf(character);
        while (index != -1) {
            indices.add(index);
            index = string.indexOf(character, index + 1);
        }
        return indices;
    }
}
