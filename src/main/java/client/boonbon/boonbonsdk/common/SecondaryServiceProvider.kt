/*
 * Resolves the EventsSdk instance, aliased EventsLogger, from the Koin scope with the given
 * qualifier and parameters.
 */
package client.boonbon.boonbonsdk.common

import app.events.EventsSdk as EventsLogger
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal fun Scope.secondaryServiceProvider(qualifier: Qualifier?, parameters: ParametersDefinition?) =
    get<EventsLogger>(qualifier, parameters)
