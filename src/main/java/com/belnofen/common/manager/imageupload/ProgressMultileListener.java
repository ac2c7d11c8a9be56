/*
 * Callback receiving a file path, progress percent and upload type.
 */
package com.belnofen.common.manager.imageupload;

public interface ProgressMultileListener {
    void progress(String filePath,double percent,String type);
}
