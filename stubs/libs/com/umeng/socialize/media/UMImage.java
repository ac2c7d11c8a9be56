/*
 * Stand-in for UMeng's share picture (com.umeng.socialize.media): a web address or a resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
