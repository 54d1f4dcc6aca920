/*
 * Checks DesUtil decryption against an encrypt helper that mirrors it: the same "DES"
 * transformation, a key from the key string's UTF-8 bytes, and Base64 output. The helper is public
 * and static so LicenseUtilTest can write licence files in the same form.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.jupiter.api.Test;

public class DesUtilTest {

	/**
	 * The non-ASCII character checks that UTF-8 survives both directions.
	 */
	static final String JSON = "{\"ognno\":\"101\",\"ognname\":\"店\"}";

	/** Encrypts as a licence file holds it, under a key of the test's own. */
	public static String encrypt(String text, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("DES");
		cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
		// The basic encoder emits no line breaks; DesUtil's MIME decoder accepts this as well as
		// wrapped text.
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void decryptGivesBackTheText() throws Exception {
		assertEquals(JSON, new DesUtil("testkey-one").decrypt(encrypt(JSON, "testkey-one")));
	}

	@Test
	void decryptRefusesAnotherKeyAndNonCipherText() throws Exception {
		String cipherText = encrypt(JSON, "testkey-one");
		// Only some Exception is required, so a failure from decoding or from the cipher both
		// pass.
		assertThrows(Exception.class, () -> new DesUtil("QWERTY-two").decrypt(cipherText));
		// The MIME decoder skips the spaces, leaving 10 characters that decode to 7 bytes, which
		// is not a whole DES block of 8, so doFinal throws.
		assertThrows(Exception.class, () -> new DesUtil("testkey-one").decrypt("not a cipher"));
	}
}
