/*
 * Draws size dot images, with the dot at selected_pos using the red drawable and all others the
 * white one, and lets each dot be tapped to select it. A click reports the tapped index to the
 * change_position callback first, then stores it in selected_pos and redraws every dot so the old
 * and new selections both update.
 */
package com.Lantavel.TamilKeyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.TamilKeyboard.R

class dots_adapter (
    val size: Int,
    var selected_pos: Int,
    val context: Context,
    val changePosition: change_position
    )  : RecyclerView.Adapter<dots_adapter.MyView>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dots_adapter_item, parent, false)
        return MyView(view)
    }

    /**
     * selected_pos is public and mutable; if it is changed from outside, the caller must notify
     * the adapter before the dots redraw.
     */
    override fun onBindViewHolder(holder: MyView, position: Int) {
        holder.bindData(selected_pos, position)

        holder.itemView.setOnClickListener {

            changePosition.selected_position(position)

            selected_pos = position

            notifyDataSetChanged()

        }

    }

    override fun getItemCount(): Int {

        return size

    }


    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(selectedPos : Int, position: Int){

            if (selectedPos == position){

                itemView.findViewById<ImageView>(R.id.dot_img).setImageResource(R.drawable.ic_red_dot)

            }else{

                itemView.findViewById<ImageView>(R.id.dot_img).setImageResource(R.drawable.ic_white_dot)

            }

        }
    }

    interface change_position{

        fun selected_position(pos: Int)

    }



}
