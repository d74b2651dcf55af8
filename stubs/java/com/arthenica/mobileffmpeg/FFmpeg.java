// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg-*, which the registry does not
// serve): instead of the bundled native library it runs Debian's ffmpeg program,
// `ffmpeg -y -hide_banner -loglevel error <arguments>`, and reports its exit code (1 when the
// program cannot be run). ffmpeg's messages go to the log under the tag "mobile-ffmpeg".
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final AtomicLong executionIds = new AtomicLong(3000);

    /** Runs ffmpeg on a new thread; the callback hears the execution id and exit code on the main looper. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        new Thread(() -> {
            int returnCode = execute(arguments);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, returnCode));
        }).start();
        return executionId;
    }

    private static int execute(String[] arguments) {
        List<String> command = new ArrayList<>(
                Arrays.asList("ffmpeg", "-y", "-hide_banner", "-loglevel", "error"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // ffmpeg reads key presses from its input: it gets none.
            process.getOutputStream().close();
            try (BufferedReader output =
                    new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = output.readLine(); line != null; line = output.readLine()) {
                    Log.e(TAG, line);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e(TAG, "Could not run ffmpeg", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 1;
        }
    }
}
