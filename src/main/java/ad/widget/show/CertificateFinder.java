/*
 * Declares one method that takes an X509 certificate and returns one.
 */
package ad.widget.show;

import java.security.cert.X509Certificate;

public interface CertificateFinder {
    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
