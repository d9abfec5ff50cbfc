/*
 * Plays the media file whose path comes in the "path" extra, in a VideoView fitted with the
 * standard MediaController. Playback is requested at once in onCreate, and the two title-bar
 * actions do nothing.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * Plays the audio or video file whose path comes in the "path" extra.
 */
public class PlayMediaActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_play_media);
        VideoView videoView = findViewById(R.id.videoplayer);
        // The MediaController adds play, pause and seek controls attached to the VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // VideoView prepares the file asynchronously; calling start early records the request, and
        // playback begins once preparation finishes.
        videoView.start();
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
