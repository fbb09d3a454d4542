/*
 * Holds an installation's fid and authToken, both nullable; the constructor is module-internal.
 */
package app.installation

data class FirebaseInstallationId internal constructor(
    val fid: String?,
    val authToken: String?
)
