/*
 * Checks the two Utils helpers: MD5 hex digests of UTF-8 text, and filling an Organizations bean
 * from a map Jackson produced, including the number-to-Date and number-to-int conversions and
 * fields the map lacks.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import model.Organizations;

public class UtilsTest {

	@Test
	void toMd5GivesLowercaseHexOfUtf8() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.toMd5("abc"));
		// The second input is one multi-byte UTF-8 character, so this digest covers the charset.
		assertEquals("aed1dfbc31703955e64806b799b67645", Utils.toMd5("中"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void mapToObjectFillsFieldsAsJacksonReadsThem() throws Exception {
		String json = "{\"ognno\":\"101\",\"state\":3,\"ognid\":7,\"validate\":1461283200000}";
		// Jackson reads the small whole numbers as Integer and the millisecond value as Long, so
		// both conversion branches of mapToObject are exercised.
		Map<String, Object> map = new ObjectMapper().readValue(json, HashMap.class);
		Organizations org = (Organizations) Utils.mapToObject(map, Organizations.class);
		assertEquals("101", org.getOgnno());
		assertEquals(3, org.getState());
		assertEquals(7, org.getOgnid());
		assertEquals(new Date(1461283200000L), org.getValidate());
		// Fields absent from the map keep what the new instance holds, here 0 and null.
		assertEquals(0, org.getSites());
		assertNull(org.getOgnname());
		map.remove("ognid");
		// Once the key is removed, ognid is skipped and stays null.
		assertNull(((Organizations) Utils.mapToObject(map, Organizations.class)).getOgnid());
	}
}
