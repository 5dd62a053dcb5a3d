/*
 * Groups one Articles value with a list of Article entries; neither may be null.
 */
package com.renvofen.m4marry.data.models

data class NewsItem(

    val articles: Articles,

    val article: List<Article>
    )
