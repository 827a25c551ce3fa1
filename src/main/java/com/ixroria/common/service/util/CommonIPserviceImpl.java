/*
 * Has no fields, so every instance behaves alike. Encryption uses AES-GCM under a key derived from
 * the encryption.key system property, which is read on each call, so decrypt only reverses encrypt
 * while that property keeps the same value. Connections come from DriverManager and the caller
 * must close them.
 */
package com.ixroria.common.service.util;

import com.ixroria.common.service.DBCommonService;
import com.ixroria.common.service.EncryptDecryptService;
import com.ixroria.common.service.ExternalAPIService;
import com.ixroria.common.service.RuleEngineWrapperService;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One class backs four service interfaces, so each factory returns this type.
 */
public class CommonIPserviceImpl implements DBCommonService, ExternalAPIService, 
									RuleEngineWrapperService, EncryptDecryptService {

	@Override
	public String encrypt(String message) {
		// Each message gets a random 12-byte GCM nonce, kept in clear ahead of the ciphertext so
		// decrypt can read it back.
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(iv);
		byte[] data = crypt(Cipher.ENCRYPT_MODE, iv, message.getBytes(StandardCharsets.UTF_8), 0);
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + data.length).put(iv).put(data).array());
	}

	@Override
	public String decrypt(String encryptedMessage) {
		byte[] data = Base64.getDecoder().decode(encryptedMessage);
		// The first 12 bytes are the nonce and the rest, from offset 12, is ciphertext plus tag. A
		// wrong key or altered data fails the tag check and surfaces as IllegalStateException.
		return new String(crypt(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 12), data, 12), StandardCharsets.UTF_8);
	}

	private static byte[] crypt(int mode, byte[] iv, byte[] data, int offset) {
		String key = System.getProperty("encryption.key");
		if (key == null)
			throw new IllegalStateException("encryption.key is not set");
		try {
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// SHA-256 turns a key string of any length into 32 bytes, giving an AES-256 key.
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
			cipher.init(mode, new SecretKeySpec(hash, "AES"), new GCMParameterSpec(128, iv));
			return cipher.doFinal(data, offset, data.length - offset);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Connection connect(String connectionSource, String connectionMode) {
		try {
			Connection connection = DriverManager.getConnection(connectionSource);
			// Only "READ_ONLY" in any letter case makes the connection read-only; any other mode,
			// null included, leaves it writable.
			connection.setReadOnly("READ_ONLY".equalsIgnoreCase(connectionMode));
			return connection;
		} catch (SQLException e) {
			throw new IllegalStateException("Could not open the connection", e);
		}
	}

	/**
	 * Each wrapper overload returns its input in the wrapper type it names.
	 */
	@Override
	public Boolean wrapperService(boolean input) {
		return input;
	}

	@Override
	public Long wrapperService(long input) {
		return input;
	}

	@Override
	public Integer wrapperService(int input) {
		return input;
	}

	@Override
	public String wrapperService(String input) {
		return input;
	}
	
	@Override
	public boolean validateAadhaar(String aadhaarNumber) {
		// The whole string must be twelve digits with a first digit from 2 to 9; anything else is
		// rejected before the table walk.
		if (!aadhaarNumber.matches("[2-9][0-9]{11}"))
			return false;
		int check = 0;
		for (int i = 0; i < 12; i++) {
			// Digits are read right to left: i = 0 takes the last character, and permutation rows
			// repeat every 8 positions, so i = 8 reuses row 0.
			int digit = VERHOEFF_PERMUTATION[i % 8].charAt(aadhaarNumber.charAt(11 - i) - '0') - '0';
			check = VERHOEFF_MULTIPLICATION[check].charAt(digit) - '0';
		}
		return check == 0;
	}

	private static final String[] VERHOEFF_MULTIPLICATION = { "0123456789", "1234067895", "2340178956",
			"3401289567", "4012395678", "5987604321", "6598710432", "7659821043", "8765932104", "9876543210" };

	private static final String[] VERHOEFF_PERMUTATION = { "0123456789", "1576283094", "5803796142",
			"8916043527", "9453126870", "4286573901", "2793806415", "7046913258" };
	
}
