package app.events;

import app.lifecycle.m_2;
import app.lifecycle.s;
import app.lifecycle.t;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to observers only once.
 */
public class SingleLiveEvent<T> extends s<T> {
    /**
     * True from a set until one wrapped observer consumes the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(t observer, Object value) {
        // The compare-and-set lets only the first observer that runs see each value. Any other
        // observer gets nothing for it.
        if (this.pending.compareAndSet(true, false)) {
            observer.a(value);
        }
    }

    @Override // c.q.s
    public void g(m_2 owner, t<? super T> observer) {
        // Wraps the observer so that every delivery passes the pending check.
        super.g(owner, value -> dispatchIfPending(observer, value));
    }

    @Override // c.q.s
    public void m(T value) {
        // The flag is raised before super.m, so any delivery that call triggers already sees it as
        // true.
        this.pending.set(true);
        super.m(value);
    }
}
