/*
 * Row of three texts that take the same text size, color and typeface. Two of them open the policy
 * and EULA URLs from the injected InAppLab in a web view dialog. The view replaces its children
 * with the inflated binding and gives itself LinearLayout params. setMarginView casts to that
 * type, so it needs those params still in place, as under a LinearLayout parent.
 */
package widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import app.databinding.LinearTextBinding
import app.paywall.config.ElementStyle
import app.prefs.LayoutIds

import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.dialog.DialogWebView
import client.boonbon.boonbonsdk.utilities.ext.dpToPx
import client.boonbon.boonbonsdk.utilities.ext.inflate

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding = context.inflate<LinearTextBinding>(LayoutIds.linearText)

    /**
     * Holds all three texts so each setter below styles them together.
     */
    private val textViews = listOf(
        binding.secondText,
        binding.thirdText,
        binding.firstText,
    )

    /**
     * Koin resolves this lazily, on first access, which is the first click rather than
     * construction.
     */
    private val inAppLab: InAppLab by inject()

    init {
        removeAllViews()
        addView(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.secondText.setOnClickListener {
            openDialog(inAppLab.policyUrl)
        }

        binding.firstText.setOnClickListener {
            openDialog(inAppLab.eulaUrl)
        }
    }

    fun setTextSize(unit: Int, size: Float) {
        for (view in textViews) {
            view.setTextSize(unit, size)
        }
    }

    fun openDialog(url: String?) {
        // The view's context must be a FragmentActivity or the cast throws; the dialog's callback
        // does nothing.
        DialogWebView.show(context as FragmentActivity, url) {}
    }

    fun setMarginView(elementStyle: ElementStyle) {
        val param = (layoutParams as LinearLayout.LayoutParams).apply {
            // settings.listItemMargin, when present, wins over margin for both edges; e.g.
            // listItemMargin.top 8 gives a top of 8 dp converted to px. Left and right are always
            // 0.
            setMargins(
                0,
                context.dpToPx(
                    if (elementStyle.settings?.listItemMargin == null) elementStyle.margin.top else elementStyle.settings.listItemMargin.top,
                ),
                0,
                context.dpToPx(
                    if (elementStyle.settings?.listItemMargin == null) elementStyle.margin.bottom else elementStyle.settings.listItemMargin.bottom,
                ),
            )
        }
        // Setting layoutParams again requests a layout, so the new margins take effect.
        layoutParams = param
    }

    fun setTextColor(color: Int) {
        for (view in textViews) {
            view.setTextColor(color)
        }
    }

    fun setTypeface(typeface: Typeface?) {
        for (view in textViews) {
            view.typeface = typeface
        }
    }
}
