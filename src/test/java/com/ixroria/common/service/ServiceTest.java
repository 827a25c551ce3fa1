package com.ixroria.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;

class ServiceTest {

	@Test
	void encryptsAndDecrypts() {
		System.setProperty("encryption.key", "test passphrase");
		EncryptDecryptService service = EncryptDecryptService.createInstance();
		String secret = service.encrypt("hello");
		assertThat(secret).isNotEqualTo("hello");
		assertThat(service.decrypt(secret)).isEqualTo("hello");
		String altered = (secret.charAt(20) == 'A' ? "B" : "A");
		assertThatThrownBy(() -> service.decrypt(secret.substring(0, 20) + altered + secret.substring(21)))
				.isInstanceOf(IllegalStateException.class);
	}

	@Test
	void validatesAadhaar() {
		ExternalAPIService service = ExternalAPIService.createInstance();
		assertThat(service.validateAadhaar("234567890124")).isTrue();
		assertThat(service.validateAadhaar("234567890123")).isFalse();
		assertThat(service.validateAadhaar("123456789012")).isFalse();
		assertThat(service.validateAadhaar("2345678901a4")).isFalse();
	}
}
