/*
 * Callback contract mirroring the activity lifecycle steps plus activity and permission results;
 * only onCreate receives the activity, so an implementation that needs it later must keep it from
 * that call.
 */
package com.bc.lib.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle callbacks forwarded by BaseActivity.
 */
public interface LifeCycleListener {
    void onCreate(Bundle savedInstanceState, Activity activity);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
