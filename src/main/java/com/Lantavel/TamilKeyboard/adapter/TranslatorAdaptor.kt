/*
 * Binds a list of TranslateRecord entries to RecyclerView rows. Each row shows the source and
 * translated text, with a heading and a flag image on each side, plus delete, copy, share, speak
 * and card-click actions that are all forwarded to an ITranslateClick callback. The headings and
 * flags come from four separate lists read at the same position as the record. The optional
 * nativeAd field is read during bind and drawn only in the first row's ad frame.
 */
package com.Lantavel.TamilKeyboard.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.TamilKeyboard.Models.TranslateRecord
import com.Lantavel.TamilKeyboard.R
import com.Lantavel.TamilKeyboard.ads.NativeAds
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * imagesInp, imagesOut, HeadingInp and HeadingOut are indexed by row position, so each must hold
 * at least as many entries as itemList or bind throws an IndexOutOfBoundsException. updateList
 * replaces only itemList.
 */
class TranslatorAdaptor(
    private val clickInterface: ITranslateClick,
    private var itemList: List<TranslateRecord>,
    private val imagesInp: ArrayList<Int>,
    private val imagesOut: ArrayList<Int>,
    private val HeadingInp: ArrayList<String>,
    private val HeadingOut: ArrayList<String>
) : RecyclerView.Adapter<TranslatorAdaptor.ViewHolder>() {

    /**
     * Read on each bind, not observed: assigning it does not redraw rows, so the ad appears only
     * once row 0 is bound again, for example after updateList.
     */
    var nativeAd: NativeAd? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.translator_record_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item, clickInterface, position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the position each click
     * listener captured.
     */
    fun updateList(itemList1: List<TranslateRecord>) {
        itemList = itemList1
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Tied to the looper of the thread that creates the holder; the !! throws on a thread
         * without a looper.
         */
        private val shareHandler: Handler = Handler(Looper.myLooper()!!)
        // Re-enables the share button once the delay after a share click has passed
        var enableShare: Runnable =
            Runnable {
                itemView.findViewById<ImageView>(R.id.shareTranslateItem).isClickable = true
            }

        /**
         * Every listener closes over this bind's position and item, so the callbacks receive those
         * values until the row is bound again.
         */
        fun bind(item: TranslateRecord, clickInterface: ITranslateClick, position: Int) {
            itemView.findViewById<TextView>(R.id.translatorItemHeadingLeft).text = HeadingInp[position]
            itemView.findViewById<TextView>(R.id.translatorItemTextLeft).text = item.translateFromText

            itemView.findViewById<TextView>(R.id.translatorItemHeadingRight).text = HeadingOut[position]
            itemView.findViewById<TextView>(R.id.translatorItemTextRight).text = item.translateToText

            val flagInp: ImageView = itemView.findViewById(R.id.flag_inp)
            flagInp.setImageResource(imagesInp[position])

            val flagOut: ImageView = itemView.findViewById(R.id.flag_out)
            flagOut.setImageResource(imagesOut[position])

            // The action layout and arrow views are looked up at click time and passed so the
            // callback can act on this row's views.
            itemView.findViewById<ImageView>(R.id.deleteTranslateItem).setOnClickListener {
                val actionLayout: LinearLayout = itemView.findViewById(R.id.actions)
                val arrow1: ImageView = itemView.findViewById(R.id.arrow_up)
                val arrow2: ImageView = itemView.findViewById(R.id.arrowDown2)
                clickInterface.onItemDelete(position, item, actionLayout,  arrow1, arrow2)
            }

            itemView.findViewById<ImageView>(R.id.copyTranslateItem).setOnClickListener {
                clickInterface.onItemCopy(position, item)
            }

            itemView.findViewById<ImageView>(R.id.shareTranslateItem).setOnClickListener {
                clickInterface.onItemShare(position, item)
                // Turning clickability off stops further taps from reaching the listener. Removing
                // any pending enableShare before posting keeps just one re-enable queued, due 500
                // ms after this click.
                itemView.findViewById<ImageView>(R.id.shareTranslateItem).isClickable = false
                shareHandler.removeCallbacks(enableShare)
                shareHandler.postDelayed(enableShare, 500L)


            }

            itemView.findViewById<ImageView>(R.id.speakTranslateItem).setOnClickListener {
                clickInterface.onItemSpeak(position, item)
            }

            itemView.findViewById<CardView>(R.id.cardViewItem).setOnClickListener {
                val actionLayout: LinearLayout = itemView.findViewById(R.id.actions)
                val arrow1: ImageView = itemView.findViewById(R.id.arrow_up)
                val arrow2: ImageView = itemView.findViewById(R.id.arrowDown2)
                clickInterface.onItemParentClick(actionLayout,  arrow1, arrow2)
            }
            showNativeAd(position)

        }



        /**
         * Row 0 gets the ad only while nativeAd is set. Every other case hides and clears the
         * frame, so a recycled holder does not keep an ad view from an earlier row 0.
         */
        private fun showNativeAd(position: Int){
            if (nativeAd != null){
                if (position==0){
                    val frameLayout: CardView = itemView.findViewById(R.id.listAdFrame)
                    // A fresh ad view is inflated each time row 0 binds; removeAllViews below
                    // leaves it as the frame's only child.
                    val nativeAdView = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.layout_nativead_small, null, false) as NativeAdView
                    NativeAds.showNativeAd(nativeAd!!, nativeAdView)
                    frameLayout.visibility = View.VISIBLE
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                    Log.d("adFlow", "not null")

                }else{
                    val frameLayout: CardView = itemView.findViewById(R.id.listAdFrame)
                    frameLayout.visibility = View.GONE
                    frameLayout.removeAllViews()

                }

            }else{
                val frameLayout: CardView = itemView.findViewById(R.id.listAdFrame)
                frameLayout.visibility = View.GONE
                frameLayout.removeAllViews()
            }

        }
    }

    /**
     * Receives every row action; position is the row position captured at the last bind.
     */
    interface ITranslateClick {
        fun onItemDelete(position: Int, item: TranslateRecord, linearLayout: LinearLayout, arrowUp: ImageView, arrowDown: ImageView)
        fun onItemCopy(position: Int, item: TranslateRecord)
        fun onItemShare(position: Int, item: TranslateRecord)
        fun onItemSpeak(position: Int, item: TranslateRecord)
        fun onItemParentClick(linearLayout: LinearLayout, arrowUp: ImageView, arrowDown: ImageView)
    }
}
