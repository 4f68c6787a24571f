/*
 * A bottom navigation bar that inflates its own layout and highlights one of three items
 * (overview, my apt, maintenance) by swapping icon drawables and label colours. Taps on any of the
 * four rows all go through setSelectedItem, which repaints the bar and then tells the single
 * registered listener which item was chosen. Menu is reported to the listener but never
 * highlighted. Overview is highlighted at construction.
 */
package com.miderex.c2.utils.views

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.miderex.c2.R
import com.miderex.c2.utils.views.BottomBarView.ItemType.*

import kotlin.jvm.JvmOverloads

class BottomBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held. While it is null, item selections still repaint the bar, but no
     * callback goes anywhere.
     */
    private var listener: BottomBarListener? = null

    enum class ItemType {MENU, OVERVIEW, MY_APT, MAINTENANCE}
    interface BottomBarListener { fun onItemClick(type: ItemType) }


    init {
        init(context)
    }


    private fun init(context: Context) {
        // Attaches the bar's layout under this FrameLayout. It has to come before setUpListeners
        // and setSelectedItem, because both look up child views by id.
        View.inflate(context, R.layout.view_bottom_bar, this)
        setUpListeners()

        // The listener field is still null during construction, so this only paints the default
        // highlight and fires no callback.
        setSelectedItem(OVERVIEW, true)
    }

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    fun setListener(listener: BottomBarListener) {
        this.listener = listener
    }

    /**
     * Every tap passes withListener = true, so tapping an item that is already selected still
     * repaints the bar and notifies the listener again.
     */
    private fun setUpListeners() {

        findViewById<LinearLayout>(R.id.llMenu).setOnClickListener {
            setSelectedItem(MENU, true)
        }
        findViewById<LinearLayout>(R.id.llOverview).setOnClickListener {
            setSelectedItem(OVERVIEW, true)
        }
        findViewById<LinearLayout>(R.id.llMyApt).setOnClickListener {
            setSelectedItem(MY_APT, true)
        }
        findViewById<LinearLayout>(R.id.llMaintenance).setOnClickListener {
            setSelectedItem(MAINTENANCE, true)
        }
    }

    /**
     * Pass withListener = false to sync the highlight from outside without an echoed callback. For
     * example, setSelectedItem(MY_APT, false) sets my_apt_green and colorAccent on that item,
     * turns overview and maintenance grey, and calls nothing.
     */
    fun setSelectedItem(type: ItemType, withListener: Boolean) {
        // Each highlighted branch repaints all three icons and labels, so the result never depends
        // on which item was selected before.
        when (type) {
            OVERVIEW -> {
                findViewById<AppCompatImageView>(R.id.ivMyApt).setImageResource(R.drawable.my_apt_grey)
                findViewById<AppCompatImageView>(R.id.ivMaintenance).setImageResource(R.drawable.wrench_grey)
                findViewById<AppCompatImageView>(R.id.ivOverview).setImageResource(R.drawable.overview_green)
                findViewById<TextView>(R.id.tvMyApt).setTextColor(ContextCompat.getColor(context, R.color.grey))
                findViewById<TextView>(R.id.tvMaintanance).setTextColor(ContextCompat.getColor(context, R.color.grey))
                findViewById<TextView>(R.id.tvOverview).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                if (withListener) listener?.onItemClick(OVERVIEW)
            }
            MY_APT -> {
                findViewById<AppCompatImageView>(R.id.ivMyApt).setImageResource(R.drawable.my_apt_green)
                findViewById<AppCompatImageView>(R.id.ivMaintenance).setImageResource(R.drawable.wrench_grey)
                findViewById<AppCompatImageView>(R.id.ivOverview).setImageResource(R.drawable.overview_grey)
                findViewById<TextView>(R.id.tvMyApt).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                findViewById<TextView>(R.id.tvMaintanance).setTextColor(ContextCompat.getColor(context, R.color.grey))
                findViewById<TextView>(R.id.tvOverview).setTextColor(ContextCompat.getColor(context, R.color.grey))
                if (withListener) listener?.onItemClick(MY_APT)
            }
            MAINTENANCE -> {
                findViewById<AppCompatImageView>(R.id.ivMyApt).setImageResource(R.drawable.my_apt_grey)
                findViewById<AppCompatImageView>(R.id.ivMaintenance).setImageResource(R.drawable.wrench_green)
                findViewById<AppCompatImageView>(R.id.ivOverview).setImageResource(R.drawable.overview_grey)
                findViewById<TextView>(R.id.tvMyApt).setTextColor(ContextCompat.getColor(context, R.color.grey))
                findViewById<TextView>(R.id.tvMaintanance).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                findViewById<TextView>(R.id.tvOverview).setTextColor(ContextCompat.getColor(context, R.color.grey))
                if (withListener) listener?.onItemClick(MAINTENANCE)
            }
            MENU -> {
                // The menu item has no selected state of its own; only the listener is told
                if (withListener) listener?.onItemClick(MENU)
            }
        }
    }
}
