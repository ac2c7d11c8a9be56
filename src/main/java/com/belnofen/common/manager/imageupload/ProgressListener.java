/*
 * Upload callback; percent is a fraction, a finished-file count or -1.
 */
package com.belnofen.common.manager.imageupload;

import java.util.ArrayList;

public interface ProgressListener {
    void progress(String filePath, ArrayList<String> urls, double percent, String type);
}
