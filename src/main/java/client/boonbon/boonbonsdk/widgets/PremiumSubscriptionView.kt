/*
 * Builds a paywall screen inside this FrameLayout from a PayWallRes config. renderPayWall clears
 * the content layout and sets a gradient or image background. It turns each element into a
 * (position, view) pair through the create* methods, sorts the pairs by position and adds the
 * views to the content layout. createButton keeps the send button and its texts in fields. When a
 * PayWallWidget delivers products, refreshWidget and setPremiumSubscriptionSendButton pick the
 * selected product and write its label and tag onto that button. A click reads the tag and passes
 * it to actionSend, and restoreSendButton undoes the click state. actionClose and actionSend must
 * be assigned before any click, and the button only gets product texts if createButton ran before
 * the products arrived.
 */
package client.boonbon.boonbonsdk.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.data.model.SubscriptionListingDetails
import app.paywall.config.ColorObject
import app.paywall.config.ElementStyle
import app.paywall.config.PayWallRes
import app.paywall.config.TextButton
import app.prefs.DrawableIds
import app.paywall.core.FontIds
import app.prefs.LayoutIds
import app.prefs.ViewIds
import client.boonbon.boonbonsdk.utilities.ext.dpToPx
import client.boonbon.boonbonsdk.utilities.ext.alphaColor
import client.boonbon.boonbonsdk.utilities.ext.setIndicatorVisible
import client.boonbon.boonbonsdk.utilities.ext.setImageTint
import client.boonbon.boonbonsdk.utilities.ext.whenLaidOut
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wang.avi.AVLoadingIndicatorView
import widget.PriceView
import widget.TitleLayout

/**
 * Hosts the inflated paywall layout; all content is rebuilt on each renderPayWall call rather than
 * updated in place.
 */
