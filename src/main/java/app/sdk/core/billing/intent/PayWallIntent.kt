/*
 * Two BaseIntent subclasses: one carries a paywall configuration and the other a product string.
 */
package app.sdk.core.billing.intent

import app.paywall.config.PayWallRes
import sdk.shared.core.data.model.BaseIntent

class PayWallIntent(val payload: PayWallRes) : BaseIntent()

class ProductIntent(val payload: String) : BaseIntent()
