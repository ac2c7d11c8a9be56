/*
 * A bridge page with no screen of its own. On first creation it opens the system picker for any
 * image type. It then turns the picked content address into a file path and answers with a
 * one-item path list under ChooseManager.EXTRA_RESULT_SELECTION, or answers cancelled.
 */
package com.belnofen.common.manager.imagchoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belnofen.common.utils.FileUtils;

import java.util.ArrayList;

/**
 * Opens the system picture picker and answers its caller with the picked file's path.
 */
public class ChooseActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the page is recreated, since the picker is already open and its result
        // still arrives here.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data, or an address FileUtils cannot turn into a path all end
        // as RESULT_CANCELED.
        String path = resultCode == RESULT_OK && data != null ? FileUtils.getPath(this, data.getData()) : null;
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ChooseManager.EXTRA_RESULT_SELECTION, paths));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
