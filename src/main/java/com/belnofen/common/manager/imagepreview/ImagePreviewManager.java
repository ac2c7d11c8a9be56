package com.belnofen.common.manager.imagepreview;

/**
 * Hands out the app's full-screen picture viewer. It takes any list of IThumbViewInfo entries
 * (such as ImagePreviewInfo), hence the raw type.
 */
public class ImagePreviewManager {

    private static IImagePreview previewer;

    public static synchronized IImagePreview getPreviewer() {
        if (previewer == null) {
            previewer = new DefaultPreview();
        }
        return previewer;
    }
}
