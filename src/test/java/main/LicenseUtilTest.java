/*
 * Exercises the licence helpers against files in a JUnit temporary directory: reading a file's
 * text, decoding and checking an encrypted licence, and filtering file names by extension. The
 * licence file is built with DesUtilTest.encrypt, so the test chooses both its JSON and its key.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import util.DesUtilTest;

public class LicenseUtilTest {

	@TempDir
	Path dir;

	@Test
	void licenseStrReadsTheFileOrGivesEmpty() throws Exception {
		// The text holds non-ASCII characters written as UTF-8, so the next assertion passes only
		// if they are read back unchanged.
		Path file = Files.writeString(dir.resolve("a.lic"), "证书 text", StandardCharsets.UTF_8);
		assertEquals("证书 text", LicenseUtil.licenseStr(file.toString()));
		// A missing file is expected to give the empty string rather than an exception.
		assertEquals("", LicenseUtil.licenseStr(dir.resolve("missing.lic").toString()));
	}

	@Test
	void licenceUnderAnotherKeyIsRefused() throws Exception {
		String json = "{\"ognno\":\"101\",\"ognid\":1,\"state\":1}";
		// The licence JSON is encrypted under the test's key and written as the file's whole
		// content, in the Base64 form DesUtil decodes.
		String file = Files.writeString(dir.resolve("license.lic"), DesUtilTest.encrypt(json, "testkey-one")).toString();
		// Both the licence under this key and a missing file are expected to yield null.
		assertNull(LicenseUtil.getLicense(file));
		assertNull(LicenseUtil.getLicense(dir.resolve("missing.lic").toString()));
		// A sign check against this refused licence is expected to be false.
		assertFalse(LicenseUtil.validateSign(file, "getMenu", "101", "f742205132ce25bcc834c6b4732ecc1f",
				"1461324146", "1.0", "{\"rcid\":0,\"ptid\":2,\"time\":\"2016-04-22\"}"));
	}

	@Test
	void dataFileLetsThroughOnlyItsExtension() throws Exception {
		Files.createFile(dir.resolve("a.lic"));
		Files.createFile(dir.resolve("b.txt"));
		// The filter receives names, not paths, and only the name ending in the given extension
		// passes.
		assertArrayEquals(new String[] { "a.lic" }, dir.toFile().list(new DataFile(".lic")));
	}
}
