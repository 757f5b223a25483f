/*
 * A base DialogFragment whose subclasses supply the layout, the view setup and the window gravity.
 * onCreate picks a theme from the "extras_accent_color" argument and registers the dialog as an
 * observer of its host activity's lifecycle. onCreateView inflates the layout and passes it to
 * initView. onStart then makes the window full width and dims what is behind it. The dialog
 * dismisses itself when either the host activity or the fragment pauses, and it stops observing
 * the activity in onDestroy.
 */
package client.boonbon.boonbonsdk.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import app.prefs.SdkThemes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class SdkBaseDialog : DialogFragment(), LifecycleObserver {

    /**
     * Leaving out super means nothing about this dialog goes into the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView(contentView: View)

    abstract fun getGravity(): Int

    fun registerLifecycleObserver(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * This closes the dialog when the host activity pauses, even if the fragment's own pause has
     * not run yet.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pauseSomething() {
        dismiss()
    }

    fun showToast(resId: Int) {
        val toast: Toast = Toast.makeText(
            requireActivity(), getString(resId), Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * commit throws IllegalStateException once the manager has saved its state. Catching it turns
     * show into a silent no-op in that case.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            // Failure to show the dialog is ignored.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty string. Matching is exact and case-sensitive, so
        // "#00695c" or "" falls to DEFAULT.
        val accentColor: String = arguments?.getString(
            "extras_accent_color", ""
        ).orEmpty()
        // requireActivity throws if the fragment is not attached, which cannot happen in onCreate.
        val lifecycle: Lifecycle = requireActivity().lifecycle
        registerLifecycleObserver(lifecycle)
        val themeId: Int = when(accentColor) {
            "#00695C" -> {
                SdkThemes.TEAL
            }
            "#00838F" -> {
                SdkThemes.CYAN
            }
            "#1565C0" -> {
                SdkThemes.BLUE
            }
            "#2E7D32" -> {
                SdkThemes.GREEN
            }
            "#4527A0" -> {
                SdkThemes.DEEP_PURPLE
            }
            "#4E342E" -> {
                SdkThemes.BROWN
            }
            "#558B2F" -> {
                SdkThemes.LIGHT_GREEN
            }
            "#6A1B9A" -> {
                SdkThemes.PURPLE
            }
            "#AD1457" -> {
                SdkThemes.PINK
            }
            "#C62828" -> {
                SdkThemes.RED
            }
            "#EF6C00" -> {
                SdkThemes.ORANGE
            }
            else -> {
                SdkThemes.DEFAULT
            }
        }
        // This must run before the dialog is created; onCreateDialog reads the style and theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, themeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,): View {
        val contentView: View = inflater.inflate(getLayoutResId(), container, false)
        initView(contentView)
        return contentView
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.apply {
            setDimAmount(0.8f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is the subclass's abstract getGravity, applied to the window.
            setGravity(getGravity())
        }
    }

    override fun onDestroy() {
        // The activity outlives the dialog; it keeps no observer of a dismissed one.
        activity?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Together with the activity observer above, this can call dismiss more than once during
        // one pause.
        dismiss()
    }

}
