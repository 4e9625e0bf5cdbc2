package app.model

import app.util.FunctionDisplay

/**
 * One page of the home screen's tool pager: the tool it opens, its picture, its current summary
 * and the text of its button.
 */
data class HomeItemModel(
    val toolType: FunctionDisplay.FunctionItem,
    val imageResId: Int,
    val subtitleText: String,
    val buttonText: String
)
