/*
 * Declares the calls that report an install result and a compressed-profile diagnostic.
 */
package storage

import java.io.Serializable

interface StorageComponent {
    fun logDiagnosticCompressed()

    fun onInstallResult(code: Int, data: Serializable?)
}
