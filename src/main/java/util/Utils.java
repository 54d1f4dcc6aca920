package util;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HexFormat;
import java.util.Map;

public class Utils {

	/**
	 * A new instance whose fields take the map's values of the same name
	 * (numbers as Jackson reads them, a Date from epoch milliseconds)
	 */
	public static Object mapToObject(Map<String, Object> map, Class<?> beanClass) throws Exception {
		Object obj = beanClass.getDeclaredConstructor().newInstance();
		for (Field field : beanClass.getDeclaredFields()) {
			if (!map.containsKey(field.getName())) continue;
			Object value = map.get(field.getName());
			Class<?> type = field.getType();
			if (value instanceof Number && type == Date.class) {
				value = new Date(((Number) value).longValue());
			} else if (value instanceof Number && (type == int.class || type == Integer.class)) {
				value = ((Number) value).intValue();
			}
			field.setAccessible(true);
			field.set(obj, value);
		}
		return obj;
	}

	/**
	 * MD5 of the text's UTF-8 bytes, 32 lowercase hex digits
	 */
	public static String toMd5(String text) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
		return HexFormat.of().formatHex(digest);
	}
}
