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
}
