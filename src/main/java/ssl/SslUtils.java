/*
 * Builds an SSLSocketFactory and a matching X509TrustManager for HTTPS clients in one call. Trust
 * comes from a new keystore filled with the given X.509 certificates or, when certificates is
 * null, from the platform's default trust store. A BKS keystore supplies client keys when both it
 * and its password are given. Any failure along the way is rethrown as IllegalStateException with
 * the original cause attached.
 */
package ssl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS 参数：信任给定的证书（未给时信任系统证书），可选客户端证书（BKS）。
 */
public class SslUtils {

    /**
     * Carries the factory together with the exact trust manager installed in its context, for
     * clients that need both objects.
     */
    public static class SslParams {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslParams create(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            KeyStore trustStore = null;
            if (certificates != null) {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream creates an empty keystore, ready for entries.
                trustStore.load(null);
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int i = 0;
                for (InputStream in : certificates) {
                    Certificate cert = factory.generateCertificate(in);
                    // Aliases run cert0, cert1 and so on, so each certificate gets a distinct
                    // entry; an empty array leaves the store with no entries.
                    trustStore.setCertificateEntry("cert" + i++, cert);
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null trustStore makes the factory use the system default trust store.
            tmf.init(trustStore);
            X509TrustManager trustManager = null;
            // If several X509 trust managers are returned, the last one found is kept.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            KeyManager[] keyManagers = null;
            if (bksFile != null && password != null) {
                KeyStore clientStore = KeyStore.getInstance("BKS");
                // The same password opens the BKS store and unlocks its keys.
                clientStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Null keyManagers means no client certificate is offered; a null SecureRandom selects
            // the default source.
            context.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslParams params = new SslParams();
            params.sslSocketFactory = context.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            throw new IllegalStateException("SSL 参数初始化失败", e);
        }
    }
}
