/*
 * Declares a single cancel operation for typed objects that are also Cloneable.
 */
package cancellation;

public interface Cancellable<T> extends Cloneable { void cancel(); }
