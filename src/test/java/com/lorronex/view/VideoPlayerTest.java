/*
 * Runs VideoPlayer through a whole playback against Robolectric's ShadowMediaPlayer. A 10-second
 * source is registered for a URL, and the player is prepared, paused, seeked, resumed to the end,
 * then pointed at a source registered to fail. The listener records callbacks as strings, so the
 * test can check their order and the duration seen when rendering starts.
 */
package com.lorronex.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void preparedAudioPlaysReportsProgressSeeksByPercentAndCompletes() {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1/audio/1.mp3";
        Map<String, String> headers = new HashMap<>();
        // The shadow looks media up by DataSource, so it must be built from the same context, URI
        // and headers the player is given later. MediaInfo(10000, 0) means a duration of 10000 ms
        // and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url), headers),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        List<String> events = new ArrayList<>();
        VideoPlayer player = new VideoPlayer();
        player.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {
            public void onRenderingStart() { events.add("start " + player.getDuration()); }
            public void onProgressUpdate(float progress) { events.add("progress"); }
            public void onSizeChange() { }
            public void onPause() { events.add("pause"); }
            public void onReset() { }
            public void onStop() { events.add("stop"); }
            public void onComplete() { events.add("complete"); }
        });

        player.reset();
        player.setDataSource(context, url, headers);
        player.prepare();
        assertEquals(VideoPlayer.State.PREPAREING, player.getState());
        // One second of looper time lets the asynchronous prepare finish. The player reaches
        // PLAYING without a start() call, reporting start with the 10000 ms duration before any
        // progress.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(VideoPlayer.State.PLAYING, player.getState());
        assertEquals("start 10000", events.get(0));
        assertEquals("progress", events.get(1));

        player.pause();
        // The argument is a percentage: 25 of 10000 ms is position 2500, and the player stays
        // paused.
        player.seekTo(25);
        ShadowLooper.idleMainLooper();
        assertEquals(2500, player.getCurrentPosition());
        assertEquals(VideoPlayer.State.PAUSE, player.getState());

        player.start();
        // Eight seconds from 2500 ms passes the 10000 ms end, so completion is the last callback.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(VideoPlayer.State.COMPLETE, player.getState());
        assertEquals("complete", events.get(events.size() - 1));

        // a source that cannot be opened is reported as a stop
        String missing = "http://127.0.0.1/audio/missing.mp3";
        // The shadow throws this IOException when the source is set; the player reports that as
        // ERROR followed by a stop callback.
        ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.parse(missing), headers), new IOException("404"));
        player.reset();
        player.setDataSource(context, missing, headers);
        player.prepare();
        assertEquals(VideoPlayer.State.ERROR, player.getState());
        assertEquals("stop", events.get(events.size() - 1));
    }
}
