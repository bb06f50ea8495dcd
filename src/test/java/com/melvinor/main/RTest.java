/*
 * Reads each nested class of R by reflection and checks that all of its static int fields share
 * one upper 16-bit value, distinct per class, six in all, each with top byte 0x7f.
 */
package com.melvinor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInTheAppPackageWithOneTypePerClass() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      // The unsigned shift keeps the upper half, so 0x7f020001 gives 0x7f02; the first field sets
      // the value the others must match.
      int type = c.getDeclaredFields()[0].getInt(null) >>> 16;
      // add returns false on a repeat, failing with the class name.
      assertTrue(c.getSimpleName(), types.add(type));
      for (Field f : c.getDeclaredFields()) {
        assertEquals(f.getName(), type, f.getInt(null) >>> 16);
      }
    }
    assertEquals(6, types.size());
    for (int type : types) {
      assertEquals(0x7f, type >>> 8);
    }
  }
}
