package app.network.api

/**
 * Both fields end up in the User-Agent header built by HeaderInterceptor.
 */
internal data class BuildConfigType(val buildType: String, val versionName: String)
