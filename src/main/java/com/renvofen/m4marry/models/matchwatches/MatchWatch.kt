package com.renvofen.m4marry.models.matchwatches

/** Match watch's profiles still to view: each match's fields by its id, and how many there are in all. */
data class MatchWatch(val matches: LinkedHashMap<String, Map<String, String>>?, val total: Int?)
