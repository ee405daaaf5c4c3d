/*
 * Stores app settings under preferences keys via putDataFlow and reads them back as the first
 * value from getDataFlow, using a default when nothing is stored. The token is also kept in
 * cacheToken, which getUserToken and setUserToken keep in step.
 */
package com.app.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.ext.getDataFlow
import com.app.ext.putDataFlow
import kotlinx.coroutines.flow.first

object DataManager {

    private const val KEY_USER_TOKEN = "KEY_USER_TOKEN"

    private const val KEY_IN_CODE_NUMBER_ = "KEY_IN_CODE_NUMBER_"

    /**
     * Null means the store has not been read yet; once set, getUserToken returns it without
     * reading again.
     */
    private var cacheToken: String? = null

    private const val KEY_DEFT_PAGE = "KEY_DEFT_PAGE"
    private const val KEY_HELP_SHOW = "KEY_HELP_SHOW"

    private const val KEY_USER_AGREE = "KEY_USER_AGREE"

    suspend fun getUserToken(): String {
        if (cacheToken != null)
            return cacheToken!!
        cacheToken = getDataFlow(stringPreferencesKey(KEY_USER_TOKEN), "").first()
        return cacheToken!!
    }


    private suspend fun setUserToken(token: String) {
        // The cache is set first, so later getUserToken calls return this value.
        cacheToken = token
        putDataFlow(stringPreferencesKey(KEY_USER_TOKEN),token)
    }

    suspend fun login(token: String) {
        setUserToken(token)
    }

    suspend fun logout() {
        // An empty token counts as logged out, since isLogin only checks isNotEmpty.
        setUserToken("")
    }

    suspend fun isLogin(): Boolean {
        val userToken: String = getUserToken()
        return userToken.isNotEmpty()
    }

    /**
     * Each phone has its own key, e.g. "123" uses "KEY_IN_CODE_NUMBER_123"; an unstored count
     * reads 0, so the first addInCodeNumber stores 1.
     */
    suspend fun getInCodeNumber(phone: String) =
            getDataFlow(intPreferencesKey(KEY_IN_CODE_NUMBER_ + phone), 0).first()

    suspend fun addInCodeNumber(phone: String) {
        val inCodeNumber: Int = getInCodeNumber(phone)
        putDataFlow(intPreferencesKey(KEY_IN_CODE_NUMBER_ + phone), inCodeNumber + 1)
    }

    suspend fun getDeftPage() = getDataFlow(stringPreferencesKey(KEY_DEFT_PAGE), "").first()

    suspend fun setDeftPage(page: String) {
        putDataFlow(stringPreferencesKey(KEY_DEFT_PAGE),page)
    }

    /**
     * Defaults to true, so help shows until false is stored.
     */
    suspend fun isHelpShow() = getDataFlow(booleanPreferencesKey(KEY_HELP_SHOW), true).first()

    suspend fun setHelpShow(show: Boolean) {
        putDataFlow(booleanPreferencesKey(KEY_HELP_SHOW),show)
    }

    suspend fun isUserAgree() = getDataFlow(booleanPreferencesKey(KEY_USER_AGREE), false).first()
    suspend fun setUserAgree() {
        putDataFlow(booleanPreferencesKey(KEY_USER_AGREE),true)
    }

}
