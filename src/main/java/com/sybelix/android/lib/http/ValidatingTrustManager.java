package com.sybelix.android.lib.http;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class ValidatingTrustManager implements X509TrustManager {
	final TlsSocketFactory factory;

	ValidatingTrustManager(final TlsSocketFactory factory) {
		this.factory = factory;
	}

	@Override
	public final void checkClientTrusted(final X509Certificate[] chain,
			final String authType) {
	}

	// Checks that the first certificate of the chain is within its validity period and that the
	// chain leads to a certificate authority the platform trusts.
	@Override
	public final void checkServerTrusted(final X509Certificate[] chain,
			final String authType) throws CertificateException {
		try {
			chain[0].checkValidity();
			final TrustManagerFactory platform = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			platform.init((KeyStore) null);
			((X509TrustManager) platform.getTrustManagers()[0])
					.checkServerTrusted(chain, authType);
		} catch (final Exception e) {
			throw new CertificateException("Certificate not valid or trusted.");
		}
	}

	@Override
	public final X509Certificate[] getAcceptedIssuers() {
		return null;
	}
}
