// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg-*, which the registry does not
// serve): the return code of a successful run.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
}
