/*
 * Forwards straight to ShowAdsActivity, starting it in a fresh task with any existing activities
 * in that task cleared; this activity does not finish itself.
 */
package com.Lantavel.TamilKeyboard.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AdsActivity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ShowAdsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
