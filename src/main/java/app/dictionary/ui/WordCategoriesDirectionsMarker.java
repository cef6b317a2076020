/*
 * Empty marker type; the WordCategoriesToWordsListDirections constructor takes it as a parameter
 * and never reads it.
 */
package app.dictionary.ui;

public class WordCategoriesDirectionsMarker {}
