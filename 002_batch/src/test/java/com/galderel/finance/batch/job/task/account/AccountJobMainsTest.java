/*
 * Scans the classpath for every class under the batch job package and calls each main method it
 * declares with an empty argument array, sending standard output to a buffer. It then checks how
 * many classes had one and that each printed true. runMain puts System.out back in finally, so a
 * main that throws still restores the console.
 */
package com.galderel.finance.batch.job.task.account;

import com.galderel.finance.batch.BatchContext;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.SimpleMetadataReaderFactory;

/** The jobs' own main methods, as a developer runs them. */
public class AccountJobMainsTest extends BatchContext {

    public static String runMain(Method main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            // The cast passes the empty array as the single argument instead of spreading it as
            // varargs; a null target only works for a static main.
            main.invoke(null, (Object) new String[0]);
        } finally {
            System.setOut(out);
        }
        return buf.toString("UTF-8").trim();
    }

    /** Each checks that 2016-01-26 00:00:00 and the next midnight are one day apart. */
    @Test
    public void eachJobMainPrintsTrue() throws Exception {
        // Keys are simple names, so two like-named classes in different packages would share one
        // entry and lower the count checked below.
        Map<String, String> printed = new TreeMap<>();
        SimpleMetadataReaderFactory readers = new SimpleMetadataReaderFactory();
        for (Resource r : new PathMatchingResourcePatternResolver().getResources("classpath*:com/galderel/finance/batch/job/**/*.class")) {
            Class<?> c = Class.forName(readers.getMetadataReader(r).getClassMetadata().getClassName());
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("main")) {
                    printed.put(c.getSimpleName(), runMain(m));
                }
            }
        }
        assertEquals(16, printed.size());
        for (Map.Entry<String, String> e : printed.entrySet()) {
            // The class name is the assertion message, so a failure names the job.
            assertEquals(e.getKey(), "true", e.getValue());
        }
    }
}
