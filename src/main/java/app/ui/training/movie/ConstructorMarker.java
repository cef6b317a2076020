/*
 * Empty marker type with no state; the constructor of ActionToMovieTrainingAddNewFragment accepts
 * one and never reads it.
 */
package app.ui.training.movie;

public class ConstructorMarker {
}
