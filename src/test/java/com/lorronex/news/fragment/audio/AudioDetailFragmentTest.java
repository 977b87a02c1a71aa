/*
 * Tests which audio file the audio story page plays. A MediaPlayer info provider records each data
 * source that is set. The page starts with the first file, the next button moves one file on, and
 * a "broadcast_audio_play" broadcast jumps to a given position. Each step is checked against the
 * last recorded source.
 */
package com.lorronex.news.fragment.audio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorronex.AppRunner;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityNewsDetailsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AudioDetailFragmentTest {
    private StandInServer server;
    /**
     * An instance field, so each test starts with an empty record of played sources.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Robolectric asks this provider for every data source a MediaPlayer is given. Each source
        // is recorded, and the provider reports a 60 s file so that playback can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void assertPlaying(String file) {
        // Compares with the most recently set source only. The path is built from the server's URL
        // so that it matches what the page requested.
        assertEquals(DataSource.toDataSource(server.getUrl() + "/media/" + file), played.get(played.size() - 1));
    }

    @Test
    public void theAudioPagePlaysTheFirstFileThenTheNextAndTheOneAskedForByBroadcast() {
        AppRunner runner = new AppRunner();
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000019e4b0aa0000000019", "胡同里的微更新故事");
        assertPlaying("audio-12.mp3");

        page.requireView().findViewById(R.id.iv_next).performClick();
        runner.settle();
        assertPlaying("audio-13.mp3");

        // The position is 0-based: audio-12 was position 0 and audio-13 position 1, so position 2
        // is expected to play audio-14.
        LocalBroadcastManager.getInstance(page.requireContext()).sendBroadcast(new Intent("broadcast_audio_play").putExtra("position", 2));
        runner.settle();
        assertPlaying("audio-14.mp3");
    }
}
