/*
 * Result pair for statistics: StatisticsGson on success, PostCallback on error, both accompanied
 * by a tag string.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;

public interface StatisticsInterface {
    public void statisticsuccess(StatisticsGson statisticsGson, String tag);

    public void statisticserror(PostCallback postCallback, String tag);
}
