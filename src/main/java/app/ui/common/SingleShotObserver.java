/*
 * Observer wrapper that forwards a change only when it flips the owning SingleLiveEvent's pending
 * flag from true to false. Each pending value therefore reaches the wrapped observer once, and
 * only the first wrapper to claim it.
 */
package app.ui.common;

import androidx.lifecycle.Observer;

public final class SingleShotObserver implements Observer<Object> {
    public final SingleLiveEvent owner;
    public final Observer observer;

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent owner = this.owner;
        Observer observer = this.observer;
        // Deliver only once per pending value
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    public SingleShotObserver(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
