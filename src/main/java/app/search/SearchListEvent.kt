/*
 * Carries one search pick through a broadcast as a Parcelable: a type string, one chosen model, an
 * optional list of models and a multi-selection flag, each read back through a getter.
 */
package app.search

import android.os.Parcelable
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchListEvent  constructor(
    private val _type: String,
    private val _data: CommonKeyValueModel,
    private var _dataList: ArrayList<CommonKeyValueModel>? =null,
    private var _isMultiSelection :Boolean = false
) : Parcelable{

    val type:String get() = _type
    val data: CommonKeyValueModel get() = _data
    val multiSelection:Boolean get() = _isMultiSelection
    val dataList: ArrayList<CommonKeyValueModel>? get() = _dataList

}
