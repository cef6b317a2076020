/*
 * Empty marker type; the WordsListToWordDetailsDirections constructor takes it as a parameter and
 * never reads it.
 */
package app.dictionary.ui;

public class SyntheticConstructorMarker {}
