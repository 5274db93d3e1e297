/*
 * Lists five built-in keyboard themes, each row with a preview image, a name and an apply button.
 * The chosen theme is stored as its array index under THEME_POS, defaulting to 0, the first entry.
 * Applying writes the new index and refreshes the whole list, so every row re-reads the preference
 * and relabels itself. When the host sets nativeAd, the first row shows that ad and all other rows
 * keep the ad frame hidden.
 */
package com.Lantavel.TamilKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.Models.ThemesPreviewModel
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.Lantavel.TamilKeyboard.utils.changeDrawableColor
import com.Lantavel.TamilKeyboard.utils.getMyPreferences
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar

class ThemesAdapter( val context:Context): RecyclerView.Adapter<ThemesAdapter.ThemesViewHolder>() {
       /**
        * Null until the host's ad loads. It is read only while binding, so the host refreshes the
        * list after setting it.
        */
       var nativeAd: NativeAd? = null
     /**
      * The stored choice is a position in this array, so reordering or inserting entries changes
      * which theme a saved THEME_POS refers to.
      */
     val themes = arrayOf(
        ThemesPreviewModel(R.drawable.lightbg,"Light"),
        ThemesPreviewModel(R.drawable.bluebg,"Blue"),
        ThemesPreviewModel(R.drawable.darkbg,"Dark"),
        ThemesPreviewModel(R.drawable.rainybg,"Rainy"),
        ThemesPreviewModel(R.drawable.artbg,"Art"),
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemesViewHolder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.item_theme,parent,false)
        return ThemesViewHolder(view)
    }

    override fun onBindViewHolder(holder: ThemesViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        return themes.size
    }
    inner class ThemesViewHolder(val view:View):RecyclerView.ViewHolder(view){
        fun bindData(position: Int){
            val mPrefs = context.getMyPreferences()
            // Read on every bind. The click listener below captures this value, so it reflects the
            // preference as of this bind.
            val curTheme = mPrefs.getInt("THEME_POS",0)
            view.apply {
                findViewById<ImageView>(R.id.themePreviewImage).setImageResource(themes[position].imageId)
                findViewById<TextView>(R.id.themeName).text = themes[position].themeName
                if(curTheme==position){
                    findViewById<Button>(R.id.themeApplyBtn).changeDrawableColor(R.color.skygreen)
                    findViewById<Button>(R.id.themeApplyBtn).text = "Applied"
                }else{
                    findViewById<Button>(R.id.themeApplyBtn).changeDrawableColor(R.color.colorPrimary)
                    findViewById<Button>(R.id.themeApplyBtn).text = "Apply"
                }

                findViewById<Button>(R.id.themeApplyBtn).setOnClickListener {
                    if(curTheme==position){
                        Snackbar.make(it,"Theme already applied",Snackbar.LENGTH_SHORT).show()
                    }
                    else {
                        // For example, with THEME_POS 0, tapping Dark (position 2) stores 2. The
                        // rebind then shows Applied in skygreen on row 2 and Apply on row 0.
                        context.getMyPreferences().edit {
                            putInt("THEME_POS", position)
                        }
                        notifyDataSetChanged()
                        Snackbar.make(it,"Theme applied successfully",Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
            showNativeAd(position)
        }
        private fun showNativeAd(position: Int) {
            // Other rows, and every row before an ad loads, hide and empty the frame because
            // recycled holders may still hold an earlier ad view.
            if (nativeAd != null) {
                if (position == 0) {
                    // A new ad view is inflated on each bind. removeAllViews before addView keeps
                    // a rebind from stacking a second copy in the frame.
                    val mAdView: NativeAdView =
                        LayoutInflater.from(itemView.context).inflate(R.layout.layout_native_ad, null, false) as NativeAdView
                    NativeAds.showNativeAd(nativeAd!!, mAdView)
                    val frameLayout = itemView.findViewById<CardView>(R.id.listAdFrame)
                    frameLayout.visibility = View.VISIBLE
                    frameLayout.removeAllViews()
                    frameLayout.addView(mAdView)
                } else {
                    val frameLayout = itemView.findViewById<CardView>(R.id.listAdFrame)
                    frameLayout.visibility = View.GONE
                    frameLayout.removeAllViews()
                }
            }else{
                val frameLayout = itemView.findViewById<CardView>(R.id.listAdFrame)
                frameLayout.visibility = View.GONE
                frameLayout.removeAllViews()
            }

        }
    }
}
