package sdk.shared.core.data.model

/**
 * An action handed to a view model's intent(); the SDK's AppIntent is this type.
 */
open class BaseIntent
