/*
 * Tests UpdateFileViewModel's uploads against StandInServer. Several small files go through
 * updateFile, and single large files go through updateSingleFile. Each test gets a fresh server
 * and view model. Listener collects the url of each finished file, await drives the main looper
 * until the end or a failure, and assertStored downloads a url and compares its bytes with the
 * local file.
 */
package com.lorronex.common.viewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.common.console.ProgressListener;
import com.lorronex.common.network.entity.UpdateEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateFileViewModelTest {
    /**
     * Large files are sized in these units: 5 * MB + 100_000 bytes, and exactly 5 * MB.
     */
    private static final int MB = 1024 * 1024;
    private StandInServer server;
    private UpdateFileViewModel vm;

    /** What the view model reports: the urls of the files it finished, the end, a failure. */
    private static class Listener implements ProgressListener {
        final List<String> urls = new ArrayList<>();
        boolean complete;
        String failure;

        @Override
        public void onNext(boolean complete, String url, String coverUrl, UpdateEntity update) {
            // The url is taken from the UpdateEntity, not the url argument. complete is
            // overwritten on each call, so it reflects the latest one.
            urls.add(update.getUrl());
            this.complete = complete;
        }

        @Override
        public void onProgress(int maxValue, long percentCurrent) {
        }

        @Override
        public void onFain(String message) {
            failure = message;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        vm = new UpdateFileViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static File file(int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes each file's content repeatable for that size, and
        // files of different sizes have different bytes.
        new Random(size).nextBytes(bytes);
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Runs the main looper until the listener has heard the end or a failure. */
    private static Listener await(Listener listener) throws InterruptedException {
        // Runs up to 1000 rounds of about 10 ms, roughly ten seconds. The asserts then report
        // either a failure message or an end that never came.
        for (int i = 0; i < 1000 && !listener.complete && listener.failure == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(listener.failure);
        assertTrue(listener.complete);
        return listener;
    }

    /** The server keeps each upload whole: its url serves the file's bytes. */
    private static void assertStored(File file, String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void smallFilesGoOneAfterTheOtherAndALargeFileInPartsAllCompleteOnTheServer() throws Exception {
        File first = file(3000);
        File second = file(4000);
        Listener small = new Listener();
        vm.updateFile(new ArrayList<>(Arrays.asList(first.getPath(), second.getPath())), small);
        await(small);
        // One url per file, in the order the paths were given, so index 0 is first and index 1 is
        // second.
        assertEquals(2, small.urls.size());
        assertStored(first, small.urls.get(0));
        assertStored(second, small.urls.get(1));

        File large = file(5 * MB + 100_000);
        Listener parts = await(newUpload(large));
        // A large file ends with a single url at index 0 that serves the whole file.
        assertStored(large, parts.urls.get(0));
    }

    private Listener newUpload(File file) {
        Listener listener = new Listener();
        vm.updateSingleFile(file.getPath(), listener);
        return listener;
    }

    @Test
    public void aSecondLargeFileWithFewerPartsStartsAtItsFirstPart() throws Exception {
        File six = file(5 * MB + 100_000);
        // The first upload has finished before the second starts. The second file is 100 000 bytes
        // smaller, and its byte-for-byte check shows that nothing from the earlier, larger upload
        // ends up in it.
        await(newUpload(six));
        File five = file(5 * MB);
        assertStored(five, await(newUpload(five)).urls.get(0));
    }
}
