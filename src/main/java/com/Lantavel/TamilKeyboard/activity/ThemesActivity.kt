/*
 * Hosts the keyboard theme picker. It fills the list with a ThemesAdapter and, when the remote
 * setting enables it, loads a native ad and hands it to the adapter once it is ready.
 * SimpleIME.currentTheme is true after create or resume and false after pause or destroy, so the
 * flag tracks whether this screen is in the foreground.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.adapter.ThemesAdapter
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.config.getRemoteConfig
import com.Lantavel.TamilKeyboard.databinding.ActivityThemesBinding
import com.Lantavel.TamilKeyboard.ime.SimpleIME

class ThemesActivity : BaseActivity() {
    private lateinit var binding: ActivityThemesBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SimpleIME.currentTheme = true
        val adapter = ThemesAdapter(this)
        findViewById<RecyclerView>(R.id.rvThemes).adapter = adapter
        findViewById<RecyclerView>(R.id.rvThemes).layoutManager = LinearLayoutManager(this)
        // The load callback stores the ad in the adapter and refreshes every row, because only row
        // 0 shows the ad and that row was bound before the ad existed.
        if (getRemoteConfig().nativeThemes.value == 1) {//1 for enabled
            NativeAds.loadSimpleNative(
                this,
                R.string.admob_native_ad_themes,
            ) {
                adapter.nativeAd = it
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again here because onPause clears it each time the screen leaves the foreground.
        SimpleIME.currentTheme = true
    }

    override fun onPause() {
        super.onPause()
        SimpleIME.currentTheme = false
    }

    override fun onDestroy() {
        super.onDestroy()
        SimpleIME.currentTheme = false
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            Intent(this, HomeScreenActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(it)
                overridePendingTransition(0, 0)
                finish()
            }
        } else
            super.onBackPressed()
    }
}
