// Stand-in for the Google Mobile Ads SDK, which no registry here serves; no ad network exists here.
package com.google.android.gms.ads;

/**
 * The placeholder ads hold no video, so the callbacks set here are never called.
 */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
