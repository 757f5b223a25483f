/*
 * Base ViewModel for SDK screens that runs work as coroutines on the main dispatcher under one
 * supervisor job and turns failures of its safe helpers into a single error callback. Most safe
 * helpers follow the same order: a network pre-check that may post a no-connection message and
 * throw NetWorkError, then awaiting the given deferreds inside withDefContext, then the success
 * callback, with any exception routed through errorHttpException. The shared state is the job,
 * which onCleared cancels, and the LiveData and SingleLiveEvent fields that subclasses and helpers
 * post to. Lifecycle hooks fire only after initLifecycle registers the model as an observer.
 */
package client.boonbon.boonbonsdk.common

import android.os.NetworkOnMainThreadException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.data.models.NetWorkError
import client.boonbon.boonbonsdk.utilities.ext.isInternetAvailable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Router
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import sdk.shared.core.R
import sdk.shared.core.data.model.BaseIntent
import app.data.model.ManyAttemptsError
import app.data.model.NetWorkErrorThrowable
import coroutine.withDefContext
import sdk.shared.core.util.NetworkChecker
import app.events.SingleLiveEvent

abstract class SdkBaseViewModel : ViewModel(), CoroutineScope,
    KoinComponent, LifecycleObserver {

    /**
     * Empty hooks for subclasses to override; they are called on ON_RESUME, ON_PAUSE and
     * ON_DESTROY only once initLifecycle has added this model as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun startSomething() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun pauseSomething() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destroySomething() {

    }

    /**
     * Resolved lazily from Koin on first access, as are router and networkChecker, so a missing
     * definition fails at first use rather than at construction.
     */
    val inAppLab: InAppLab by inject()

    val router: Router by inject()

    abstract fun intent(intent: BaseIntent)

    val showProgress = MutableLiveData<Boolean>()
    /**
     * One-shot events, unlike showProgress; this class sets errorRes with setValue from coroutines
     * that run on Dispatchers.Main.
     */
    val error = SingleLiveEvent<String>()
    val errorRes = SingleLiveEvent<Int>()
    val errorResToast = SingleLiveEvent<Int>()

    /**
     * Supplied by each subclass and handed unchanged to the callback of stateProvider.
     */
    abstract var mutableLiveDates: List<LiveData<*>>

    /**
     * Every failure is passed to onError once, as ManyAttemptsError, NetWorkErrorThrowable, a
     * Throwable carrying the server message, or null for an expired token. A cancellation (the
     * model cleared) is no failure: it is thrown on and reaches no onError.
     */
    internal fun errorHttpException(e: Exception, onError: (Throwable?) -> Unit) {
        // Every catch below catches Exception, which includes CancellationException; rethrowing it
        // keeps cancellation from being reported as an error.
        if (e is CancellationException) throw e
        if (e is HttpException) {
            // Too many requests: the first part of Retry-After is the wait in seconds, 60 if missing or invalid
            if (e.code() == 429) {
                val retryAfter = e.response()
                    ?.headers()
                    ?.get("Retry-After")
                    ?.split(":")
                // Example: a header value of "30" gives 30 seconds, "30:x" also gives 30, and
                // "soon" throws NumberFormatException and gives 60.
                val secondsToDelay = try {
                    retryAfter?.getOrNull(0)
                        ?.toLong() ?: 60L
                } catch (ex: NumberFormatException) {
                    60L
                }
                return onError(ManyAttemptsError(secondsToDelay))
            }
        }
        // Any other HttpException, whatever its status code, falls through to the message path
        // below.
        if (e is NetWorkError || e is NetworkOnMainThreadException) {
            return onError(NetWorkErrorThrowable("NetWorkError"))
        } else {
            val message = getErrorMessage(e)
            // Exact match on the server text: a body of {"error":"The token has expired."} posts
            // token_expired to errorRes and passes null to onError instead of a Throwable.
            if (message == "The token has expired.") {
                errorRes.setValue(R.string.token_expired)
                onError(null)
            } else {
                onError(Throwable(message))
            }
        }
    }

    /**
     * A SupervisorJob, so one failed child coroutine does not cancel the others; every launch in
     * this class is a child of it and runs on the main dispatcher.
     */
    private var job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    fun initLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    private val networkChecker: NetworkChecker by inject()

    private fun getErrorMessage(e: Throwable?): String? {
        return if (e is HttpException) {
            // An absent error body becomes an empty string, whose JSON parse fails and falls back
            // to the exception message.
            val string = e.response()?.errorBody()?.string() ?: ""
            try {
                // Throws, and so falls back, when the body is not a JSON object or has no "error"
                // key.
                JSONObject(string).getString("error")
            } catch (ex: Exception) {
                e.message
            }
        } else e?.message
    }

    fun back() {
        router.exit()
    }

    /**
     * Same navigation as back, but always returns true, for callers that need a Boolean result.
     */
    fun exit(): Boolean {
        router.exit()
        return true
    }

    /**
     * There is no try/catch here, so a failure of request or success reaches no error callback;
     * request runs inside withDefContext, and success runs after it on the main dispatcher.
     */
    fun <T> asyncLaunch(request: () -> T, success: (T) -> Unit) =
        launch { success(withDefContext { request() }) }

    fun <T, R> asyncLaunchList(
        runBlock: List<T>,
        runBlockDeferred: List<Deferred<T>>,
        onExecute: (List<T>) -> R,
        onExecuteResult: (R) -> Unit
    ) = launch {
        // Ready values come first, then the awaited ones in list order: runBlock [a] with deferred
        // results [b, c] gives onExecute [a, b, c]; awaitAll fails as soon as any deferred fails.
        val result = withDefContext { onExecute(runBlock + runBlockDeferred.awaitAll()) }
        onExecuteResult(result)
    }

    fun <T, R> asyncDeferredList(
        runBlock: () -> List<Deferred<T>>,
        onExecute: (List<T>) -> R,
        onExecuteResult: (R) -> Unit
    ) = launch {
        // runBlock itself is called inside withDefContext, so the deferreds are created there.
        val result = withDefContext { onExecute(runBlock().awaitAll()) }
        onExecuteResult(result)
    }

    // Reports the missing network and returns true when the checker sees no connection
    private fun returnLaunch(): Boolean {
        return if (!networkChecker.isConnected()) {
            errorRes.setValue(R.string.no_internet_connection)
            true
        } else false
    }

    /**
     * Inside this method the parameter error shadows the error field, so the error passed to
     * errorHttpException is the callback.
     */
    fun <T> safeLaunch(
        request: () -> Deferred<T>,
        success: (T) -> Unit,
        error: (Throwable?) -> Unit
    ) =
        launch {
            try {
                // Short-circuit: isInternetAvailable is checked only when the checker reports no
                // connection, and that check alone decides whether to throw; the
                // no_internet_connection message is posted in both cases. The other safe helpers
                // repeat this pre-check.
                if (returnLaunch() && !isInternetAvailable())
                    throw NetWorkError()
                val execute = request().await()
                val result = withDefContext { execute }
                // success sits inside the try, so an exception it throws is also routed to the
                // error callback; the same holds for onExecute in the helpers below.
                success(result)
            } catch (e: Exception) {
                errorHttpException(e, error)
            }
        }

    fun safeListDeferredZip(
        runBlock: () -> List<Deferred<Any?>>,
        onExecute: (List<Any?>) -> Unit,
        onError: (Throwable?) -> Unit
    ) =
        launch {
            try {
                if (returnLaunch() && !isInternetAvailable())
                    throw NetWorkError()

                val result = withDefContext { runBlock().awaitAll() }
                onExecute(result)
            } catch (e: Exception) {
                errorHttpException(e, onError)
            }
        }

    fun <T> safeLaunchHttp(
        runBlock: () -> Pair<T, List<Deferred<Any?>>>,
        onExecute: (Pair<T, List<Any?>>) -> Unit,
        onError: (Throwable?) -> Unit
    ) =
        launch {
            try {
                if (returnLaunch() && !isInternetAvailable())
                    throw NetWorkError()

                val execute = withDefContext {
                    // The first value passes through unchanged while the list is awaited, so
                    // onExecute gets the first value paired with the results in list order.
                    val (first, deferredList) = runBlock()
                    Pair(first, deferredList.awaitAll())
                }

                onExecute(execute)
            } catch (e: Exception) {
                errorHttpException(e, onError)
            }
        }

    fun <T0, T1, R> safeDeferredZip(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        runBlock: (T0, T1) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            if (returnLaunch() && !isInternetAvailable())
                throw NetWorkError()
            // Results reach runBlock in parameter order; the first await that fails ends the block
            // and goes to onError.
            val result = withDefContext { runBlock(t.await(), t1.await()) }
            onExecute(result)
        } catch (e: Exception) {
            errorHttpException(e, onError)
        }
    }

    /**
     * Works like the two-deferred safeDeferredZip but without the network pre-check, so it posts
     * no no_internet_connection message and never throws NetWorkError itself.
     */
    fun <T0, T1, R> safeDeferredZipDefault(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        runBlock: (T0, T1) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            val result = withDefContext { runBlock(t.await(), t1.await()) }
            onExecute(result)
        } catch (e: Exception) {
            this@SdkBaseViewModel.errorHttpException(e, onError)
        }
    }

    /**
     * A three-deferred variant, also without the network pre-check.
     */
    fun <T0, T1, T2, R> safeDeferredZipDefault(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        t2: Deferred<T2>,
        runBlock: (T0, T1, T2) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            val result = withDefContext { runBlock(t.await(), t1.await(), t2.await()) }
            onExecute(result)
        } catch (e: Exception) {
            this@SdkBaseViewModel.errorHttpException(e, onError)
        }
    }


    /**
     * Four-deferred variant of the same pattern; the three-, five- and six-deferred overloads
     * below differ only in how many deferreds they take.
     */
    fun <T0, T1, T2, T3, R> safeDeferredZip(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        t2: Deferred<T2>,
        t3: Deferred<T3>,
        runBlock: (T0, T1, T2, T3) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            if (returnLaunch() && !isInternetAvailable())
                throw NetWorkError()
            val result = withDefContext { runBlock(t.await(), t1.await(), t2.await(), t3.await()) }
            onExecute(result)
        } catch (e: Exception) {
            errorHttpException(e, onError)
        }
    }

    fun <T0, T1, T2, R> safeDeferredZip(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        t2: Deferred<T2>,
        runBlock: (T0, T1, T2) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            if (returnLaunch() && !isInternetAvailable())
                throw NetWorkError()
            val result = withDefContext { runBlock(t.await(), t1.await(), t2.await()) }
            onExecute(result)
        } catch (e: Exception) {
            errorHttpException(e, onError)
        }
    }

    fun <T0, T1, T2, T3, T4, R> safeDeferredZip(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        t2: Deferred<T2>,
        t3: Deferred<T3>,
        t4: Deferred<T4>,
        runBlock: (T0, T1, T2, T3, T4) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            if (returnLaunch() && !isInternetAvailable())
                throw NetWorkError()
            val result = withDefContext {
                runBlock(t.await(), t1.await(), t2.await(), t3.await(), t4.await())
            }
            onExecute(result)
        } catch (e: Exception) {
            errorHttpException(e, onError)
        }
    }

    fun <T0, T1, T2, T3, T4, T5, R> safeDeferredZip(
        t: Deferred<T0>,
        t1: Deferred<T1>,
        t2: Deferred<T2>,
        t3: Deferred<T3>,
        t4: Deferred<T4>,
        t5: Deferred<T5>,
        runBlock: (T0, T1, T2, T3, T4, T5) -> R,
        onExecute: (R) -> Unit,
        onError: (Throwable?) -> Unit
    ) = launch {
        try {
            if (returnLaunch() && !isInternetAvailable())
                throw NetWorkError()
            val result = withDefContext {
                runBlock(t.await(), t1.await(), t2.await(), t3.await(), t4.await(), t5.await())
            }
            onExecute(result)
        } catch (e: Exception) {
            errorHttpException(e, onError)
        }
    }

    /**
     * If the scope is cancelled during the delay, action never runs; when it does run, it runs on
     * the main dispatcher.
     */
    fun sdkDelay(delay: Long, action: () -> Unit) = launch {
        kotlinx.coroutines.delay(delay)
        action()
    }

    // Repeats the action every delay until the returned Job or the scope is cancelled
    fun sdkTimer(delay: Long, action: () -> Unit): Job =
        launch {
            // The next tick waits until action returns, so a throwing action ends the timer.
            while (true) {
                // The first call comes after one full delay: with delay 1000, action runs at about
                // 1 s, then about 1 s after each previous call returns.
                kotlinx.coroutines.delay(delay)
                action()
            }
        }

    public override fun onCleared() {
        super.onCleared()
        // Cancels the supervisor job and every coroutine started by the helpers; any later launch
        // on this scope starts already cancelled.
        coroutineContext.cancel()
    }

    /**
     * Passes the subclass's list to the given action synchronously.
     */
    fun stateProvider(parameterizedAction: (List<LiveData<*>>) -> Unit) {
        parameterizedAction(mutableLiveDates)
    }
}
