package app.movies.ui;

/**
 * Has no fields or methods, so instances carry no state.
 */
public class UnusedPlaceholder {
}
