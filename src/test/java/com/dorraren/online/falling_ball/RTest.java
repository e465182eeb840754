/*
 * Checks by reflection that every field of each class nested in R holds an id with top byte 0x7f,
 * one type byte per class that no other class shares, and entries numbered densely from zero.
 */
package com.dorraren.online.falling_ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsHavePackageOwnTypeAndDenseEntries() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			Field[] fields = c.getDeclaredFields();
			int type = -1;
			Set<Integer> entries = new HashSet<>();
			for (Field f : fields) {
				String name = c.getSimpleName() + "." + f.getName();
				int id = f.getInt(null);
				assertEquals(name, 0x7f, id >>> 24);
				// For example, 0x7f020003 gives type 0x02 and entry 3.
				int idType = (id >> 16) & 0xff;
				if (type < 0) {
					type = idType;
					assertTrue("type byte shared: " + c.getSimpleName(), types.add(type));
				}
				assertEquals(name, type, idType);
				int entry = id & 0xffff;
				// Unique entries that are all below the field count must be exactly 0 to n-1.
				assertTrue("entry out of range or repeated: " + name, entry < fields.length && entries.add(entry));
			}
		}
	}
}
