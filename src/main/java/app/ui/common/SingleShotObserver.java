package app.ui.common;

import l.r.w_2;

/**
 * Forwards a value to the wrapped observer at most once per pending event.
 */
public final class SingleShotObserver implements w_2 {
    public final SingleLiveEvent owner;
    public final w_2 observer;

    @Override
    public final void a(Object t) {
        SingleLiveEvent owner = this.owner;
        w_2 observer = this.observer;
        // Deliver only once per pending value
        if (owner.pending.compareAndSet(true, false)) {
            observer.a(t);
        }
    }

    public SingleShotObserver(SingleLiveEvent owner, w_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
