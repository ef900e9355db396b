/*
 * Plays a video from a URL passed in the intent, with a progress bar showing until playback can
 * begin. createIntent stores the URL under "videoUrl", and onCreate reads it into a field before
 * finding the views. onCreate then attaches a media controller and calls startVideo. startVideo
 * sets the URI with a no-cache request header and starts playback from the prepared callback,
 * which also hides the progress bar. initViews must come before setupMediaController and
 * startVideo, since both use the views it finds.
 */
package com.obvador.app.platform.view.modularPDP;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.obvador.pdp.BindingIds;
import com.obvador.pdp.PdpViewIds;
import com.obvador.platform.core.ui.ActivityUiUtils;
import com.obvador.platform.core.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Video view activity
 */
public class VideoViewActivity extends BaseActivity {

    /**
     * Views
     */
    private VideoView videoView;
    private ProgressBar progressBar;

    /**
     * Filled in onCreate from the "videoUrl" extra before startVideo parses it.
     */
    private String videoUrl;

    /**
     * Init views
     */
    private void initViews() {
        videoView = findViewById(PdpViewIds.videoView);
        progressBar = findViewById(PdpViewIds.videoProgress);
    }

    /**
     * Create a new intent
     *
     * @param context  the context
     * @param videoUrl the video URL
     */
    public static Intent createIntent(final Context context, final String videoUrl) {
        final Intent intent = new Intent(context, VideoViewActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        return intent;
    }

    /**
     * Configure media controller
     */
    private void setupMediaController() {
        final MediaController mediaController = new MediaController(this);
        // Anchoring to the video view positions the playback controls over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
    }

    /**
     * Initialization of the video
     */
    private void startVideo() {
        final Map<String, String> headers = new HashMap<>();
        // Sent with the request for network URIs, asking caches along the way not to return a
        // stored copy.
        headers.put("Cache-control", "no-cache");

        videoView.setVideoURI(Uri.parse(videoUrl), headers);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                // The progress bar is only hidden here, so it stays visible until the player
                // reports it is prepared.
                progressBar.setVisibility(View.GONE);
                videoView.start();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        h.b.a.a(this);
        super.onCreate(savedInstanceState);
        setContentView(BindingIds.activityVideoView);

        ActivityUiUtils.initFullScreen(this);
        ActivityUiUtils.initCustomActionBar(this);
        videoUrl = getIntent().getStringExtra("videoUrl");

        initViews();
        setupMediaController();
        startVideo();
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener means a preparation that finishes after destroy no longer touches
        // the progress bar or starts playback.
        videoView.setOnPreparedListener(null);
        ActivityUiUtils.destroyCustomActionBar(this);
        super.onDestroy();
    }

}
