/*
 * Runs DownloadUtil.downloadVideo against a StandInServer and turns its listener callbacks into a
 * CompletableFuture. It checks that a served file lands under DCIM with its bytes intact and that
 * a path the server does not have reports failure.
 */
package com.lorronex.news.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {

    /**
     * Completes with the saved path on success and with null on failure, so callers can wait with
     * a timeout through get and test the result for null.
     */
    private static CompletableFuture<String> download(String url) {
        CompletableFuture<String> done = new CompletableFuture<>();
        DownloadUtil.downloadVideo(RuntimeEnvironment.getApplication(), url, new DownloadUtil.VideoDownloadListener() {
            @Override
            public void onDownloadCompleted(String filePath) {
                done.complete(filePath);
            }

            @Override
            public void onDownloadFailed(String message) {
                done.complete(null);
            }
        });
        return done;
    }

    @Test
    public void aVideoIsSavedToTheAlbumAndAMissingOneFails() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Any served file works: a PNG is downloaded here, and below its bytes are compared
            // with the file under stubs/ that the test reads directly.
            String saved = download(server.getUrl() + "/static/ad/list-1.png").get(10, TimeUnit.SECONDS);
            // The saved name is video followed by digits with an .mp4 extension, whatever type the
            // downloaded content had; the path is the failure message.
            assertTrue(saved, saved.matches(".*/DCIM/sjsapp/video\\d+\\.mp4"));
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/server/data/static/ad/list-1.png")), Files.readAllBytes(Paths.get(saved)));
            // get throws a TimeoutException after ten seconds if neither callback fires.
            assertTrue(download(server.getUrl() + "/static/no-such-video.mp4").get(10, TimeUnit.SECONDS) == null);
        } finally {
            server.stop();
        }
    }
}
