/*
 * Keeps two streams that a screen reads. load starts false and is switched by startLoad and
 * endLoad, and error is fed by onError. All three setters use LiveData.setValue, so they must be
 * called on the main thread.
 */
package app.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.events.SingleLiveEvent;

/**
 * View model of a screen: the application, a loading flag the layouts bind, and errors handed to
 * the screen's onViewModelError.
 */
public abstract class BaseActivityViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> load = new MutableLiveData<>(false);
    private final SingleLiveEvent<Throwable> error = new SingleLiveEvent<>();

    public BaseActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public Application getApp() {
        return getApplication();
    }

    /**
     * Exposed as read-only LiveData; only startLoad and endLoad change it.
     */
    public LiveData<Boolean> isLoad() {
        return load;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public void startLoad() {
        load.setValue(true);
    }

    public void endLoad() {
        load.setValue(false);
    }

    public void onError(Throwable throwable) {
        error.setValue(throwable);
    }
}
