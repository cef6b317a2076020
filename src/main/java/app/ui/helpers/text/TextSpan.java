/*
 * Mutable pair of start and end positions, with no range checks.
 */
package app.ui.helpers.text;

public class TextSpan {
    public int start;
    public int end;
}
