/*
 * Resolves the CustomerApi instance, aliased ApiSdk, from the Koin scope with the given qualifier
 * and parameters.
 */
package client.boonbon.boonbonsdk.common

import app.network.api.CustomerApi as ApiSdk
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal fun Scope.serviceProvider(qualifier: Qualifier?, parameters: ParametersDefinition?) =
    get<ApiSdk>(qualifier, parameters)
