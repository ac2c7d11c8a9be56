package com.belnofen.common.manager.imageloader;

/**
 * Hands out the app's picture loader.
 */
public class LoaderManager {

    private static final ILoader LOADER = new GlideLoader();

    public static ILoader getLoader() {
        return LOADER;
    }
}
