package com.app.navigator

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A new instance of the page at path; its arguments hold "title" and "info". ARouter sets
 * arguments only on android.app and support fragments, so they are set here for androidx ones.
 */
private fun newPage(path: String, title: String?, info: String?): Fragment {
    val postcard = ARouter.getInstance().build(path).withString("title", title).withString("info", info)
    return (postcard.navigation() as Fragment).apply { arguments = postcard.extras }
}

/**
 * Pushes the page over the current one (add, not replace) with a back stack entry named path.
 * data, url and arg1 stand for info; data goes to title when info is given too.
 */
fun Fragment.openPageFragment(
    path: String = "",
    title: String? = null,
    info: String? = null,
    data: String? = null,
    url: String? = null,
    arg1: String? = null,
    requestCode: Int = 0,
    pathName: String = path
) {
    val page = newPage(pathName, title ?: data.takeIf { info != null }, info ?: data ?: url ?: arg1)
    requireActivity().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, page, pathName)
        .addToBackStack(pathName)
        .commitAllowingStateLoss()
}

/**
 * Shows the dialog at path on the activity's fragment manager; data, type and textStr stand for info.
 */
fun Fragment.showDialogFragment(
    path: String,
    title: String? = null,
    info: String? = null,
    data: String? = null,
    type: String? = null,
    textStr: String? = null
): DialogFragment {
    return requireActivity().showDialogFragment(path, title, info ?: data ?: type ?: textStr)
}

fun showDialogFragment(fragment: Fragment, path: String, title: String?, info: String?): DialogFragment {
    return fragment.showDialogFragment(path, title, info)
}

fun FragmentActivity.showDialogFragment(path: String, title: String? = null, info: String? = null): DialogFragment {
    val dialog = newPage(path, title, info) as DialogFragment
    supportFragmentManager.beginTransaction().add(dialog, path).commitAllowingStateLoss()
    return dialog
}

/**
 * Pops the top page, or with path every page above the entry named path.
 */
fun Fragment.popBackStack(path: String? = null) {
    requireActivity().supportFragmentManager.popBackStack(path, 0)
}

/**
 * Dismisses dialog, then pops every pushed page.
 */
fun Fragment.popBackAllStack(dialog: DialogFragment? = null) {
    dialog?.dismissAllowingStateLoss()
    requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/**
 * Shows the page at path in containerId (reusing it if present) and hides the other pages there;
 * with flag the other pages are removed instead.
 */
fun FragmentActivity.replacePageFragment(containerId: Int, path: String, flag: Boolean = false) {
    val transaction = supportFragmentManager.beginTransaction()
    supportFragmentManager.fragments.filter { it.id == containerId && it.tag != path }.forEach {
        if (flag) transaction.remove(it) else transaction.hide(it)
    }
    val page = supportFragmentManager.findFragmentByTag(path)
    if (page != null) transaction.show(page) else transaction.add(containerId, newPage(path, null, null), path)
    transaction.commitAllowingStateLoss()
}

/**
 * Pops every pushed page and removes all fragments at once.
 */
fun FragmentActivity.removeAllFragment() {
    supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val transaction = supportFragmentManager.beginTransaction()
    supportFragmentManager.fragments.forEach { transaction.remove(it) }
    transaction.commitNowAllowingStateLoss()
}
