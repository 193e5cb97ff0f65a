/*
 * Indexes CA certificates by subject so issuers can be looked up by principal; two indexes are
 * equal when their principal-to-certificate maps are equal, whatever order the certificates were
 * passed in.
 */
package app.security.certs

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Groups the given CA [X509Certificate]s by their subject principal.
 */
class CaCertificateIndex(vararg caCerts: X509Certificate) {
  val certsByPrincipal: Map<X500Principal, Set<X509Certificate>>

  init {
    val delegate = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
    caCerts.forEach {
      // Certificates sharing a subject land in one set, and a certificate passed twice is stored
      // once.
      val certs = delegate.getOrPut(it.subjectX500Principal) { mutableSetOf() }
      certs.add(it)
    }
    certsByPrincipal = delegate
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is CaCertificateIndex && other.certsByPrincipal == certsByPrincipal
  }

  override fun hashCode(): Int {
    return certsByPrincipal.hashCode()
  }
}
