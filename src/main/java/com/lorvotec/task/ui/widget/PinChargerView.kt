/*
 * Layout that inflates PinRechargerAnimationBinding and shows HTML-formatted content text.
 * setContent leaves the previous text unchanged for null or empty input.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.PinRechargerAnimationBinding

class PinChargerView (private var context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {
  private lateinit var binding: PinRechargerAnimationBinding

  init {
    inflateBinding()
  }

  private fun inflateBinding(){
    try {
      val vi = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      binding = PinRechargerAnimationBinding.inflate(vi, this,true)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  fun setContent(contentString: String?){

    // A null or empty string returns early, so text set by an earlier call stays on screen.
    if (!TextUtils.isEmpty(contentString)){
      // API 24 and up take a mode flag; older releases only have the single-argument fromHtml.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        binding.contentText.text = Html.fromHtml(contentString, Html.FROM_HTML_MODE_COMPACT)
      }else{
        binding.contentText.text = Html.fromHtml(contentString)
      }

    }
  }
}