class PremiumSubscriptionView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr:Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only at the end of renderPayWall, in sorted position order; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var listViewWidget : List<View>

    // Buttons für Subscriptions
    private var subscriptionButton: Button? = null
    /**
     * Both button fields point to the button from the most recent createButton call, so with
     * several "button" elements only the last one gets product texts, tag and restoreSendButton
     * handling.
     */
    private var sendButton: Button? = null

    // Ausgewähltes Produkt und gemerkter Button-Text
    private var selectedProduct: SubscriptionListingDetails? = null
    /**
     * Holds the label captured at click time so restoreSendButton can put it back after the text
     * was cleared for the loader.
     */
    private var selectedLabel = ""
    // The paywall's texts for the send button, for the products that arrive after it is built
    private var buttonTexts: TextButton? = null

    // Callbacks
    lateinit var actionClose: () -> (Unit)
    /**
     * Receives the productId from the send button's tag, or null when the tag holds no
     * SubscriptionListingDetails, for example when no product had isSelected.
     */
    lateinit var actionSend: (String?) -> (Unit)

    init {
        // Inflates into this view itself, so later findViewById calls on ViewIds resolve inside
        // the inflated layout.
        inflate(context, LayoutIds.premiumSubscriptionLayout, this)
        // The indicator stays visible until createWidgetView hides it, either at once for a
        // TitleLayout or when PayWallWidget delivers products.
        findViewById<AVLoadingIndicatorView>(ViewIds.aviPremiumSubscriptionSdk).show()
    }

    /**
     * Picks the first product with isSelected. It takes the trial and noTrial texts that
     * createButton kept from the paywall. The button then shows noTrial, or the trial text with {N}
     * replaced when the product has textToButton and both trial text and freeTrialPeriod exist.
     * Example: trial "Try {N}" with textToButton "7 days" gives "Try 7 days".
     */
    private fun setPremiumSubscriptionSendButton(products: List<SubscriptionListingDetails>) {
        // With no product marked isSelected, selectedProduct becomes null and the tag is cleared,
        // so a later click sends null while the button keeps its previous text.
        selectedProduct = products.firstOrNull {
            it.isSelected }?.also { subscription ->
            subscription.noTrial = buttonTexts?.noTrial
            subscription.trial = buttonTexts?.trial
            // noTrial is applied first, so the trial text only overrides it when all trial
            // conditions hold; if neither applies the label is left unchanged.
            subscription.noTrial?.let { noTrial ->
                sendButton?.text = noTrial
            }
            subscription.textToButton?.let { pattern ->
                if (subscription.trial != null && subscription.freeTrialPeriod != null) {
                    sendButton?.text = subscription.trial?.replace("{N}", pattern)
                }
            }
        }
        // The click listener in createButton reads this tag, which keeps the product sent in step
        // with the label just set.
        sendButton?.tag = selectedProduct
    }

    /**
     * Called from the send button's click listener; the result goes into the button's FrameLayout
     * wrapper at index 1, above the button at index 0.
     */
    fun createLoadingIndicator(textColor: ColorObject) : AVLoadingIndicatorView {
        val loader = AVLoadingIndicatorView(context)
        //Layout Params
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,            //width
            ViewGroup.LayoutParams.WRAP_CONTENT             //height
        )
        // LayoutParams here resolves to FrameLayout.LayoutParams because this class extends
        // FrameLayout, matching the wrapper the loader is added to.
        params.width = context.dpToPx(48)
        params.height = context.dpToPx(48)
        //Gravity
        params.gravity = Gravity.CENTER_HORIZONTAL
        //Set the params
        loader.layoutParams = params
        // A large elevation raises the loader's Z above the button's, so it draws over the button
        // it shares the wrapper with.
        loader.elevation = 2e+6f
        //Parameters
        loader.apply {
            setIndicator("BallPulseIndicator")
            // Uses the button's text color and alpha, so the loader replaces the cleared label in
            // the same color.
            setIndicatorColor(textColor.alpha.alphaColor(textColor.color))
            show()
        }
        return loader
    }

    /**
     * If element.settings is null, the TextView gets no text, color, size or layout params, and
     * the parent later applies defaults when it is added.
     */
    fun createTextView(text: String?, element: ElementStyle) : TextView {
        //Create TextView
        val textView = TextView(context).apply {
            //Settings erstellen
            element.settings?.let { settings ->
                val textColor = settings.color ?: ColorObject("#000000", 1f)
                //Text
                setTextColor(textColor.alpha.alphaColor(textColor.color))
                // Default text color is opaque black and default size is 17sp when the settings
                // omit them.
                settings.font?.let { settingsFont ->
                    typeface = fontNameToResId(settingsFont)
                }
                // Any align value other than left, start or end, including an unknown string,
                // centers the text; a missing align means start.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.textSize?.toFloat() ?: 17f)
                //Layout Params
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT  //height
                )
                //Positionen mit align angeben
                (settings.align ?: "start").also { alignment ->
                    //Gravity
                    this.gravity = when (alignment) {
                        "left", "start" -> Gravity.START
                        "end" -> Gravity.END
                        else -> Gravity.CENTER
                    }
                }
                //All Caps wenn vorhanden
                isAllCaps = settings.allCaps

                this.text = text ?: ""

                // Every icon name, known or not, resolves to the same checked drawable, placed on
                // the left with a 10dp gap.
                settings.leftIcon?.also { iconName ->
                    setCompoundDrawablesWithIntrinsicBounds(when(iconName) {
                        "ic_checked" -> DrawableIds.checkedIcon
                        else -> DrawableIds.checkedIcon
                    }, 0,0,0)

                    compoundDrawablePadding = context.dpToPx(10)
                }

                // The cast holds because layoutParams was set to LinearLayout.LayoutParams a few
                // lines above.
                val params = layoutParams as LinearLayout.LayoutParams
                // listItemMargin takes priority over element.margin, so list rows can use a
                // different spacing than their container; values are dp and converted to pixels.
                val margin = settings.listItemMargin ?: element.margin
                params.setMargins(
                    context.dpToPx(margin.left),
                    context.dpToPx(margin.top),
                    context.dpToPx(margin.right),
                    context.dpToPx(margin.bottom)
                )

            }
        }
        return textView
    }

    /**
     * Maps a config font name to a bundled font resource and loads its Typeface; unrecognised
     * names fall back to the regular weight.
     */
    fun fontNameToResId(fontName: String) : Typeface? {
        val resFontId = when(fontName) {
            "sf_pro_display_italic" -> {
                FontIds.sfProItalic
            }

            "sf_pro_display_medium" -> {
                FontIds.sfProMedium
            }

            "sf_pro_display_semibold" -> {
                FontIds.sfProSemibold
            }

            "sf_pro_display_regular" -> {
                FontIds.sfProRegular
            }

            "sf_pro_display_bold" -> {
                FontIds.sfProBold
            }

            "bauhaus_medium" -> {
                FontIds.bauhausMedium
            }

            "baloo_paaji_regular" -> {
                FontIds.balooPaajiRegular
            }

            else -> {
                FontIds.sfProRegular
            }
        }
        return ResourcesCompat.getFont(context, resFontId)
    }

    /**
     * Builds a two-stop linear gradient; any orientation string not listed, including "LEFT_RIGHT"
     * itself, yields LEFT_RIGHT.
     */
    fun createGradientDrawable(orientationString: String, startColor: Int, endColor: Int) : GradientDrawable {
        val orientation =  when(orientationString) {
            "RIGHT_LEFT" -> GradientDrawable.Orientation.RIGHT_LEFT
            "TOP_BOTTOM" -> GradientDrawable.Orientation.TOP_BOTTOM
            "BL_TR" -> GradientDrawable.Orientation.BL_TR
            "BOTTOM_TOP" -> GradientDrawable.Orientation.BOTTOM_TOP
            "BR_TL" -> GradientDrawable.Orientation.BR_TL
            "TL_BR" -> GradientDrawable.Orientation.TL_BR
            "TR_BL" -> GradientDrawable.Orientation.TR_BL
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        return GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
    }

    fun renderPayWall(payWallRes: PayWallRes) {
        // Shows the main loader again for each render; it is hidden later by createWidgetView.
        findViewById<AVLoadingIndicatorView>(ViewIds.aviPremiumSubscriptionSdk)
            .setIndicatorVisible(visible = true)
        // Clearing first means calling renderPayWall again replaces the previous paywall instead
        // of appending to it.
        findViewById<LinearLayout>(ViewIds.contentLayout).removeAllViews()


        // Hintergrundfarbe setzen wenn keine URL vorhanden ist
        payWallRes.backgroundColor?.also { backgroundColorData ->
            // Bildverlauf wenn vorhanden
            payWallRes.backgroundUrl?.also {

            } ?: run {
                // The gradient is applied only when backgroundUrl is null and both colorStart and
                // colorStop are present; otherwise the content layout keeps its current
                // background.
                backgroundColorData.colorStart?.also { colorStart ->
                    backgroundColorData.colorStop?.also { colorStop ->
                        val startColor = colorStart.alpha.alphaColor(colorStart.color)
                        val endColor = colorStop.alpha.alphaColor(colorStop.color)

                        val gradientDrawable = createGradientDrawable(
                            orientationString = backgroundColorData.type,
                            startColor = startColor,
                            endColor = endColor
                        )

                        findViewById<LinearLayout>(ViewIds.contentLayout).background = gradientDrawable
                    }
                }
            }
        }

        // Hintergrundbild setzen wenn vorhanden
        payWallRes.backgroundUrl?.also { imageUrl ->
            // Größe anpassen
            findViewById<ImageView>(ViewIds.bg).layoutParams = (findViewById<ImageView>(
                ViewIds.bg).layoutParams as LayoutParams
                    ).apply {
                        // The image is sized to screen width by screen height plus 200dp, so it is
                        // taller than the screen.
                        width = resources.displayMetrics.widthPixels
                        height = resources.displayMetrics.heightPixels + context.dpToPx(200)
            }

            // The Glide override uses the same width and height as the layout params above, so the
            // image is decoded at the size the view is given.
            findViewById<ImageView>(ViewIds.bg).whenLaidOut {
                Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions().override(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels + context.dpToPx(200))) // Setzt die gewünschte Größe
                    .into(findViewById<ImageView>(ViewIds.bg))
            }


        }

        // Each pair carries the element's position, which may be null, alongside the built view.
        val tmpWidgetsView : MutableList<Pair<Int?, View>> = mutableListOf()

        //Elemente hinzufügen
        payWallRes.elements.forEach { elementStyle ->
            when (elementStyle.type) {
                //Info
                "info" -> {
                    // Element types not listed in this when are silently skipped; list and text
                    // elements without settings are skipped too, because their builders return
                    // null.
                    tmpWidgetsView.add(createInfoView(elementStyle))
                }

                //Bild
                "image" -> {
                    tmpWidgetsView.add(createImageView(elementStyle))
                }

                //Liste
                "list" -> {
                    createListView(elementStyle)?.also { listView ->
                        tmpWidgetsView.add(listView)
                    }
                }

                //Text
                "text" -> {
                    createTextBlock(elementStyle)?.also { textView ->
                        tmpWidgetsView.add(textView)
                    }
                }

                //Button
                "button" -> {
                    tmpWidgetsView.add(createButton(elementStyle))
                }

                //Close
                "close" -> {
                    tmpWidgetsView.add(createCloseView(elementStyle))
                }

                //Subscriptions
                "widget" -> {
                    tmpWidgetsView.add(createWidgetView(elementStyle))
                }

                "rules" -> {
                    tmpWidgetsView.add(createRulesView(elementStyle))
                }
                "emptyView" -> {
                    tmpWidgetsView.add(createEmptyView(elementStyle))
                }
            }
        }

        // compareBy treats a null position as smaller than any number, and the sort is stable.
        // Example: positions [2, null, 1, 1] give the order null, 1, 1, 2, with the two 1s kept in
        // config order.
        listViewWidget = tmpWidgetsView.sortedWith(
            compareBy(Pair<Int?, View>::first)
        ).map { (_, view) -> view }


        listViewWidget.forEach { view ->
            findViewById<LinearLayout>(ViewIds.contentLayout).addView(view)
        }
    }

    //Element Button
    fun createButton(element: ElementStyle) : Pair<Int?, View> {
        // Builds the send button, wrapped in a FrameLayout so the click listener can stack a
        // loader above it.
        val settings = element.settings
        val btnResult = Button(context).apply {
            // Height defaults to 50dp and text color to opaque white when the settings omit them.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, //width
                context.dpToPx(settings?.layoutHeight ?: 50)
            )

            val textColor = settings?.color ?: ColorObject("#FFFFFF", 1f)

            // The click clears the label, puts a loader at wrapper index 1, disables the button so
            // it cannot fire twice, then sends. restoreSendButton relies on exactly this index and
            // disabled state.
            setOnClickListener {
                // Text merken
                selectedLabel = this.text.toString()
                // Text zunächst leeren
                this.text = ""
                // Loader hinzufügen
                (this.parent as? FrameLayout)?.addView(
                    createLoadingIndicator(textColor), 1
                )
                // Und Button deaktivieren
                this.isEnabled = false
                //Datenobjekt feststellen
                actionSend((this.tag as? SubscriptionListingDetails)?.productId)
            }

            //Schrift entsprechend setzen
            settings?.font?.also { settingsFont ->
                typeface = fontNameToResId(settingsFont)
            }

            setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                settings?.textSize?.toFloat() ?: 17f
            )
            val textButton = settings?.textButton
            // Kept so that products arriving after this build can still receive the trial and
            // noTrial texts in setPremiumSubscriptionSendButton.
            buttonTexts = textButton

            // Stores the configured texts on the product known at build time. The product picked
            // later in setPremiumSubscriptionSendButton takes them from buttonTexts.
            selectedProduct?.noTrial = textButton?.noTrial
            selectedProduct?.trial = textButton?.trial

            // Modus feststellen
            val modus = if (selectedProduct == null) {
                textButton?.trial
            } else {
                textButton?.noTrial
            }

            this.text = modus

            // The tag is set here only when the known product has textToButton; otherwise it stays
            // unset until setPremiumSubscriptionSendButton assigns it.
            selectedProduct?.let { productData ->
                productData.textToButton?.also { textToButton ->
                    textButton?.trial?.also { trialText ->
                        this.text = trialText.replace("{N}", textToButton)
                    }
                    this.tag = selectedProduct
                }
            }
            setTextColor(textColor.alpha.alphaColor(textColor.color))
            val backgroundColor = settings?.backgroundColor

            val orientation = backgroundColor?.type ?: "LEFT_RIGHT"

            val backgroundColorStart = backgroundColor?.colorStart
            val backgroundColorStop = backgroundColor?.colorStop

            val cornerRadius = settings?.cornerRadius ?: 0
            val buttonBorder = settings?.border

            // A custom background is set only when both gradient colors exist; otherwise the
            // platform's default button background stays.
            backgroundColorStart?.also { bgColorS ->
                backgroundColorStop?.also { bgColorE ->
                    // Hintergrundfarbe setzen
                    // Hintergrundfarbe setzen (Gradient)
                    val startColor = bgColorS.alpha.alphaColor(bgColorS.color)
                    val endColor = bgColorE.alpha.alphaColor(bgColorE.color)
                    val shapeDrawable = createGradientDrawable(
                        orientationString = orientation,
                        startColor = startColor,
                        endColor = endColor
                    )
                    // Corner Radius einstellen, muss zu den Rändern passen
                    shapeDrawable.cornerRadius = context.dpToPx(cornerRadius).toFloat()

                    buttonBorder?.also { border ->
                        shapeDrawable.setStroke(
                            context.dpToPx(border.width),
                            border.color.alpha.alphaColor(border.color.color)
                        )
                    }

                    background = shapeDrawable
                }
            }
        }

        // Both fields are replaced on every createButton call, dropping any earlier button
        // reference.
        subscriptionButton = btnResult
        sendButton = btnResult

        // Frame Layout Wrapper um den Button, damit der Loader darüber eingefügt werden kann
        val wrapperView = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // applyMargins must run after layoutParams is assigned, because it casts them to
            // LinearLayout.LayoutParams.
            applyMargins(this, element)
            // Button hinzufügen
            addView(subscriptionButton, 0)
        }

        // The wrapper, not the button, goes into the content layout, so the margins sit on the
        // wrapper.
        return Pair(element.position, wrapperView)

    }

    //Element Close
    fun createCloseView(element: ElementStyle) : Pair<Int?, View> {
        // Ansicht erstellen
        val imageView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, //width
                LayoutParams.WRAP_CONTENT //height
            )
            // Margins are applied before the size is overwritten; both edits go to the same
            // LinearLayout.LayoutParams object.
            applyMargins(this, element)
            //Set the size
            layoutParams.width = context.dpToPx(52)
            layoutParams.height = context.dpToPx(52)

            setImageResource(DrawableIds.closeIcon)
            // The tint is applied only when settings.color exists; otherwise the drawable keeps
            // its own colors.
            element.settings?.also { settings ->
                settings.color?.also { color ->
                    setImageTint(color.alpha.alphaColor(color.color))
                }
            }

            // 16dp Padding
            val pad = context.dpToPx(16)
            this.setPadding(pad,pad,pad,pad)

            // Und Click Listener hinzufügen
            this.setOnClickListener {
                // actionClose must be assigned before a tap, since it is lateinit.
                actionClose()
            }
        }

        return Pair(element.position, imageView)
    }

    /**
     * Builds an invisible spacer; no margins are applied to it.
     */
    fun createEmptyView(element: ElementStyle) : Pair<Int?, View> {
        // Ansicht erstellen
        val emptyView = View(context).apply {
            // Height 0 with weight 1 gives this view a share of any leftover height in a vertical
            // LinearLayout parent, pushing later elements down.
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, //width
                0, //height
                1f //weight
            )
        }
        return Pair(element.position, emptyView)
    }

    // Element Bild
    fun createImageView(element: ElementStyle) : Pair<Int?, View> {
        val settings = element.settings
        val imageView = ImageView(context).apply {
            // Width comes from settings.width in dp and falls back to 0 when absent; height
            // follows the loaded image.
            layoutParams = LinearLayout.LayoutParams(
                context.dpToPx(settings?.width ?: 0), //width
                LayoutParams.WRAP_CONTENT  //height
            )
            when (settings?.align) {
                "left", "start" -> {
                    (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                }
                "end" -> {
                    (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
                }
                else -> {
                    (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
                }
            }
        }

        // The image loads from settings.url into the view as soon as the view is built, before it
        // is attached.
        Glide.with(imageView.context)
            .load(settings?.url)
            .into(imageView)


        return Pair(element.position, imageView)
    }

    // Element Info
    fun createInfoView(element: ElementStyle) : Pair<Int?, View> {
        val position = element.position
        // The text is always empty here, so only styling and position come from the element.
        val textViewOut = createTextView(null, element)
        //Element Settings
        val settings = element.settings
        // Gravity vorhanden?
        when (settings?.align) {
            "left", "start" -> {
                textViewOut.gravity = Gravity.START
            }
            "end" -> {
                textViewOut.gravity = Gravity.END
            }
            else -> {
                textViewOut.gravity = Gravity.CENTER
            }
        }

        // Tag um hinterher ggf. eine Änderung durchzuführen
        textViewOut.tag = element.type
        return Pair(position, textViewOut)
    }

    // Element List
    fun createListView(element: ElementStyle) : Pair<Int?, View>? {
        // Element Settings
        val settings = element.settings ?: return null

        //Obere Layout erstellen
        val tmpLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, //width
                    LayoutParams.WRAP_CONTENT //height
                )
                orientation = LinearLayout.VERTICAL
                // Container margins come from element.margin, while each row gets listItemMargin
                // when set, through createTextView.
                applyMargins(this, element = element)
                //Kinder Elemente erstellen
                settings.items?.forEach { stringText ->
                    addView(createTextView(text = stringText, element = element))
                }
            }

        return Pair(element.position, tmpLayout)
    }

    //Rules Text
    fun createRulesView(element: ElementStyle) : Pair<Int?, View> {
        val settings = element.settings
        // Only font, color and size are set in this method; PriceView and setMarginView handle the
        // rest.
        val rulesTextView = PriceView(context)


        rulesTextView.setMarginView(element)

        settings?.also { settings ->
            //Schriftart setzen
            settings.font?.also { settingsFont ->
                rulesTextView.setTypeface(fontNameToResId(settingsFont))
            }
        }




        // Text color falls back to opaque black and size to 17sp, the same defaults as
        // createTextView.
        val textColor = settings?.color ?: ColorObject("#000000", 1f)
        //Text konfigurieren

        rulesTextView.setTextColor(textColor.alpha.alphaColor(textColor.color))

        //Text Size
        val textSize = settings?.textSize?.toFloat() ?: 17f
        rulesTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        return Pair(element.position, rulesTextView)
    }

    // Element Text
    fun createTextBlock(element: ElementStyle) : Pair<Int?, View>? {
        // Elementwerde zurückgeben
        val settings = element.settings ?: return null

        val textViewOut = createTextView(settings.text, element)
        return Pair(element.position, textViewOut)
    }

    // Element für Subscriptions
    fun createWidgetView(element: ElementStyle) : Pair<Int?, View> {
        // widgetId 3 builds a TitleLayout; any other value, null included, builds a PayWallWidget,
        // with null mapped to id 1.
        val widgetId = element.widgetId
        val converted: Pair<Int?, View> = when {
            widgetId != 3 -> {
                PayWallWidget(context).let { payWallWidget ->
                    // Widget Layout erstellen werden
                    payWallWidget.layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, //width
                        LayoutParams.WRAP_CONTENT //height
                    )
                    // Margins are set after layoutParams, which applyMargins needs for its cast.
                    payWallWidget.widgetId = widgetId ?: 1

                    // Margins ggf. setzen
                    applyMargins(payWallWidget, element)

                    // dann Daten zum ausgewählten Widget holen
                    payWallWidget.bind(element) { product ->
                        // Loader ausblenden
                        findViewById<AVLoadingIndicatorView>(ViewIds.aviPremiumSubscriptionSdk)
                            .setIndicatorVisible(visible = false)
                        // SubscriptionListingDetails im Button mergen
                        refreshWidget(payWallWidget, product)
                    }
                    Pair(element.position, payWallWidget)
                }
            }

            else -> {
                // Titel erstellen
                val titleLayout = TitleLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, //width
                        LayoutParams.WRAP_CONTENT //height
                    )

                    val firstColor = element.settings?.firstColor
                    val secondColor = element.settings?.secondColor

                    // Missing first or second colors fall back to opaque black for each label
                    // independently.
                    setLabelColors(
                        (firstColor?.alpha ?: 1f).alphaColor(
                            firstColor?.color ?: "#000000"
                        ),
                        (secondColor?.alpha ?: 1f).alphaColor(
                            secondColor?.color ?: "#000000"
                        )
                    )

                    applyMargins(this, element)
                }
                // No data is awaited in this branch, so the main loader is hidden at once.
                findViewById<AVLoadingIndicatorView>(ViewIds.aviPremiumSubscriptionSdk)
                    .setIndicatorVisible(visible = false)
                Pair(element.position, titleLayout)
            }
        }
        return converted
    }

    // Margins setzen
    fun applyMargins(view: View, element: ElementStyle) {
        (view.layoutParams as LinearLayout.LayoutParams).setMargins(
            view.context.dpToPx(element.margin.left),
            view.context.dpToPx(element.margin.top),
            view.context.dpToPx(element.margin.right),
            view.context.dpToPx(element.margin.bottom)
        )
    }

    /**
     * Puts the send button back after the store answered its purchase with an error: its label,
     * no loader, enabled.
     */
    fun restoreSendButton() {
        // Acts only on a disabled button, meaning one whose click already added the loader; on an
        // enabled button it does nothing, so no other child is removed.
        sendButton?.takeIf { !it.isEnabled }?.apply {
            text = selectedLabel
            (parent as? FrameLayout)?.removeViewAt(1)
            isEnabled = true
        }
    }

    // Widget aktualisieren
    fun refreshWidget(payWallWidget: PayWallWidget, products: List<SubscriptionListingDetails>) {
        setPremiumSubscriptionSendButton(products)
        // Endresultat bekommen
        payWallWidget.showPlans(products) { listUI ->
            refreshWidget(payWallWidget, listUI)
        }
    }
}
