/*
 * Empty class with no members; WordsListDirections accepts it as a third constructor parameter.
 */
package app.dictionary.ui;

public class EmptyArgsMarker {
}
