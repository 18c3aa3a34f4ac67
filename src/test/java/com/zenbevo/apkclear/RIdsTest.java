/*
 * Reads two R.java sources line by line and checks that every id in the generated one has the same
 * value in the committed one.
 */
package com.zenbevo.apkclear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The R that aapt generates (not compiled) must agree with the committed R the code uses. */
public class RIdsTest {
	private static final Pattern CLASS = Pattern.compile("class (\\w+)");
	private static final Pattern FIELD = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+);");

	/** "type.name" to value, for each hex int field of R's inner classes. */
	static Map<String, Integer> fields(String path) throws IOException {
		Map<String, Integer> fields = new HashMap<>();
		String type = "";
		// type carries the last class name seen, so each field is keyed by the inner class above
		// it, and fields before any class line would get an empty prefix. int[] arrays never match
		// FIELD, since it needs a space right after int.
		for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
			Matcher c = CLASS.matcher(line);
			if (c.find()) type = c.group(1);
			Matcher f = FIELD.matcher(line);
			// Integer.decode reads the 0x prefix; a value above 0x7fffffff would throw
			// NumberFormatException.
			if (f.find()) fields.put(type + "." + f.group(1), Integer.decode(f.group(2)));
		}
		return fields;
	}

	@Test
	public void everyAaptResourceHasItsCommittedId() throws IOException {
		Map<String, Integer> aapt = fields("target/aapt-gen/com/zenbevo/apkclear/R.java");
		Map<String, Integer> committed = fields("src/main/java/com/zenbevo/apkclear/R.java");
		// Without this, an empty or unparseable generated file would pass, since the loop would
		// check nothing. Fields only in the committed file are not checked.
		assertTrue(aapt.size() > 0);
		for (Map.Entry<String, Integer> e : aapt.entrySet()) {
			assertEquals("R." + e.getKey(), e.getValue(), committed.get(e.getKey()));
		}
	}
}
