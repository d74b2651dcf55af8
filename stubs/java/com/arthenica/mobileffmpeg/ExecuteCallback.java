// Stand-in for mobile-ffmpeg's ExecuteCallback (com.arthenica:mobile-ffmpeg-*, which the registry
// does not serve): hears the end of an FFmpeg.executeAsync run.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
