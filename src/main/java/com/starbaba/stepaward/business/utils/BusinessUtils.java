/*
 * Empties the app cache directory depth first through the Context in CommonApp, so that Context
 * must be set first.
 */
package com.starbaba.stepaward.business.utils;

import com.starbaba.stepaward.base.utils.CommonApp;

import java.io.File;

public class BusinessUtils {

    public static boolean enabled = true;

    /** Deletes everything under the app's cache directory, keeping the directory. */
    public static void clearCache() {
        deleteChildren(CommonApp.getInstance().getContext().getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        // listFiles gives null for a plain file, which ends the recursion.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied first, because delete fails on a directory that still has
            // entries.
            deleteChildren(child);
            child.delete();
        }
    }
}
