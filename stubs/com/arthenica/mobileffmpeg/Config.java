// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg, not served): return codes and
// the statistics callback, fed from the progress lines of Debian's ffmpeg (see FFmpeg).
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    private static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback newStatisticsCallback) {
        statisticsCallback = newStatisticsCallback;
    }

    /** A progress line ("frame=... time=00:00:01.50 ... speed=2.1x") becomes a Statistics. */
    static void onLogLine(String line) {
        StatisticsCallback callback = statisticsCallback;
        Matcher time = TIME.matcher(line);
        if (callback == null || !time.find()) return;
        // Unlike mobile-ffmpeg, whose Statistics also carry frame, fps, size and bitrate, this
        // stub fills only the time in ms (01:02:03.5 gives 3723500) and the speed, which is 0 when
        // the line has none.
        int millis = (int) Math.round((Integer.parseInt(time.group(1)) * 3600
                + Integer.parseInt(time.group(2)) * 60 + Double.parseDouble(time.group(3))) * 1000);
        Matcher speed = SPEED.matcher(line);
        callback.apply(new Statistics(millis, speed.find() ? Double.parseDouble(speed.group(1)) : 0));
    }
}
