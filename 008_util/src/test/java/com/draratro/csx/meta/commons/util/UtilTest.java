/*
 * Exercises the static helpers of the util module with known inputs. It covers Base64, key-based
 * encryption, digests, id conversion and GZIP output, then date, case and number conversion in
 * CsxUtil. MockUtil and GenericsUtil are run on a small bean graph. ParallelableTask.Worker and
 * RetryAdaptor cover concurrency and retries.
 */
package com.draratro.csx.meta.commons.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class UtilTest {

    public static class Child {
        public String title;
    }

    public static class Parent {
        public String name;
        public Integer count;
        public List<Child> children;
    }

    @Test
    void encodingsAndDigests() throws Exception {
        assertEquals("aGk=", Base64Util.encrypt("hi"));
        assertEquals("hi", Base64Util.decrypt("aGk="));
        assertArrayEquals(new byte[] { 1, 2 }, Base64Util.decryptBytes(Base64Util.encrypt(new byte[] { 1, 2 })));
        // The key comes from the csx.encrypt.key system property, set only around the encrypt call
        // and cleared right after so it does not leak into other tests.
        System.setProperty("csx.encrypt.key", "0123456789abcdef");
        String secret = EncryptUtil.encrypt("text");
        System.clearProperty("csx.encrypt.key");
        assertNotEquals("text", secret);
        assertEquals("text", EncryptUtil.decrypt(secret));
        // Decrypting with plain JCE "AES" and the same key shows the output is Base64 of AES
        // ciphertext under that key, using the provider's default mode and padding.
        Cipher aes = Cipher.getInstance("AES");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(UTF_8), "AES"));
        assertEquals("text", new String(aes.doFinal(Base64Util.decryptBytes(secret)), UTF_8));
        // Digests are compared as lowercase hex: 64 characters here, 40 from Sha1Util through
        // hashByte2String, and 32 from UuidUtil.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", MessageDigestUtil.digest("abc"));
        // A blank input gives null instead of a digest.
        assertNull(MessageDigestUtil.digest(" "));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CsxUtil.hashByte2String(Sha1Util.createSha1("abc")));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", UuidUtil.createUuid("abc"));
        // Both converters must give the same id for 1, whether it is passed as text or as a
        // number.
        assertEquals(IdConverter.convertGroupRefIdToUuid(1), IdConverter.convertId1ToId2("1"));
        assertNull(IdConverter.convertId1ToId2(""));
        // The compressed bytes are read back with the JDK's GZIPInputStream, which shows the
        // output is standard GZIP.
        byte[] gzip = GzipUtil.compless("text");
        assertEquals("text", new String(new GZIPInputStream(new ByteArrayInputStream(gzip)).readAllBytes(), UTF_8));
    }

    @Test
    void csxUtilConvertsDatesCasesListsAndDurations() {
        TimeZone saved = TimeZone.getDefault();
        // Tokyo is ahead of UTC, so any use of the default zone would move the epoch away from
        // midnight, 1970-01-01.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            assertEquals("1970-01-01T00:00:00Z", CsxUtil.convertDateToUTCformat(new Date(0)));
            assertEquals("1970-01-01 00:00", new SimpleDateFormatUTC("yyyy-MM-dd HH:mm").format(new Date(0)));
        } finally {
            TimeZone.setDefault(saved);
        }
        assertEquals("yourName", CsxUtil.toCamelCase("your_name"));
        assertEquals("YourName", CsxUtil.toPascalCase("your_name"));
        assertEquals("your_name", CsxUtil.toSnakeCase("YourName"));
        assertEquals(List.of(1, 2, 3), CsxUtil.createUniqueAndSortedElementsList(List.of(3, 1, 3, 2)));
        // 90999 ms is 90.999 seconds, and createDuration drops the fraction, giving 90.
        assertEquals(90, CsxUtil.createDuration(new Date(0), new Date(90999)));
        // A long outside the int range is clamped to Integer.MAX_VALUE instead of wrapping.
        assertEquals(Integer.MAX_VALUE, CsxUtil.toInteger(Long.MAX_VALUE));
        // toBytes and toObject take a serialisable list through bytes and back.
        assertEquals(List.of("a"), CsxUtil.toObject(CsxUtil.toBytes(new ArrayList<String>(List.of("a")))));
    }

    @Test
    void mockUtilFillsFieldsAndGenericsUtilReadsTypeArguments() throws Exception {
        // MockUtil fills each field of the new object, including the elements of nested lists,
        // with numbered sample values, as the four checks show.
        Parent parent = MockUtil.create(Parent.class);
        assertEquals("name-0001", parent.name);
        assertEquals(1, parent.count);
        assertEquals(2, parent.children.size());
        assertEquals("title-0003", parent.children.get(1).title);

        Type type = Parent.class.getField("children").getGenericType();
        assertEquals(Child.class, GenericsUtil.getGenericClass(type));
        assertEquals(List.class, GenericsUtil.getClass(type));
        // getGenerics returns a collection of type arguments; copying it into an ArrayList makes
        // the comparison independent of its concrete type.
        assertEquals(List.of(Child.class), new ArrayList<Object>(GenericsUtil.getGenerics(type)));
    }

    @Test
    void workerWaitsForAllTasksAndRetryAdaptorRetries() throws Exception {
        List<ParallelableTask<Integer>> tasks = List.of(new ParallelableTask<Integer>() {
            public Integer execute() {
                return 1;
            }
        }, new ParallelableTask<Integer>() {
            public Integer execute() {
                throw new IllegalStateException();
            }
        });
        ExecutorService pool = Executors.newFixedThreadPool(2);
        // syncSubmit returns only after both tasks have run, and a task that throws does not make
        // it throw; the failure is kept in that task's status.
        new ParallelableTask.Worker<Integer>(pool).syncSubmit(tasks);
        pool.shutdown();
        assertEquals(1, tasks.get(0).getResult());
        assertEquals(ParallelableTask.Status.ERROR, tasks.get(1).getStatus());

        AtomicInteger calls = new AtomicInteger();
        // Settings(2, 1) allows two retries after the first try, so the third call, the first that
        // does not throw, returns "done".
        RetryAdaptor<String> retry = new RetryAdaptor<String>(new RetryAdaptor.Settings(2, 1)) {
            protected String execute() throws Exception {
                if (calls.incrementAndGet() < 3) {
                    throw new IOException("again");
                }
                return "done";
            }
        };
        assertEquals("done", retry.doRetryExecute());
        calls.set(0);
        retry.setRetrySetting(new RetryAdaptor.Settings(1, 1));
        // With one retry there are two calls, both failing, and the IOException reaches the
        // caller.
        assertThrows(IOException.class, retry::doRetryExecute);
        assertEquals(2, calls.get());
    }
}
