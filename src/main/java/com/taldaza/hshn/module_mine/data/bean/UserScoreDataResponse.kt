/*
 * Pairs a score string with a mutable list of ScoreList records.
 */
package com.taldaza.hshn.module_mine.data.bean

data class UserScoreDataResponse(var score: String? = "0", var list: ArrayList<ScoreList>)
