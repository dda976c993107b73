// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, native, not served in this
// build's registries). It runs Debian's ffmpeg binary on the same arguments: the return code is
// ffmpeg's own, and its progress lines feed Config's statistics callback.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    private static final AtomicLong executionIds = new AtomicLong(3000);

    /** Runs ffmpeg and waits for it; returns its exit code. */
    public static int execute(String[] arguments) {
        return run(arguments);
    }

    /** Runs ffmpeg on a background thread; the callback gets its exit code on the main thread. */
    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = executionIds.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int returnCode = run(arguments);
            main.post(() -> executeCallback.apply(executionId, returnCode));
        }).start();
        return executionId;
    }

    /**
     * Unlike the library, which runs ffmpeg in-process through its native code, this starts an
     * ffmpeg process found on the PATH, and a missing binary or any failure to start or read gives
     * 1.
     */
    private static int run(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(arguments));
        try {
            // No terminal: ffmpeg reads no answers, so it refuses to overwrite an existing output.
            Process process = new ProcessBuilder(command)
                    .redirectInput(new File("/dev/null"))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            BufferedReader log = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            StringBuilder line = new StringBuilder();
            for (int c; (c = log.read()) != -1; ) {
                if (c == '\r' || c == '\n') {
                    Config.onLogLine(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }
}
