/*
 * Exercises the common services one at a time, each obtained through its createInstance factory:
 * encrypting and decrypting text, validating Aadhaar numbers, opening database connections in a
 * chosen mode, and passing values through the rule-engine wrapper.
 */
package com.ixroria.common.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.sql.Connection;
import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class ServiceTest {

	@Test
	void encryptsAndDecrypts() {
		// The property is set before createInstance so that it is already in place when the
		// service is built.
		System.setProperty("encryption.key", "test passphrase");
		EncryptDecryptService service = EncryptDecryptService.createInstance();
		String secret = service.encrypt("hello");
		assertThat(secret).isNotEqualTo("hello");
		assertThat(service.decrypt(secret)).isEqualTo("hello");
		// Swaps the first character for a different letter, so decrypting tampered ciphertext must
		// fail.
		String altered = (secret.startsWith("A") ? "B" : "A") + secret.substring(1);
		assertThatThrownBy(() -> service.decrypt(altered)).isInstanceOf(IllegalStateException.class);
	}

	@Test
	void validatesAadhaar() {
		ExternalAPIService service = ExternalAPIService.createInstance();
		// The first two inputs differ only in their final digit; a leading 1 and a letter are also
		// rejected.
		assertThat(service.validateAadhaar("234567890124")).isTrue();
		assertThat(service.validateAadhaar("234567890123")).isFalse();
		assertThat(service.validateAadhaar("123456789012")).isFalse();
		assertThat(service.validateAadhaar("2345678901a4")).isFalse();
	}

	@Test
	void connects() throws SQLException {
		DBCommonService service = DBCommonService.createInstance();
		// Needs a local PostgreSQL server, and each call appends its own password.
		String url = "jdbc:postgresql://localhost/postgres?user=postgres&password=";
		// Lowercase read_only must still give a read-only connection.
		try (Connection connection = service.connect(url + "postgres", "read_only")) {
			assertThat(connection.isReadOnly()).isTrue();
			assertThat(connection.createStatement().executeQuery("SELECT 1").next()).isTrue();
		}
		try (Connection connection = service.connect(url + "postgres", "READ_WRITE")) {
			assertThat(connection.isReadOnly()).isFalse();
		}
		// The driver's SQLException is expected as the cause of a wrapping exception.
		assertThatThrownBy(() -> service.connect(url + "wrong", "READ_ONLY")).hasCauseInstanceOf(SQLException.class);
	}

	@Test
	void wrapsInput() {
		RuleEngineWrapperService service = RuleEngineWrapperService.createInstance();
		assertThat(service.wrapperService(true)).isTrue();
		assertThat(service.wrapperService(5L)).isEqualTo(5L);
		// A char comes back as its int code, 97 for 'a'.
		assertThat(service.wrapperService('a')).isEqualTo(97);
		assertThat(service.wrapperService("text")).isEqualTo("text");
	}
}
