// Stand-in for mobile-ffmpeg's Statistics (com.arthenica:mobile-ffmpeg, not served): the encoded
// time in milliseconds and the speed of one ffmpeg progress report.
package com.arthenica.mobileffmpeg;

/**
 * Lacks the library's frame, size and bitrate figures.
 */
public class Statistics {

    private final int time;
    private final double speed;

    Statistics(int time, double speed) {
        this.time = time;
        this.speed = speed;
    }

    public int getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }
}
