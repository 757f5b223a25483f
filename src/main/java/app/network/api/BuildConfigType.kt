/*
 * Holds the build type and version name that HeaderInterceptor puts into User-Agent.
 */
package app.network.api

data class BuildConfigType(val buildType: String, val versionName: String)
