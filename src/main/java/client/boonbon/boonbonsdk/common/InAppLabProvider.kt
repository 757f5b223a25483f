/*
 * Resolves an InAppLab instance from the Koin scope, forwarding the given qualifier and parameters
 * to get.
 */
package client.boonbon.boonbonsdk.common

import client.boonbon.boonbonsdk.InAppLab
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun Scope.inAppLabProvider(qualifier: Qualifier?, parameters: ParametersDefinition?) =
    get<InAppLab>(qualifier, parameters)
