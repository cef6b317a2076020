/*
 * Plain class of division and point figures in which previousPointValue defaults to points when
 * omitted.
 */
package com.ralrivan.engquiz.data.model.local

class UserRating(val div: Int, val maxDivPoints: Float, val previousDivMaxPoints: Float, val points: Float, val previousPointValue: Float = points)
