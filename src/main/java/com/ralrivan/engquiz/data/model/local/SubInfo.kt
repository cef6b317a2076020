/*
 * Groups a title, a price and a period, all kept as strings rather than numbers.
 */
package com.ralrivan.engquiz.data.model.local

data class SubInfo(val title: String, val price: String, val period: String)
