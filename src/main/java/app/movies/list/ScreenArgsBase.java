/*
 * Empty type with no members, taken as the last constructor parameter of ExploreMovieDetailsArgs.
 */
package app.movies.list;

public class ScreenArgsBase {
}
