package app.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each newly set value to observers only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * True from a set until one wrapped observer consumes the value.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer<? super T> observer, T value) {
        // The compare-and-set lets only the first observer that runs see each value. Any other
        // observer gets nothing for it.
        if (this.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Wraps the observer so that every delivery passes the pending check.
        super.observe(owner, value -> dispatchIfPending(observer, value));
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before super.setValue, so any delivery that call triggers already sees it as
        // true.
        this.pending.set(true);
        super.setValue(value);
    }
}
