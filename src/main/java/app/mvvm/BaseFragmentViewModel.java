package app.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of a fragment; the same state as a screen's.
 */
public abstract class BaseFragmentViewModel extends BaseActivityViewModel {
    public BaseFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
