/*
 * Runs aapt to regenerate R.java under target, then checks that each public field of five listed
 * nested classes appears there with the same name and value.
 */
package com.norsaro.soolking;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryIdOfR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "-F", "target/resources.ap_").inheritIO().start();
        // A nonzero exit fails here, before a stale or missing file is read.
        assertEquals(0, aapt.waitFor());
        String made = new String(Files.readAllBytes(Paths.get("target/R.java")));
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class})
            for (Field id : type.getFields())
                assertTrue(id.getName(), made.contains(String.format(" %s=0x%08x;", id.getName(), id.getInt(null))));
    }
}
