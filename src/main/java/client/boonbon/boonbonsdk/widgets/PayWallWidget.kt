/*
 * Shows a paywall's subscription plans in one of three layouts chosen by widgetId: 1 for cards, 2
 * for rows and 4 for trial items. bind stores the callback, reads the configured products and the
 * preselected plan through applyOffers, then asks the injected InAppLab for store details. Each
 * reply item becomes a SubscriptionListingDetails with formatted period and price strings, and the
 * list is put back in configured order and handed to the callback. showPlans clears the three
 * containers and inflates one view per plan, styled from offerInfo. A click only flips isSelected
 * flags and passes the list to the given action.
 */
package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import client.boonbon.boonbonsdk.InAppLab
import client.boonbon.boonbonsdk.R
import app.data.model.SubscriptionListingDetails
import app.paywall.config.ElementStyle
import app.paywall.config.WidgetStyleSettings
import client.boonbon.boonbonsdk.utilities.ext.alphaColor
import client.boonbon.boonbonsdk.utilities.ext.applyColorFilter
import client.boonbon.boonbonsdk.utilities.ext.color
import client.boonbon.boonbonsdk.utilities.ext.dpToPx
import client.boonbon.boonbonsdk.utilities.ext.setVisibilityState
import client.boonbon.boonbonsdk.utilities.ext.showToast
import com.google.android.gms.common.annotation.KeepName
import com.google.android.material.card.MaterialCardView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PayWallWidget constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    
    /**
     * Resolved lazily through Koin on first access, which happens in
     * getSubscriptionListingDetails.
     */
    private val inAppLab: InAppLab by inject()

    init {
        inflate(context, R.layout.paywall_widget, this)
        // Starts hidden; setResultVisible changes it later.
        findViewById<FrameLayout>(R.id.resultFrameLayout).visibility = View.INVISIBLE
    }

    /**
     * Chooses the layout in showPlans. The values 1, 2 and 4 are handled; any other value hides
     * all three containers and adds no views.
     */
    var widgetId: Int = 1
    /**
     * Set by applyOffers. Each styling lookup below is skipped, or falls back to a default, while
     * this or the field it reads is null.
     */
    var offerInfo: WidgetStyleSettings? = null
    /**
     * Assigned in bind. It must be set before the store reply arrives, because
     * getSubscriptionListingDetails calls it.
     */
    private lateinit var actionSubscriptionListingDetails: (List<SubscriptionListingDetails>) -> Unit
    /**
     * Index into the position-sorted product list. applyOffers sets it from the config and
     * getSubscriptionListingDetails remaps it onto the store results; clicks do not change it.
     */
    private var selectedIndex = 0

    private fun getSubscriptionListingDetails() {
        // Sorted by position so indexes line up with the list applyOffers used for selectedIndex.
        // With no config or no products, an empty list is queried.
        val productIds = offerInfo?.products?.sortedBy { it.position }?.map { it.id } ?: emptyList()

        inAppLab.querySubscriptions(productIds) { skuDetailsList ->
            if (skuDetailsList.isEmpty()) {
                context.showToast(
                    context.getString(R.string.error_sky_empty)
                )
                return@querySubscriptions
            }

            val details = skuDetailsList.map {
                // Reads the count at [1] and the unit letter at [2]. A period of "P1M" gives '1'
                // and 'M', so the text is 1 followed by the month label.
                val period =
                    "${it.subscriptionPeriod[1]} ${periodLabel(it.subscriptionPeriod[2])}"

                // The first whitespace-separated token stays in front, the rest is joined without spaces
                val priceText = it.priceText.replace(",00", "")
                // With "59,00 €", removing ",00" leaves "59 €". The first token is "59" and the
                // remainder " €" becomes "€", so the result is "59€/" plus the year label for a
                // 'Y' unit.
                val price = priceText
                    .replace("\\s+".toRegex(), "@")
                    .split("@")
                    .first().let { first ->
                        first + priceText
                            .replace(first, "")
                            .replace("\\s+".toRegex(), "") + "/" + periodLabel(it.subscriptionPeriod[2])
                    }

                // The free trial period is read with the same layout as period: count at [1], unit
                // at [2].
                val priceTrial = if (it.subscriptionFreeTrialPeriod.isNullOrEmpty()) null else {
                    // Built through the priceWithDiscount resource from the trial text and the
                    // full price. A trial of "P3D" makes the first argument "(3-" plus the day
                    // label.
                    context.getString(R.string.priceWithDiscount, "(" + it.subscriptionFreeTrialPeriod!![1] + "-" + periodLabel(it.subscriptionFreeTrialPeriod!![2]), price)
                }

                // Uses the same count-and-label text as priceTrial, passed to discountLabel. It is
                // null when there is no trial.
                val periodTrial = if (it.subscriptionFreeTrialPeriod.isNullOrEmpty()) null else context.getString(
                    R.string.discountLabel,
                    it.subscriptionFreeTrialPeriod!![1] + "-" + periodLabel(it.subscriptionFreeTrialPeriod!![2])
                )

                // Only the trial count character as text, e.g. "7" for "P7D".
                val discount = if (it.subscriptionFreeTrialPeriod.isNullOrEmpty()) null else it.subscriptionFreeTrialPeriod!![1].toString()

                val order = periodOrder(it.subscriptionPeriod[2])

                SubscriptionListingDetails(
                    it.productId,
                    period,
                    price,
                    priceTrial,
                    periodTrial,
                    discount,
                    order = order
                )
            }

            // Restores the configured position order. An id that the store did not return is left
            // out, and the configured plan keeps its mark (the first one when it is left out too).
            val sorted = productIds.mapNotNull { id ->
                details.firstOrNull { it.productId == id }
            }
            // productIds[selectedIndex] is the configured choice. Its position in sorted becomes
            // the new selectedIndex, so card highlighting later uses indexes into sorted.
            selectedIndex = sorted.indexOfFirst { it.productId == productIds[selectedIndex] }.coerceAtLeast(0)

            // Only this item is flagged here; the flags of the others are not touched.
            sorted[selectedIndex].isSelected = true
            // Hands over the ordered list. Nothing in this method draws views; that happens when
            // showPlans is called with the list.
            actionSubscriptionListingDetails(sorted)
        }
    }

    /**
     * An unknown unit letter gives an empty label, so the price string then ends in "/".
     */
    private fun periodLabel(p: Char): String {
        return when (p) {
            'D' -> context.getString(R.string.pay_wall_day)
            'W' -> context.getString(R.string.pay_wall_week)
            'M' -> context.getString(R.string.pay_wall_month)
            'Y' -> context.getString(R.string.pay_wall_year)
            else -> ""
        }
    }

    /**
     * Gives longer periods a smaller rank, from year 0 up to day 3. Any other letter gets 1000, so
     * it would come last in an ascending sort.
     */
    private fun periodOrder(p: Char): Int {
        return when (p) {
            'D' -> 3
            'W' -> 2
            'M' -> 1
            'Y' -> 0
            else -> 1000
        }
    }

    /**
     * Returns the product ids in position order, or null when the element has no settings or no
     * products.
     */
    fun applyOffers(element: ElementStyle): List<String>? {

        // offerInfo is replaced even when settings is null, which drops all styling overrides.
        offerInfo = element.settings
        val products = element.settings?.products?.sortedBy { it.position }
        // With no product marked selected, or no products, the first one is.
        selectedIndex = products?.indexOfFirst { it.selected == 1 }?.coerceAtLeast(0) ?: 0

        return products?.map { it.id }
    }

    /**
     * The frame's visibility follows the opposite of state. bind passes true before loading, and
     * showPlans passes false once the views are added.
     */
    fun setResultVisible(state: Boolean) {
        val progress = findViewById<FrameLayout>(R.id.resultFrameLayout)
        progress.setVisibilityState(!state)
    }

    fun showPlans(
        plans: List<SubscriptionListingDetails>,
        action: (List<SubscriptionListingDetails>) -> Unit
    ) {
        // Only the container for the current widgetId is shown. The card layout toggles its
        // enclosing card rather than its list.
        findViewById<MaterialCardView>(R.id.resultMaterialCardView).setVisibilityState(widgetId == 1)
        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId2).setVisibilityState(widgetId == 2)
        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId4).setVisibilityState(widgetId == 4)

        // All three lists are cleared on each call, so a repeated call does not stack duplicate
        // views.
        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId1).removeAllViews()
        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId2).removeAllViews()
        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId4).removeAllViews()

        // i is the plan's index in plans, and it is the index the click handlers flag as selected.
        plans.forEachIndexed { i, item ->
            when (widgetId) {
                1 -> addCardPlan(plans, i, action, item, plans.size)
                2 -> addRowPlan(plans, i, action, item, plans.size)
                4 -> addTrialPlan(plans, i, action, item)
            }
        }

        setResultVisible(false)
    }

    fun bind(
        element: ElementStyle,
        action: (List<SubscriptionListingDetails>) -> Unit
    ) {
        // Called before the query so the frame state changes while details load.
        setResultVisible(true)
        actionSubscriptionListingDetails = action
        applyOffers(element)
        // Must follow applyOffers, which sets the product ids and the selectedIndex this query
        // reads.
        getSubscriptionListingDetails()
    }

    fun addCardPlan(
        offers: List<SubscriptionListingDetails>,
        i: Int,
        action: (List<SubscriptionListingDetails>) -> Unit,
        item: SubscriptionListingDetails,
        count: Int
    ) {
        // Inflated against the list to get its layout params, but not attached until the end of
        // the method.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.plan_card, findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId1), false)

        itemView.findViewById<ConstraintLayout>(R.id.subscribeConstraintLayout).setOnClickListener {
            onPlanCardClick(offers, i, action, it)
        }

        // The highlight frame follows the widget's selectedIndex, while the colours below follow
        // item.isSelected.
        itemView.findViewById<FrameLayout>(R.id.subscribeHitFrameLayout).setVisibilityState(i == selectedIndex)

        // A colour override applies only when offerInfo sets it; otherwise the layout's own colour
        // stays.
        offerInfo?.selectedItemBackgroundColor?.let {
            itemView.findViewById<ConstraintLayout>(R.id.subscribeConstraintLayout).setBackgroundColor(
                if (item.isSelected) it.alpha.alphaColor(it.color) else {
                    itemView.context.color(R.color.unselectedBackground)
                }
            )
        }

        listOf(
            itemView.findViewById<TextView>(R.id.subscribePeriodTextView),
            itemView.findViewById<TextView>(R.id.subscribePriceTextView),
            itemView.findViewById<TextView>(R.id.subscribePriceSubTextView),
        ).forEach {
            offerInfo?.selectedItemTextColor?.let { c ->
                it.setTextColor(
                    if (item.isSelected) c.alpha.alphaColor(c.color) else {
                        itemView.context.color(R.color.unselectedText)
                    }
                )
            }
        }

        itemView.findViewById<TextView>(R.id.subscribePeriodTextView).text = item.period
        itemView.findViewById<TextView>(R.id.subscribePriceTextView).text =
            item.price

        // A null periodTrial leaves the layout's text in place, and the visibility call below
        // hides the view in that case.
        item.periodTrial?.let {
            itemView.findViewById<TextView>(R.id.subscribePriceSubTextView).text = it
        }

        itemView.findViewById<TextView>(R.id.subscribePriceSubTextView)
            .setVisibilityState(!item.periodTrial.isNullOrEmpty())
        // The divider is hidden under the last card only.
        itemView.findViewById<View>(R.id.dividerSubscribeView).setVisibilityState(i != count - 1)

        // Every card shows the same configured label text.
        itemView.findViewById<TextView>(R.id.subscribeLabelTextView).text = offerInfo?.labelText ?: ""

        offerInfo?.labelBackgroundColor?.let { c ->
            itemView.findViewById<TextView>(R.id.subscribeLabelTextView).setBackgroundColor(
                c.alpha.alphaColor(c.color)
            )
        }

        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId1).addView(itemView)
    }

    fun addRowPlan(
        offers: List<SubscriptionListingDetails>,
        i: Int,
        action: (List<SubscriptionListingDetails>) -> Unit,
        item: SubscriptionListingDetails,
        count: Int
    ) {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.plan_row, findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId2), false)

        // Every row except the last gets a 20 dp bottom gap. The cast holds because inflating with
        // the list as parent gives LinearLayout params.
        if (i != count - 1) {
            (itemView.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                itemView.context.dpToPx(20)
            )
        }

        // Expects price in the "<amount><suffix>/<label>" form built in
        // getSubscriptionListingDetails. With "59,99€/year", value is "59,99€", suffix is "€" and
        // price is "59,99". pair[1] is compared with the period labels that form used.
        val pair = item.price.split("/")
        val period = pair[1]
        val value = pair[0]
        val price = "[0-9]+([.,][0-9]+)?".toRegex().find(value)?.value ?: value
        val suffix = value.replace(price, "")

        val year = context.getString(R.string.pay_wall_year)
        // The year icon and its companion layout show only when the parsed label equals the
        // localized year label.
        itemView.findViewById<ImageView>(R.id.rowYearImageView).setVisibilityState(period == year)
        itemView.findViewById<LinearLayout>(R.id.linearLayout2)
            .setVisibilityState(period == year)

        // The branches compare against the same localized labels periodLabel produces. A row whose
        // label matches none of them, such as a day period, gets no price or period text here.
        when (period) {
            context.getString(R.string.pay_wall_week) -> {
                itemView.findViewById<TextView>(R.id.rowPriceTextView).text =
                    price + suffix + " / " + itemView.context.getString(R.string.perWeek)

                itemView.findViewById<TextView>(R.id.rowPeriodTextView).text =
                    itemView.context.getString(R.string.weekLabel)
            }
            context.getString(R.string.pay_wall_month) -> {
                itemView.findViewById<TextView>(R.id.rowPriceTextView).text =
                    price + suffix + " / " + itemView.context.getString(R.string.perMonth)

                itemView.findViewById<TextView>(R.id.rowPeriodTextView).text =
                    itemView.context.getString(R.string.monthLabel)
            }
            year -> {
                // Truncated to whole units, so "59" gives 4 per month; "59,99" is read as 59.99.
                val divideBy = (price.replace(',', '.').toDouble() / 12).toInt()

                itemView.findViewById<TextView>(R.id.rowYearPriceTextView).text =
                    price + suffix + " / " + itemView.context.getString(R.string.perYear)

                itemView.findViewById<TextView>(R.id.rowPriceTextView).text =
                    (divideBy.toString() + suffix) + " / " + itemView.context.getString(R.string.perMonth)

                itemView.findViewById<TextView>(R.id.rowPeriodTextView).text =
                    itemView.context.getString(R.string.yearLabel)
            }
        }

        // The checked state comes from the item flag, not from selectedIndex.
        itemView.findViewById<AppCompatRadioButton>(R.id.rowRadioButton).isChecked = item.isSelected

        itemView.findViewById<View>(R.id.rowClickView).setOnClickListener {
            onPlanRowClick(offers, i, action, it)
        }

        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId2).addView(itemView)
    }

    fun addTrialPlan(
        offers: List<SubscriptionListingDetails>,
        i: Int,
        action: (List<SubscriptionListingDetails>) -> Unit,
        item: SubscriptionListingDetails
    ) {
        val itemViewTrial = LayoutInflater.from(context)
            .inflate(R.layout.plan_trial, findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId4), false)

        // The text comes from periodTrial4, while the view's visibility below follows periodTrial.
        item.periodTrial4?.let {
            itemViewTrial.findViewById<TextView>(R.id.raw4TextTrialRadioButtonTextView).text = it
        }

        offerInfo?.itemBackgroundColor?.let { c ->
            itemViewTrial.findViewById<CardView>(R.id.raw4CardView).setCardBackgroundColor(
                c.alpha.alphaColor(c.color)
            )
        }

        offerInfo?.color?.let { c ->
            itemViewTrial.findViewById<TextView>(R.id.raw4TextTrialRadioButtonTextView).setTextColor(
                c.alpha.alphaColor(c.color)
            )
            itemViewTrial.findViewById<TextView>(R.id.raw4PriceTextView).setTextColor(
                c.alpha.alphaColor(c.color)
            )
        }

        itemViewTrial.findViewById<TextView>(R.id.raw4TextTrialRadioButtonTextView)
            .setVisibilityState(item.periodTrial != null)
        itemViewTrial.findViewById<TextView>(R.id.raw4PriceTextView).text = item.price
        setChecked(itemViewTrial, item.isSelected)

        itemViewTrial.findViewById<View>(R.id.raw4ClickView).setOnClickListener {
            onTrialClick(offers, i, action, it)
        }

        findViewById<LinearLayout>(R.id.subscribeContLinearLayoutId4).addView(itemViewTrial)
    }

    @KeepName
    @Keep
    private fun setChecked(itemViewTrial: View, isSelected: Boolean) {
        // Each border colour falls back to a fixed hex value at full opacity when offerInfo, the
        // colour object or its field is missing.
        val selectedColor = (offerInfo?.selectedItemBorderColor?.alpha ?: 1f).alphaColor(
            offerInfo?.selectedItemBorderColor?.color ?: "#6CC5F7"
        )

        val unSelectedColor = (offerInfo?.itemBorderColor?.alpha ?: 1f).alphaColor(
            offerInfo?.itemBorderColor?.color ?: "#DADADA"
        )

        itemViewTrial.findViewById<FrameLayout>(R.id.raw4RadioFrameLayout).apply {
            // The drawable is set first so the colour filter below applies to the new selected or
            // unselected shape.
            setBackgroundResource(if (isSelected) R.drawable.radio_selected else R.drawable.radio_unselected)
            val buttonDrawable = background
            buttonDrawable.applyColorFilter(
                if (isSelected) {
                    selectedColor
                } else {
                    unSelectedColor
                }
            )
            background = buttonDrawable
        }

        // The radio button gets the same colour as the frame, so both match the selection state.
        itemViewTrial.findViewById<RadioButton>(R.id.raw4RadioButton).apply {
            buttonTintList = ColorStateList.valueOf(
                if (isSelected) {
                    selectedColor
                } else {
                    unSelectedColor
                }
            )
            isChecked = isSelected
        }
    }

    companion object {

        /**
         * map returns the same item objects, so the flags also change in offers. After every flag
         * is cleared, only index i is set.
         */
        fun onPlanCardClick(
            offers: List<SubscriptionListingDetails>,
            i: Int,
            action: (List<SubscriptionListingDetails>) -> Unit,
            it: View,
        ) {
            val newList = offers.map {
                it.isSelected = false
                it
            }

            newList[i].isSelected = true
            // No view is redrawn here; any visible change depends on what action does with the
            // list.
            action(newList)
        }

        /**
         * Same steps as onPlanCardClick, used by the row layout.
         */
        fun onPlanRowClick(
            offers: List<SubscriptionListingDetails>,
            i: Int,
            action: (List<SubscriptionListingDetails>) -> Unit,
            it: View,
        ) {
            val newList = offers.map {
                it.isSelected = false
                it
            }

            newList[i].isSelected = true
            action(newList)
        }

        /**
         * Same steps as onPlanCardClick, used by the trial layout.
         */
        fun onTrialClick(
            offers: List<SubscriptionListingDetails>,
            i: Int,
            action: (List<SubscriptionListingDetails>) -> Unit,
            view: View
        ) {
            val newList = offers.map {
                it.isSelected = false
                it
            }

            newList[i].isSelected = true
            action(newList)
        }
    }
}
