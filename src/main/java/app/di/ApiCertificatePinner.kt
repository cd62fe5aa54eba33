package app.di

import okhttp3.CertificatePinner

/**
 * The certificate pinner of the API clients; it holds no pins.
 */
class ApiCertificatePinner {
    @JvmField
    val certificatePinner: CertificatePinner = CertificatePinner.DEFAULT
}
