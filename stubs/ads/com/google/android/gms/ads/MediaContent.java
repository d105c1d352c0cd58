// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad network exists here.
package com.google.android.gms.ads;

/**
 * Media of a placeholder native ad: a still picture, without video.
 */
public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return false;
    }

    public float getAspectRatio() {
        return 16f / 9f;
    }

    public float getDuration() {
        return 0f;
    }
}
