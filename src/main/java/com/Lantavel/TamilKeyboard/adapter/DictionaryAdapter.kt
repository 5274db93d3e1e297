/*
 * Shows dictionary meanings as list rows, one Meanings entry per row. Each row shows the part of
 * speech, all definitions, all examples, and synonyms split over two columns. Tapping the
 * definition or example heading sends that column's current text, with the characters *, ^, ! and
 * ~ removed, to the OnDictionaryClickListener supplied by the owner.
 */
package com.Lantavel.TamilKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.TamilKeyboard.R
import com.example.dictionary.model.Meanings

class DictionaryAdapter(
    private val dataList: List<Meanings>?,
    val context: Context,
    private val onDictionaryClickListener: OnDictionaryClickListener
) : RecyclerView.Adapter<DictionaryAdapter.MyView>() {

    interface OnDictionaryClickListener {
        fun onDictionaryHeadingClick(text: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val mInflater = LayoutInflater.from(parent.context)
        val mainGroup =
            mInflater.inflate(R.layout.dictionary_adapter_item, parent, false)

        return MyView(mainGroup)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        // getItemCount returns 0 for a null dataList, so rows are only bound when the list exists.
        val currentItem = dataList?.get(position)

        if(currentItem!=null){
            holder.bindData(currentItem)
        }

        // The listeners read the TextView when it is clicked, so they pass whatever bindData last
        // wrote, including each entry's trailing newline. Only the four marker characters are
        // stripped.
        holder.itemView.findViewById<TextView>(R.id.example_heading).setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(holder.itemView.findViewById<TextView>(R.id.example).text.toString().replace("*","").replace("^","").replace("!","").replace("~",""))
        }
        holder.itemView.findViewById<TextView>(R.id.definition_heading).setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(holder.itemView.findViewById<TextView>(R.id.definition).text.toString().replace("*","").replace("^","").replace("!","").replace("~",""))
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(dictionaryMainModel: Meanings) {
            // Holders are recycled, so every field is cleared first, because the loop below only
            // appends.
            itemView.findViewById<TextView>(R.id.definition).text = ""
            itemView.findViewById<TextView>(R.id.example).text = ""
            itemView.findViewById<TextView>(R.id.left_syno).text = ""
            itemView.findViewById<TextView>(R.id.right_syno).text = ""
            itemView.findViewById<TextView>(R.id.part_of_speech).text =
                dictionaryMainModel.partOfSpeech

            // synonyms alternate between the two columns across all definitions
            var swap = true
            // A null definition list leaves only the part of speech. Null definitions, examples or
            // synonym lists are skipped one by one, and each added entry ends with a newline.
            for (dictionaryModel in dictionaryMainModel.definationlist ?: emptyList()) {
                if (dictionaryModel.defination != null) {
                    itemView.findViewById<TextView>(R.id.definition).append(dictionaryModel.defination + "\n")
                }
                if (dictionaryModel.examples != null) {
                    itemView.findViewById<TextView>(R.id.example).append(dictionaryModel.examples + "\n")
                }
                if(dictionaryModel.synonyms!=null) {
                    for(syn in dictionaryModel.synonyms){
                        // swap carries over between definitions. For example, synonyms [a, b, c]
                        // followed by [d] put a and c on the left and b and d on the right.
                        if(swap){
                            itemView.findViewById<TextView>(R.id.left_syno).append(syn + "\n")
                            swap = false
                        }else{
                            itemView.findViewById<TextView>(R.id.right_syno).append(syn + "\n")
                            swap = true
                        }
                    }
                }
            }
        }
    }
}
