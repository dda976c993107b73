/*
 * Serializable holder for a video's path and duration, both stored as strings and set after the
 * no-argument constructor.
 */
package com.sellevel.anim.view_model;

import java.io.Serializable;

public class VideoModel implements Serializable {
    /**
     * These fields are package-private, so code in this package can reach them without the
     * accessors.
     */
    String videoPath,videoDuration;

    public VideoModel() {
    }

    public String getvideoPath() {
        return videoPath;
    }

    public void setvideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getvideoDuration() {
        return videoDuration;
    }

    public void setvideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

}
