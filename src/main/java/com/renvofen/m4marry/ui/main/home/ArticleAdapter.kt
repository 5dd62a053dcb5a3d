/*
 * Supplies a fixed list of articles to the base binding adapter, using the news_list_item layout
 * for every position and handing back the optional click listener through getItemsHeader.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ArticleAdapter(
    private val articles : List<Article>,
    private val itemClickListener: AdapterListener<Article>?
) : BaseBindingAdapter<Article>() {
    override fun getLayoutId(position: Int) = R.layout.news_list_item

    override fun getItemCount() = articles.size

    override fun getItemsHeader(): AdapterListener<Article>? = itemClickListener

    override fun getItem(position: Int): Article = articles[position]

}
