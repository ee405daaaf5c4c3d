/*
 * Turns a server-side title history into a flat list that the view shows, with a date header row
 * put before each run of items from one day, and publishes it through LiveData. A private cache
 * holds the last published list, so rename, delete and edit-mode changes rebuild from it without a
 * reload. The network calls run on the IO dispatcher with a global loading indicator, and later
 * steps return to the main thread. A membership-expired message shows a tip and skips the success
 * branch.
 */
package com.app.ai.ui.history

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.api.ApiResponse
import com.app.api.api
import com.app.api.onIntercept
import com.app.global.App
import com.app.livedata.SameLiveData
import com.app.model.Empty
import com.app.model.history.AlterTitle
import com.app.model.history.HistoryBeanItem
import com.app.model.history.LastTitles
import com.app.mvvm.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HistoryViewModel : BaseViewModel<HistoryViewModel.ViewData>() {

    /**
     * 缓存数据源列表，进行各种操作时不丢失原数据源
     */
    private val historyListCache: ArrayList<HistoryBeanItem> = arrayListOf()

    /**
     * Observers read only this LiveData, and every change publishes a new list object rather than
     * changing the old one.
     */
    class ViewData {
        val historyListLiveData = SameLiveData<List<HistoryBeanItem>>()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getToday(): String {
        // The pattern yields the same form as the first 10 characters of create_time, so the two
        // can be compared as strings.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // A fixed GMT+08 zone means the today label follows that zone and not the device's zone.
        sdf.timeZone = TimeZone.getTimeZone("GMT+08")
        return sdf.format(Date(System.currentTimeMillis()))
    }

    /**
     * 列表数据处理，按日期区分
     * @param list List<HistoryBeanItem>?
     */
    private fun updateHistoryList(list: List<HistoryBeanItem>?, isSample: Boolean = false) {
        // Example: three undeleted items, where the first two share a date prefix and the third
        // has another, give header, title, title, header, title, which is five rows.
        val newList = arrayListOf<HistoryBeanItem>()

        var lastDateStr = ""
        val today = getToday()
        // A null list yields an empty list, which still clears the cache and publishes an empty
        // result.
        list?.forEach { item ->
            if (item.is_deleted == 0) {
                // 登记日期
                if (item.create_time.length > 10) {
                    // Items whose create_time is 10 characters or shorter skip this branch, so
                    // they get a title row but no header.
                    val curDateStr = item.create_time.substring(0, 10)
                    // Only the previous dated item is compared, so a date that comes back later in
                    // the list gets a second header.
                    if (lastDateStr != curDateStr) {
                        // The header is a copy of the item itself with only the layout and
                        // create_time (the date tip) changed.
                        newList.add(
                            item.copy(
                                create_time = if (today == curDateStr) "今天" else curDateStr + "日",
                                layout = R.layout.item_history_date
                            )
                        )
                        lastDateStr = curDateStr
                    }
                }
                // 登记Title
                if (isSample) {
                    newList.add(
                        item.copy(
                            layout = R.layout.item_history_title_sample
                        )
                    )  // title 样品类型
                } else {
                    newList.add(item.copy(layout = R.layout.item_history_title))
                }
            }
        }
        // The cache keeps the header rows too, so later rebuilds must filter them out or match
        // around them.
        historyListCache.clear()
        historyListCache.addAll(newList)
        viewData.historyListLiveData.value = newList
    }

    fun doUpdateCompleteState(item: HistoryBeanItem, text: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // flowOn moves only the API call to IO. onStart, onCompletion and onEach run on Main,
            // which setting LiveData.value requires. onCompletion hides the loading indicator on
            // both success and failure.
            flow {
                emit(api.editTitle(AlterTitle(item.id, text)))
            }.flowOn(Dispatchers.IO).onStart {
                App.globalViewModel.showLoading()
            }.onCompletion {
                App.globalViewModel.hideLoading()
            }.catch {
                // catch handles only exceptions from the steps above it, so an exception thrown
                // inside onEach is not passed to onIntercept.
                onIntercept(it)
            }.onEach {
                // 接口异常
                var response: ApiResponse<Empty>? = it
                // Setting response to null makes the apply block below a no-op, so the list stays
                // unchanged.
                if (response?.msg?.contains("会员已过期") == true) {
                    App.globalViewModel.showMembershipExpirationTips()
                    response = null
                }
                response?.apply {
                    if (isSuccess()) {
                        val newList = arrayListOf<HistoryBeanItem>()
                        // Header rows carry a date label in create_time, so only title rows with
                        // the same timestamp as item get the new title. Every row leaves edit
                        // mode.
                        historyListCache.forEach { cache ->
                            if (item.create_time == cache.create_time) {
                                // 更新标题
                                newList.add(
                                    cache.copy(
                                        isEditing = false,
                                        system_title = text
                                    )
                                )
                            } else {
                                // 未选中状态
                                newList.add(cache.copy(isEditing = false))
                            }
                        }
                        historyListCache.clear()
                        historyListCache.addAll(newList)
                        viewData.historyListLiveData.value = newList

                    }
                }
            }.collect()

        }
    }


    fun doUpdateDeleteState(item: HistoryBeanItem) {
        viewModelScope.launch(
            Dispatchers.Main
        ) {
            flow {
                // This follows the same pipeline as the rename, but on success the deleted row is
                // removed and the list is rebuilt.
                emit(api.deleteTitle(item.id))
            }.flowOn(Dispatchers.IO).onStart {
                App.globalViewModel.showLoading()
            }.onCompletion {
                App.globalViewModel.hideLoading()
            }.catch {
                onIntercept(it)
            }.onEach {
                // 接口异常
                var response: ApiResponse<String>? = it
                if (response?.msg?.contains("会员已过期") == true) {
                    App.globalViewModel.showMembershipExpirationTips()
                    response = null
                }
                response?.apply {
                    if (isSuccess()) {
                        // Removal uses equals, so item must match a cached row in every field,
                        // including isEditing.
                        historyListCache.remove(item)

                        val newList = arrayListOf<HistoryBeanItem>()

                        // Header copies are dropped here, otherwise updateHistoryList would add
                        // them back as title rows.
                        historyListCache.filter {
                            it.layout != R.layout.item_history_date
                        }.forEach {
                            newList.add(it)
                        }

                        // isSample is left at its default, so the rebuilt rows get the plain title
                        // layout and the headers are generated again.
                        updateHistoryList(newList)
                    }
                }
            }.collect()
        }
    }

    fun doUpdateEditState(item: HistoryBeanItem) {
        // This runs at once with no network call and sets LiveData.value directly, so it must be
        // called on the main thread.
        val newList = arrayListOf<HistoryBeanItem>()
        // Rows are matched by create_time, and every other row has isEditing cleared, so only
        // one row is in edit state.
        historyListCache.forEach { cache ->
            if (item.create_time == cache.create_time) {
                // 设置选中状态
                newList.add(item.copy(isEditing = true))
            } else {
                // 未选中状态
                newList.add(cache.copy(isEditing = false))
            }
        }
        historyListCache.clear()
        historyListCache.addAll(newList)
        // The matching row is rebuilt from the passed item and not from the cached row, so any
        // fields that differ in item take over in the list.
        viewData.historyListLiveData.value = newList
    }

    fun lastTitles(
        current: Int,
        modelType: String,
        size: Int,
        startNum: Int,
        titleId: String,
        isSample: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                // The arguments pass unchanged into the LastTitles request, and a successful reply
                // replaces the whole list instead of adding to it.
                emit(api.lastTitles(LastTitles(current, modelType, size, startNum, titleId)))
            }.flowOn(Dispatchers.IO).onStart {
                App.globalViewModel.showLoading()
            }.onCompletion {
                App.globalViewModel.hideLoading()
            }.catch {
                onIntercept(it)
            }.onEach {
                // 接口异常
                var response: ApiResponse<List<HistoryBeanItem>>? = it
                if (response?.msg?.contains("会员已过期") == true) {
                    App.globalViewModel.showMembershipExpirationTips()
                    response = null
                }
                response?.apply {
                    if (isSuccess()) {
                        // The data is copied into a new ArrayList before it is processed. Null
                        // data clears the list, and isSample picks the sample title layout for
                        // every row.
                        updateHistoryList(this.data?.let { ArrayList(it) }, isSample)
                    }
                }
            }.collect()
        }
    }

}
